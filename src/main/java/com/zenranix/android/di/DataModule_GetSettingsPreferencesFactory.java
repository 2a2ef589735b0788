/*
 * Supplies SettingsPreferences by passing the Application from its provider to
 * DataModule.getSettingsPreferences. Each get() resolves the Application again and calls the
 * module method anew, since the factory caches nothing.
 */
package com.zenranix.android.di;

import android.app.Application;

import com.zenranix.data.settings.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetSettingsPreferencesFactory implements Factory<SettingsPreferences> {
    private final DataModule module;

    private final Provider<Application> applicationProvider;

    public DataModule_GetSettingsPreferencesFactory(DataModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SettingsPreferences get() {
        return getSettingsPreferences(module, applicationProvider.get());
    }

    public static DataModule_GetSettingsPreferencesFactory create(DataModule module,
        Provider<Application> applicationProvider) {
        return new DataModule_GetSettingsPreferencesFactory(module, applicationProvider);
    }

    /**
     * Shared by get() and direct component calls; a null from the module method raises
     * NullPointerException through checkNotNullFromProvides.
     */
    public static SettingsPreferences getSettingsPreferences(DataModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.getSettingsPreferences(application));
    }
}
