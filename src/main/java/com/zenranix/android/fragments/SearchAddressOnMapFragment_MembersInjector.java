/*
 * Implements Dagger's MembersInjector for SearchAddressOnMapFragment. Each injectMembers call asks
 * the stored provider for a MainUseCase and assigns it directly to the fragment's mainUseCase
 * field. The static injectMainUseCase does the same assignment when the caller already holds a
 * MainUseCase.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of SearchAddressOnMapFragment: mainUseCase.
 */
@QualifierMetadata
public final class SearchAddressOnMapFragment_MembersInjector implements MembersInjector<SearchAddressOnMapFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public SearchAddressOnMapFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<SearchAddressOnMapFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new SearchAddressOnMapFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchAddressOnMapFragment instance) {
    // Calls get() again for each injection; the provider's binding decides whether that yields a
    // fresh or a shared instance.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.SearchAddressOnMapFragment.mainUseCase")
  public static void injectMainUseCase(SearchAddressOnMapFragment instance,
      MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
