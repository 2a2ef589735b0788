/*
 * Sets OrderDetailInfoFragment's mainUseCase through Dagger's MembersInjector: the constructor
 * keeps a Provider, injectMembers draws one MainUseCase from it per call, and injectMainUseCase
 * stores it in the field.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of OrderDetailInfoFragment: mainUseCase.
 */
@QualifierMetadata
public final class OrderDetailInfoFragment_MembersInjector implements MembersInjector<OrderDetailInfoFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public OrderDetailInfoFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<OrderDetailInfoFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new OrderDetailInfoFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderDetailInfoFragment instance) {
    // Injecting the same fragment twice asks the provider again and overwrites the field with the
    // new result.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.OrderDetailInfoFragment.mainUseCase")
  public static void injectMainUseCase(OrderDetailInfoFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
