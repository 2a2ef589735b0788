/*
 * Fills InfoBillingFragment's mainUseCase through Dagger's MembersInjector contract: the provider
 * kept by the constructor is asked once per injectMembers call, and the result is written straight
 * into the fragment.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of InfoBillingFragment: mainUseCase.
 */
@QualifierMetadata
public final class InfoBillingFragment_MembersInjector implements MembersInjector<InfoBillingFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public InfoBillingFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<InfoBillingFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new InfoBillingFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(InfoBillingFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * The signature string names the exact field this static method writes; the method can also be
   * called on its own to set a chosen MainUseCase without a provider.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.Account.InfoBillingFragment.mainUseCase")
  public static void injectMainUseCase(InfoBillingFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
