/*
 * Injects ReminderFragment's mainUseCase. The provider given at construction is kept final;
 * injectMembers calls get() on it for each fragment and assigns the result through
 * injectMainUseCase.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of ReminderFragment: mainUseCase.
 */
@QualifierMetadata
public final class ReminderFragment_MembersInjector implements MembersInjector<ReminderFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public ReminderFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ReminderFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ReminderFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(ReminderFragment instance) {
    // The fragment must pass through here before it reads mainUseCase.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.ReminderFragment.mainUseCase")
  public static void injectMainUseCase(ReminderFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
