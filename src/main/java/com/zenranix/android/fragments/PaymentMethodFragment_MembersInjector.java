/*
 * Lets Dagger fill PaymentMethodFragment's mainUseCase field. create and the constructor keep the
 * provider; every injectMembers call takes a MainUseCase from it and passes it to
 * injectMainUseCase, which assigns it to the fragment, replacing any earlier value.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of PaymentMethodFragment: mainUseCase.
 */
@QualifierMetadata
public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public PaymentMethodFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new PaymentMethodFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Static, so code that already has a MainUseCase can set the field without the provider; the
   * field must be reachable from this package.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.PaymentMethodFragment.mainUseCase")
  public static void injectMainUseCase(PaymentMethodFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
