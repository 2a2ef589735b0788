/*
 * Supplies CategoryFragment's mainUseCase for Dagger. The constructor or create keeps the
 * provider, and every injectMembers call takes one MainUseCase from it and writes it into the
 * fragment through injectMainUseCase.
 */
package com.zenranix.android.fragments;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of CategoryFragment: mainUseCase.
 */
@QualifierMetadata
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public CategoryFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new CategoryFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds a MainUseCase can set the field without going through the
   * provider; it overwrites any earlier value.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.CategoryFragment.mainUseCase")
  public static void injectMainUseCase(CategoryFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
