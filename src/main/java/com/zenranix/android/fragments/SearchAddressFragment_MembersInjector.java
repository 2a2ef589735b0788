/*
 * Implements Dagger's MembersInjector for SearchAddressFragment. The provider given at creation is
 * asked for a MainUseCase on every injectMembers call, and the result is written straight into the
 * fragment's lateinit field. The static injectMainUseCase performs the same assignment for a
 * MainUseCase obtained elsewhere.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of SearchAddressFragment: mainUseCase.
 */
@QualifierMetadata
public final class SearchAddressFragment_MembersInjector implements MembersInjector<SearchAddressFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public SearchAddressFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<SearchAddressFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new SearchAddressFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchAddressFragment instance) {
    // Calls get() again for each injection; the provider's binding decides whether that yields a
    // fresh or a shared instance.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.SearchAddressFragment.mainUseCase")
  public static void injectMainUseCase(SearchAddressFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
