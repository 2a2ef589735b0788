/*
 * Supplies AddAddressFragment with its MainUseCase. The injector keeps only a provider, and each
 * injectMembers call takes one value from it and writes it directly into the fragment's
 * mainUseCase field through the static helper. Injection has to run before the fragment reads that
 * field.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of AddAddressFragment: mainUseCase.
 */
@QualifierMetadata
public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public AddAddressFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<AddAddressFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new AddAddressFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(AddAddressFragment instance) {
    // The provider is asked again on every call, so each fragment gets whatever the provider
    // returns at that moment.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so mainUseCase must stay visible to this package.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.Account.AddAddressFragment.mainUseCase")
  public static void injectMainUseCase(AddAddressFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
