/*
 * Lets Dagger fill CardInfoFragment's mainUseCase field once the fragment exists. create and the
 * constructor keep the provider, and each injectMembers call asks it for a MainUseCase and writes
 * that value through injectMainUseCase, replacing any earlier value.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of CardInfoFragment: mainUseCase.
 */
@QualifierMetadata
public final class CardInfoFragment_MembersInjector implements MembersInjector<CardInfoFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public CardInfoFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<CardInfoFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new CardInfoFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(CardInfoFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * A plain assignment with no null check, so any code already holding a MainUseCase can call it
   * without the provider; the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.CardInfoFragment.mainUseCase")
  public static void injectMainUseCase(CardInfoFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
