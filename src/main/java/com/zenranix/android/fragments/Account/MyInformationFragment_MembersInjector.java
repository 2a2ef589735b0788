/*
 * Injects MyInformationFragment's mainUseCase: create or the constructor keeps a Provider, and
 * injectMembers reads one MainUseCase from it and stores it in the fragment before the fragment
 * uses it.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of MyInformationFragment: mainUseCase.
 */
@QualifierMetadata
public final class MyInformationFragment_MembersInjector implements MembersInjector<MyInformationFragment> {
  /**
   * Held, not resolved, until a fragment is injected.
   */
  private final Provider<MainUseCase> mainUseCaseProvider;

  public MyInformationFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<MyInformationFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new MyInformationFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(MyInformationFragment instance) {
    // The value is fetched here, not in the constructor, so every injected fragment gets its own
    // get() result.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.MyInformationFragment.mainUseCase")
  public static void injectMainUseCase(MyInformationFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
