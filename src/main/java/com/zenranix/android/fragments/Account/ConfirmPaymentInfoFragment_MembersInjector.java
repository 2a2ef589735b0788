/*
 * Sets ConfirmPaymentInfoFragment.mainUseCase, which the fragment declares lateinit and reads in
 * getOrderStatus, first called from onViewCreated. injectMembers must therefore run before the
 * view is created, or that read throws. The value comes from the stored provider, with one get per
 * injection.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of ConfirmPaymentInfoFragment: mainUseCase.
 */
@QualifierMetadata
public final class ConfirmPaymentInfoFragment_MembersInjector implements MembersInjector<ConfirmPaymentInfoFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public ConfirmPaymentInfoFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<ConfirmPaymentInfoFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ConfirmPaymentInfoFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentInfoFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Can be called alone with any MainUseCase, bypassing the provider.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment.mainUseCase")
  public static void injectMainUseCase(ConfirmPaymentInfoFragment instance,
      MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
