/*
 * Gives OrderDetailFragment its MainUseCase via Dagger. The flow is create or the constructor,
 * then injectMembers, which calls get() on the kept provider and hands the value to
 * injectMainUseCase for a direct field write; the fragment's mainUseCase is unset until that runs.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of OrderDetailFragment: mainUseCase.
 */
@QualifierMetadata
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  /**
   * Final, so one injector always draws from the same provider.
   */
  private final Provider<MainUseCase> mainUseCaseProvider;

  public OrderDetailFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new OrderDetailFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.OrderDetailFragment.mainUseCase")
  public static void injectMainUseCase(OrderDetailFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
