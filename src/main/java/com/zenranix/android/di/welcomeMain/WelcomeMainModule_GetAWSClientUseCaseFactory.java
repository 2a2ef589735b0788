/*
 * Exposes WelcomeMainModule's AWSClientUseCase method as a Dagger Factory. The module here is the
 * top-level class itself, not a nested one. Each get() fetches a repository and a session from the
 * providers and calls the module once.
 */
package com.zenranix.android.di.welcomeMain;

import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.session.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeMainModule_GetAWSClientUseCaseFactory implements Factory<AWSClientUseCase> {
  private final WelcomeMainModule module;

  private final Provider<RepositoryV3> repositoryProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  public WelcomeMainModule_GetAWSClientUseCaseFactory(WelcomeMainModule module,
      Provider<RepositoryV3> repositoryProvider, Provider<SessionUseCase> sessionUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public AWSClientUseCase get() {
    // Resolves both providers on each call. The instance is neither cached nor shared between
    // calls.
    return getAWSClientUseCase(module, repositoryProvider.get(), sessionUseCaseProvider.get());
  }

  public static AWSClientUseCase getAWSClientUseCase(WelcomeMainModule instance, RepositoryV3 repository,
      SessionUseCase sessionUseCase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAWSClientUseCase(repository, sessionUseCase));
  }

  /**
   * Factory method for generated code that builds the same object as the constructor.
   */
  public static WelcomeMainModule_GetAWSClientUseCaseFactory create(WelcomeMainModule module,
      Provider<RepositoryV3> repositoryProvider, Provider<SessionUseCase> sessionUseCaseProvider) {
    return new WelcomeMainModule_GetAWSClientUseCaseFactory(module, repositoryProvider, sessionUseCaseProvider);
  }
}
