/*
 * Fills ReminderAddFragment's mainUseCase field with a MainUseCase from a Dagger Provider.
 * injectMembers is the entry point: it asks the stored provider once and passes the value to the
 * static setter.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of ReminderAddFragment: mainUseCase.
 */
@QualifierMetadata
public final class ReminderAddFragment_MembersInjector implements MembersInjector<ReminderAddFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public ReminderAddFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<ReminderAddFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ReminderAddFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(ReminderAddFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.ReminderAddFragment.mainUseCase")
  public static void injectMainUseCase(ReminderAddFragment instance, MainUseCase mainUseCase) {
    // A direct write; the annotation's string names this same field, so renaming the field means
    // this string and the assignment change together.
    instance.mainUseCase = mainUseCase;
  }
}
