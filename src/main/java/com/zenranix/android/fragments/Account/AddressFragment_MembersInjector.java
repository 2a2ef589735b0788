/*
 * Gives AddressFragment its MainUseCase. The constructor and create only keep the provider, and
 * nothing is fetched until injectMembers. That call takes one value and assigns it to the
 * fragment's field through injectMainUseCase.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of AddressFragment: mainUseCase.
 */
@QualifierMetadata
public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public AddressFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<AddressFragment> create(Provider<MainUseCase> mainUseCaseProvider) {
    return new AddressFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Public and static, so a value can be assigned without any provider. Because it writes the
   * field directly, mainUseCase cannot be private.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.Account.AddressFragment.mainUseCase")
  public static void injectMainUseCase(AddressFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
