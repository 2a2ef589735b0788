/*
 * Exposes WelcomeMainModule's LoginUseCase method as a Dagger Factory. Each get() resolves a
 * RepositoryV3 and a SessionUseCase, in that order, and passes them to the module, rejecting a
 * null result. It holds no state besides the module and the two providers.
 */
package com.zenranix.android.di.welcomeMain;

import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.LoginUseCase;
import com.zenranix.domain.session.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeMainModule_GetLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final WelcomeMainModule module;

  private final Provider<RepositoryV3> repositoryV3Provider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  public WelcomeMainModule_GetLoginUseCaseFactory(WelcomeMainModule module,
      Provider<RepositoryV3> repositoryV3Provider, Provider<SessionUseCase> sessionUseCaseProvider) {
    this.module = module;
    this.repositoryV3Provider = repositoryV3Provider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // Both providers are read anew on every get(), so any caching depends on how those providers
    // are scoped.
    return getLoginUseCase(module, repositoryV3Provider.get(), sessionUseCaseProvider.get());
  }

  public static LoginUseCase getLoginUseCase(WelcomeMainModule instance, RepositoryV3 repositoryV3,
      SessionUseCase sessionUseCase) {
    // A null LoginUseCase from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getLoginUseCase(repositoryV3, sessionUseCase));
  }

  /**
   * Used by generated component code and equivalent to calling the constructor with the same three
   * arguments.
   */
  public static WelcomeMainModule_GetLoginUseCaseFactory create(WelcomeMainModule module,
      Provider<RepositoryV3> repositoryV3Provider, Provider<SessionUseCase> sessionUseCaseProvider) {
    return new WelcomeMainModule_GetLoginUseCaseFactory(module, repositoryV3Provider, sessionUseCaseProvider);
  }
}
