/*
 * Fills DetailProductFragment's mainUseCase for Dagger. The provider comes in through create or
 * the constructor and is asked for a MainUseCase on every injectMembers call; injectMainUseCase
 * then stores the value on the fragment, replacing any earlier one.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of DetailProductFragment: mainUseCase.
 */
@QualifierMetadata
public final class DetailProductFragment_MembersInjector implements MembersInjector<DetailProductFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public DetailProductFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<DetailProductFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new DetailProductFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(DetailProductFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Static so callers holding a MainUseCase can set the field directly; the field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.DetailProductFragment.mainUseCase")
  public static void injectMainUseCase(DetailProductFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
