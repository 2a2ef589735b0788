/*
 * Writes a MainUseCase into CheckoutFragment's mainUseCase field when Dagger injects it. The
 * provider kept from create or the constructor is asked once per injectMembers call, and
 * injectMainUseCase does the assignment.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of CheckoutFragment: mainUseCase.
 */
@QualifierMetadata
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public CheckoutFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new CheckoutFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Calling this twice asks the provider twice and leaves the second value in the field.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.CheckoutFragment.mainUseCase")
  public static void injectMainUseCase(CheckoutFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
