/*
 * Sets the MainUseCase of ReportDepositFragment through Dagger. A Provider kept from construction
 * is resolved inside injectMembers, and the static injectMainUseCase writes that value into the
 * fragment, which has no mainUseCase until then.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of ReportDepositFragment: mainUseCase.
 */
@QualifierMetadata
public final class ReportDepositFragment_MembersInjector implements MembersInjector<ReportDepositFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public ReportDepositFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<ReportDepositFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ReportDepositFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(ReportDepositFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Callable directly with any MainUseCase; the signature string ties it to the fragment's field
   * by full name.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.Account.ReportDepositFragment.mainUseCase")
  public static void injectMainUseCase(ReportDepositFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
