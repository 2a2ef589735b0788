/*
 * Gives NewAccountFragment its mainUseCase when Dagger injects members. The provider stored by
 * create or the constructor is asked once per injectMembers call, and injectMainUseCase writes the
 * result into the fragment.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of NewAccountFragment: mainUseCase.
 */
@QualifierMetadata
public final class NewAccountFragment_MembersInjector implements MembersInjector<NewAccountFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public NewAccountFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<NewAccountFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new NewAccountFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(NewAccountFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Assigns without a null check and replaces any earlier value; code holding a MainUseCase can
   * call it without the provider.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.NewAccountFragment.mainUseCase")
  public static void injectMainUseCase(NewAccountFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
