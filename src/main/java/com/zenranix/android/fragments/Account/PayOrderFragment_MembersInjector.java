/*
 * Provides PayOrderFragment with a MainUseCase via Dagger. The constructor or create keeps the
 * provider; each injectMembers call resolves it and writes the result into the fragment's field
 * through injectMainUseCase.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of PayOrderFragment: mainUseCase.
 */
@QualifierMetadata
public final class PayOrderFragment_MembersInjector implements MembersInjector<PayOrderFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public PayOrderFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<PayOrderFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new PayOrderFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(PayOrderFragment instance) {
    // Resolved per call, so the fragment gets the value current at injection time, and mainUseCase
    // stays unset until this runs.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.PayOrderFragment.mainUseCase")
  public static void injectMainUseCase(PayOrderFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
