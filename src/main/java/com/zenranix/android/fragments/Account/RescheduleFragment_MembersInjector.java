/*
 * Injects RescheduleFragment's mainUseCase from a Dagger Provider. Only injectMembers resolves the
 * provider, one get() per fragment, and it delegates the field write to injectMainUseCase; until
 * that call the fragment holds no use case.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of RescheduleFragment: mainUseCase.
 */
@QualifierMetadata
public final class RescheduleFragment_MembersInjector implements MembersInjector<RescheduleFragment> {
  /**
   * Unresolved until injection, so building the injector does not create a MainUseCase.
   */
  private final Provider<MainUseCase> mainUseCaseProvider;

  public RescheduleFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<RescheduleFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new RescheduleFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(RescheduleFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.RescheduleFragment.mainUseCase")
  public static void injectMainUseCase(RescheduleFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
