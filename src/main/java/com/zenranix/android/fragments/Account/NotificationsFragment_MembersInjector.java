/*
 * Writes a MainUseCase into NotificationsFragment's field. One provider serves every fragment this
 * injector handles; injectMembers resolves it per fragment and delegates to the static setter,
 * which does the assignment.
 */
package com.zenranix.android.fragments.Account;

import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected field of NotificationsFragment: mainUseCase.
 */
@QualifierMetadata
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public NotificationsFragment_MembersInjector(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<MainUseCase> mainUseCaseProvider) {
    return new NotificationsFragment_MembersInjector(mainUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Static, so the same assignment works with any MainUseCase, not only one from the provider; the
   * annotation records which field it targets.
   */
  @InjectedFieldSignature("com.zenranix.android.fragments.Account.NotificationsFragment.mainUseCase")
  public static void injectMainUseCase(NotificationsFragment instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
