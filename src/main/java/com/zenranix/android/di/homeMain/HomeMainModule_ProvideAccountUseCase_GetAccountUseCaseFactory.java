/*
 * Wraps the ProvideAccountUseCase module method as a Dagger Factory whose only input is a
 * SessionUseCase, fetched anew on each get(). It caches no result, so scoping, if any, is applied
 * outside this class.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.domain.repository.usecases.AccountUseCase;
import com.zenranix.domain.session.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMainModule_ProvideAccountUseCase_GetAccountUseCaseFactory implements Factory<AccountUseCase> {
  private final HomeMainModule.ProvideAccountUseCase module;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  public HomeMainModule_ProvideAccountUseCase_GetAccountUseCaseFactory(HomeMainModule.ProvideAccountUseCase module, Provider<SessionUseCase> sessionUseCaseProvider) {
    this.module = module;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public AccountUseCase get() {
    // The session provider is called on every get(), not once at construction.
    return getAccountUseCase(module, sessionUseCaseProvider.get());
  }

  public static HomeMainModule_ProvideAccountUseCase_GetAccountUseCaseFactory create(HomeMainModule.ProvideAccountUseCase module, Provider<SessionUseCase> sessionUseCaseProvider) {
    return new HomeMainModule_ProvideAccountUseCase_GetAccountUseCaseFactory(module, sessionUseCaseProvider);
  }

  public static AccountUseCase getAccountUseCase(HomeMainModule.ProvideAccountUseCase instance, SessionUseCase sessionUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAccountUseCase(sessionUseCase));
  }
}
