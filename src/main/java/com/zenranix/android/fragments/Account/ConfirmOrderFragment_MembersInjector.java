/*
 * Fills ConfirmOrderFragment's mainUseCase from a Provider. The injector stores only the provider.
 * Each injectMembers call gets a value and hands it, with the fragment, to injectMainUseCase,
 * which assigns the field.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of ConfirmOrderFragment: mainUseCase.
 */
@QualifierMetadata
public final class ConfirmOrderFragment_MembersInjector implements MembersInjector<ConfirmOrderFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public ConfirmOrderFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<ConfirmOrderFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ConfirmOrderFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * The annotation names the exact field that is written, so renaming or moving that field means
   * this string and the assignment below must change together.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.Account.ConfirmOrderFragment.mainUseCase")
  public static void injectMainUseCase(ConfirmOrderFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
