/*
 * Wraps the ProvideMainUseCase module method as a Dagger Factory. Each get() resolves a
 * SessionUseCase, then a RepositoryV3, and hands both to the module. It checks the result for null
 * and caches no instance.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.MainUseCase;
import com.zenranix.domain.session.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMainModule_ProvideMainUseCase_GetMainUseCaseFactory implements Factory<MainUseCase> {
  private final HomeMainModule.ProvideMainUseCase module;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<RepositoryV3> repositoryV3Provider;

  public HomeMainModule_ProvideMainUseCase_GetMainUseCaseFactory(HomeMainModule.ProvideMainUseCase module, Provider<SessionUseCase> sessionUseCaseProvider, Provider<RepositoryV3> repositoryV3Provider) {
    this.module = module;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.repositoryV3Provider = repositoryV3Provider;
  }

  @Override
  public MainUseCase get() {
    // The session is taken before the repository, matching the parameter order of getMainUseCase.
    // This order is the reverse of the AWS client factory.
    return getMainUseCase(module, sessionUseCaseProvider.get(), repositoryV3Provider.get());
  }

  public static MainUseCase getMainUseCase(HomeMainModule.ProvideMainUseCase instance, SessionUseCase sessionUseCase,
      RepositoryV3 repositoryV3) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getMainUseCase(sessionUseCase, repositoryV3));
  }

  /**
   * Static factory used by generated component code and equivalent to the constructor.
   */
  public static HomeMainModule_ProvideMainUseCase_GetMainUseCaseFactory create(HomeMainModule.ProvideMainUseCase module,
      Provider<SessionUseCase> sessionUseCaseProvider, Provider<RepositoryV3> repositoryV3Provider) {
    return new HomeMainModule_ProvideMainUseCase_GetMainUseCaseFactory(module, sessionUseCaseProvider, repositoryV3Provider);
  }
}
