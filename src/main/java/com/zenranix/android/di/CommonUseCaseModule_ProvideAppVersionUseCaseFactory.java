/*
 * Supplies AppVersionUseCase. get() takes a RepositoryV3 and a SessionUseCase from their providers
 * and hands them to CommonUseCaseModule.provideAppVersionUseCase, failing on a null result. It
 * keeps no instance, so every get() resolves both dependencies again and builds a new use case.
 */
package com.zenranix.android.di;

import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.session.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUseCaseModule_ProvideAppVersionUseCaseFactory implements Factory<AppVersionUseCase> {
    private final CommonUseCaseModule module;

    /**
     * Provider for the RepositoryV3 that is passed as the module's cloud argument.
     */
    private final Provider<RepositoryV3> cloudProvider;

    private final Provider<SessionUseCase> sessionUseCaseProvider;

    public CommonUseCaseModule_ProvideAppVersionUseCaseFactory(CommonUseCaseModule module,
        Provider<RepositoryV3> cloudProvider, Provider<SessionUseCase> sessionUseCaseProvider) {
        this.module = module;
        this.cloudProvider = cloudProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
    }

    @Override
    public AppVersionUseCase get() {
        return provideAppVersionUseCase(module, cloudProvider.get(), sessionUseCaseProvider.get());
    }

    /**
     * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * the module returns null, so null never reaches injection sites.
     */
    public static AppVersionUseCase provideAppVersionUseCase(CommonUseCaseModule instance,
        RepositoryV3 cloud, SessionUseCase sessionUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppVersionUseCase(cloud, sessionUseCase));
    }

    public static CommonUseCaseModule_ProvideAppVersionUseCaseFactory create(CommonUseCaseModule module,
        Provider<RepositoryV3> cloudProvider, Provider<SessionUseCase> sessionUseCaseProvider) {
        return new CommonUseCaseModule_ProvideAppVersionUseCaseFactory(module, cloudProvider, sessionUseCaseProvider);
    }
}
