/*
 * Sets MainFragmentLegacy's mainUseCase on Dagger's behalf. The constructor or create keeps the
 * provider, each injectMembers call fetches one MainUseCase from it, and injectMainUseCase assigns
 * that value to the fragment.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of MainFragmentLegacy: mainUseCase.
 */
@QualifierMetadata
public final class MainFragmentLegacy_MembersInjector implements MembersInjector<MainFragmentLegacy> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public MainFragmentLegacy_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<MainFragmentLegacy> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new MainFragmentLegacy_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(MainFragmentLegacy instance) {
    // No value is cached: every injection asks the provider again and overwrites the field.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.MainFragmentLegacy.mainUseCase")
  public static void injectMainUseCase(MainFragmentLegacy instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
