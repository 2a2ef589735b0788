/*
 * Supplies SettingsUseCase by taking SettingsPreferences from its provider and passing it to
 * UseCaseModule.getSettingsUseCase; DataModule_GetSettingsPreferencesFactory produces that same
 * preferences type. No instance is cached, so each get() resolves the preferences and builds a use
 * case again.
 */
package com.zenranix.android.di;

import com.zenranix.data.settings.SettingsPreferences;
import com.zenranix.domain.settings.SettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_GetSettingsUseCaseFactory implements Factory<SettingsUseCase> {
    private final UseCaseModule module;

    private final Provider<SettingsPreferences> settingsPreferencesProvider;

    public UseCaseModule_GetSettingsUseCaseFactory(UseCaseModule module,
        Provider<SettingsPreferences> settingsPreferencesProvider) {
        this.module = module;
        this.settingsPreferencesProvider = settingsPreferencesProvider;
    }

    @Override
    public SettingsUseCase get() {
        return getSettingsUseCase(module, settingsPreferencesProvider.get());
    }

    public static UseCaseModule_GetSettingsUseCaseFactory create(UseCaseModule module,
        Provider<SettingsPreferences> settingsPreferencesProvider) {
        return new UseCaseModule_GetSettingsUseCaseFactory(module, settingsPreferencesProvider);
    }

    /**
     * Shared by get() and direct component calls; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static SettingsUseCase getSettingsUseCase(UseCaseModule instance,
        SettingsPreferences settings) {
        return Preconditions.checkNotNullFromProvides(instance.getSettingsUseCase(settings));
    }
}
