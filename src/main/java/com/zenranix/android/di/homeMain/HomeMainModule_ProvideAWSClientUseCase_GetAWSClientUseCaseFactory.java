/*
 * Adapts the ProvideAWSClientUseCase module method to Dagger's Factory. Each get() pulls a
 * RepositoryV3 and a SessionUseCase from the providers and passes them to the module. The factory
 * caches nothing, so every get() calls the module again.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.session.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMainModule_ProvideAWSClientUseCase_GetAWSClientUseCaseFactory implements Factory<AWSClientUseCase> {
  private final HomeMainModule.ProvideAWSClientUseCase module;

  private final Provider<RepositoryV3> repositoryProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  public HomeMainModule_ProvideAWSClientUseCase_GetAWSClientUseCaseFactory(HomeMainModule.ProvideAWSClientUseCase module, Provider<RepositoryV3> repositoryProvider, Provider<SessionUseCase> sessionUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public AWSClientUseCase get() {
    // Both providers are resolved before the module runs, in the order the module method takes
    // them: repository first, then session.
    return getAWSClientUseCase(module, repositoryProvider.get(), sessionUseCaseProvider.get());
  }

  /**
   * Gives generated component code the same result as the constructor.
   */
  public static HomeMainModule_ProvideAWSClientUseCase_GetAWSClientUseCaseFactory create(HomeMainModule.ProvideAWSClientUseCase module, Provider<RepositoryV3> repositoryProvider, Provider<SessionUseCase> sessionUseCaseProvider) {
    return new HomeMainModule_ProvideAWSClientUseCase_GetAWSClientUseCaseFactory(module, repositoryProvider, sessionUseCaseProvider);
  }

  public static AWSClientUseCase getAWSClientUseCase(HomeMainModule.ProvideAWSClientUseCase instance, RepositoryV3 repository, SessionUseCase sessionUseCase) {
    // A null return from the module throws NullPointerException here, so null never enters the
    // graph as an AWSClientUseCase.
    return Preconditions.checkNotNullFromProvides(instance.getAWSClientUseCase(repository, sessionUseCase));
  }
}
