/*
 * Dagger members injector for LoginActivity. The constructor and create only keep three Providers,
 * one per injected field. In injectMembers a value is taken from each and assigned. The two fields
 * LoginActivity inherits from BaseActivity are set first through BaseActivity_MembersInjector's
 * static methods, then loginUseCase through injectLoginUseCase.
 */
package com.zenranix.android.Activities.Start;

import com.zenranix.android.Activities.BaseActivity_MembersInjector;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.repository.usecases.LoginUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of LoginActivity: those it inherits from BaseActivity, then
 * loginUseCase.
 */
@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, appVersionUseCaseProvider, loginUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call to injectMembers calls get on every provider again. Whether that yields a new
    // instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAppVersionUseCase(instance, appVersionUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so loginUseCase must stay visible to Java code in this package; the
   * annotation names that field by its full path.
   */
  @InjectedFieldSignature("com.zenranix.android.Activities.Start.LoginActivity.loginUseCase")
  public static void injectLoginUseCase(LoginActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
