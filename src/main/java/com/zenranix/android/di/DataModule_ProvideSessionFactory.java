/*
 * Supplies Session by giving the Application from its provider to DataModule.provideSession.
 * Session is the type the session use-case factory takes through its provider.
 */
package com.zenranix.android.di;

import android.app.Application;

import com.zenranix.domain.session.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSessionFactory implements Factory<Session> {
    private final DataModule module;

    private final Provider<Application> applicationProvider;

    public DataModule_ProvideSessionFactory(DataModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Session get() {
        return provideSession(module, applicationProvider.get());
    }

    /**
     * checkNotNullFromProvides turns a null from the module into NullPointerException, so
     * injection sites never receive null.
     */
    public static Session provideSession(DataModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideSession(application));
    }

    public static DataModule_ProvideSessionFactory create(DataModule module,
        Provider<Application> applicationProvider) {
        return new DataModule_ProvideSessionFactory(module, applicationProvider);
    }
}
