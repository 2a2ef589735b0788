/*
 * Writes a MainUseCase into CancelOrderFragment's mainUseCase field. The provider is held from
 * construction and queried once per injectMembers call. The result goes through injectMainUseCase,
 * a plain field assignment that can also be called on its own.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of CancelOrderFragment: mainUseCase.
 */
@QualifierMetadata
public final class CancelOrderFragment_MembersInjector implements MembersInjector<CancelOrderFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public CancelOrderFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<CancelOrderFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new CancelOrderFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(CancelOrderFragment instance) {
    // There is no null check: whatever the provider returns is assigned as it is.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.CancelOrderFragment.mainUseCase")
  public static void injectMainUseCase(CancelOrderFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
