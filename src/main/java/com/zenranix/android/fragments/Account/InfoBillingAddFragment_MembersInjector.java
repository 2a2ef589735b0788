/*
 * Supplies InfoBillingAddFragment with the MainUseCase that its RFC search calls. create stores a
 * Dagger Provider; injectMembers pulls one value from it and passes it to the static setter, which
 * writes the fragment's lateinit field, so injection has to run before searchRFC or that field
 * read throws.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of InfoBillingAddFragment: mainUseCase.
 */
@QualifierMetadata
public final class InfoBillingAddFragment_MembersInjector implements MembersInjector<InfoBillingAddFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public InfoBillingAddFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<InfoBillingAddFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new InfoBillingAddFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(InfoBillingAddFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.fragments.Account.InfoBillingAddFragment.mainUseCase")
  public static void injectMainUseCase(InfoBillingAddFragment instance, MainUseCase mainUseCase) {
    // Plain field write, so the field must be reachable from this package.
    instance.mainUseCase = mainUseCase;
  }
}
