/*
 * Implements Dagger's MembersInjector for ShoppingCartFragmentLegacy. Every injectMembers call
 * takes a MainUseCase from the provider stored at creation and assigns it to the fragment's
 * mainUseCase field. The static injectMainUseCase performs that same assignment for a MainUseCase
 * supplied directly by the caller.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of ShoppingCartFragmentLegacy: mainUseCase.
 */
@QualifierMetadata
public final class ShoppingCartFragmentLegacy_MembersInjector implements MembersInjector<ShoppingCartFragmentLegacy> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public ShoppingCartFragmentLegacy_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<ShoppingCartFragmentLegacy> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ShoppingCartFragmentLegacy_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragmentLegacy instance) {
    // Calls get() again for each injection; the provider's binding decides whether that yields a
    // fresh or a shared instance.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.ShoppingCartFragmentLegacy.mainUseCase")
  public static void injectMainUseCase(ShoppingCartFragmentLegacy instance,
      MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
