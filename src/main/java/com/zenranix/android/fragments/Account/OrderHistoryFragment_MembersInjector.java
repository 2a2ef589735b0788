/*
 * Injects the MainUseCase that OrderHistoryFragment keeps in its mainUseCase field. Dagger calls
 * injectMembers with the fragment; the provider is read there and its value assigned by the static
 * setter, so the field holds a use case only after that call.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of OrderHistoryFragment: mainUseCase.
 */
@QualifierMetadata
public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public OrderHistoryFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new OrderHistoryFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.OrderHistoryFragment.mainUseCase")
  public static void injectMainUseCase(OrderHistoryFragment instance, MainUseCase mainUseCase) {
    // Stores whatever it is handed, with no check of its own.
    instance.mainUseCase = mainUseCase;
  }
}
