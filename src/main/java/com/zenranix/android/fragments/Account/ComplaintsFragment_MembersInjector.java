/*
 * Injects the MainUseCase that ComplaintsFragment depends on. The provider given at construction
 * is read in injectMembers, and the value is assigned to the fragment through the static
 * injectMainUseCase.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of ComplaintsFragment: mainUseCase.
 */
@QualifierMetadata
public final class ComplaintsFragment_MembersInjector implements MembersInjector<ComplaintsFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public ComplaintsFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<ComplaintsFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ComplaintsFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(ComplaintsFragment instance) {
    // One provider lookup happens per injection, so injecting the same fragment twice overwrites
    // the field with the second value.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.ComplaintsFragment.mainUseCase")
  public static void injectMainUseCase(ComplaintsFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
