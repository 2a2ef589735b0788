/*
 * Supplies SessionUseCase by taking a Session from its provider and passing it to
 * UseCaseModule.provideSessionUseCase. DataModule_ProvideSessionFactory produces that Session
 * type, and the app-version factory takes SessionUseCase as an input.
 */
package com.zenranix.android.di;

import com.zenranix.domain.session.Session;
import com.zenranix.domain.session.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSessionUseCaseFactory implements Factory<SessionUseCase> {
    private final UseCaseModule module;

    private final Provider<Session> sessionProvider;

    public UseCaseModule_ProvideSessionUseCaseFactory(UseCaseModule module, Provider<Session> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public SessionUseCase get() {
        return provideSessionUseCase(module, sessionProvider.get());
    }

    /**
     * checkNotNullFromProvides turns a null from the module into NullPointerException instead of
     * letting it reach injection sites.
     */
    public static SessionUseCase provideSessionUseCase(UseCaseModule instance, Session session) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionUseCase(session));
    }

    public static UseCaseModule_ProvideSessionUseCaseFactory create(UseCaseModule module,
        Provider<Session> sessionProvider) {
        return new UseCaseModule_ProvideSessionUseCaseFactory(module, sessionProvider);
    }
}
