/*
 * Fills CardMessagesFragment's mainUseCase for Dagger. The provider is held from create or the
 * constructor and asked for a value on every injectMembers call, and injectMainUseCase then stores
 * that value on the fragment.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of CardMessagesFragment: mainUseCase.
 */
@QualifierMetadata
public final class CardMessagesFragment_MembersInjector implements MembersInjector<CardMessagesFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public CardMessagesFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<CardMessagesFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new CardMessagesFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(CardMessagesFragment instance) {
    // Nothing is cached here: a second injection asks the provider again and overwrites the field
    // with whatever it returns.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.CardMessagesFragment.mainUseCase")
  public static void injectMainUseCase(CardMessagesFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
