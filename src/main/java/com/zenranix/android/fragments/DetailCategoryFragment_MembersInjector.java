/*
 * Lets Dagger set DetailCategoryFragment's mainUseCase after construction. create and the
 * constructor store the provider; injectMembers takes a MainUseCase from it on each call and hands
 * it to injectMainUseCase, which writes the field directly.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of DetailCategoryFragment: mainUseCase.
 */
@QualifierMetadata
public final class DetailCategoryFragment_MembersInjector implements MembersInjector<DetailCategoryFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public DetailCategoryFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<DetailCategoryFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new DetailCategoryFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(DetailCategoryFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * A plain assignment with no null check; the field must be reachable from this package for it to
   * compile, and any code holding a MainUseCase can call it.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.DetailCategoryFragment.mainUseCase")
  public static void injectMainUseCase(DetailCategoryFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
