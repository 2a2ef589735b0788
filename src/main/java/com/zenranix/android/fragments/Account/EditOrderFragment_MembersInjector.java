/*
 * Hands EditOrderFragment its MainUseCase through Dagger: create wraps a Provider, and each
 * injectMembers call asks that provider for one instance and writes it into the fragment's field.
 * The fragment must be injected before it first reads mainUseCase.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of EditOrderFragment: mainUseCase.
 */
@QualifierMetadata
public final class EditOrderFragment_MembersInjector implements MembersInjector<EditOrderFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public EditOrderFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<EditOrderFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new EditOrderFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(EditOrderFragment instance) {
    // One get() per injection, so each fragment instance receives whatever the provider yields at
    // that moment.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.EditOrderFragment.mainUseCase")
  public static void injectMainUseCase(EditOrderFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
