/*
 * Gives RewardPointsFragment its MainUseCase through Dagger's MembersInjector: create keeps a
 * Provider, and injectMembers asks it for a value and writes it into the fragment's mainUseCase by
 * direct assignment.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of RewardPointsFragment: mainUseCase.
 */
@QualifierMetadata
public final class RewardPointsFragment_MembersInjector implements MembersInjector<RewardPointsFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public RewardPointsFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<RewardPointsFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new RewardPointsFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(RewardPointsFragment instance) {
    // Each call makes its own get(), so injecting the fragment again replaces the field's earlier
    // value.
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.RewardPointsFragment.mainUseCase")
  public static void injectMainUseCase(RewardPointsFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
