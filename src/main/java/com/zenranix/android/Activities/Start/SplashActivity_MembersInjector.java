/*
 * Dagger members injector for SplashActivity, holding four providers. Two feed the fields
 * SplashActivity inherits from BaseActivity, and two feed its own loginUseCase and
 * awsClientUseCase. injectMembers first writes the inherited fields through
 * BaseActivity_MembersInjector, then the two own fields through this class's static setters, in
 * that fixed order. Nothing is fetched from a provider before injectMembers is called.
 */
package com.zenranix.android.Activities.Start;

import com.zenranix.android.Activities.BaseActivity_MembersInjector;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.repository.usecases.LoginUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of SplashActivity: those it inherits from BaseActivity, then
 * loginUseCase and awsClientUseCase.
 */
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The first two providers serve BaseActivity's fields and the last two serve SplashActivity's
   * own.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AWSClientUseCase> awsClientUseCaseProvider;

  /**
   * Only keeps the four providers; their order here matches the order of the create parameters.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AWSClientUseCase> awsClientUseCaseProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.awsClientUseCaseProvider = awsClientUseCaseProvider;
  }

  /**
   * Static factory with the same four providers, returned as the MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AWSClientUseCase> awsClientUseCaseProvider) {
    return new SplashActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, appVersionUseCaseProvider, loginUseCaseProvider, awsClientUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited fields are set first, then loginUseCase and awsClientUseCase; each get call
    // happens once per injection.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAppVersionUseCase(instance, appVersionUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectAwsClientUseCase(instance, awsClientUseCaseProvider.get());
  }

  /**
   * Writes the field directly, which needs loginUseCase to be reachable from Java in this package.
   * The annotation names the target by its fully qualified name.
   */
  @InjectedFieldSignature("com.zenranix.android.Activities.Start.SplashActivity.loginUseCase")
  public static void injectLoginUseCase(SplashActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  /**
   * The same direct-assignment pattern, for awsClientUseCase.
   */
  @InjectedFieldSignature("com.zenranix.android.Activities.Start.SplashActivity.awsClientUseCase")
  public static void injectAwsClientUseCase(SplashActivity instance,
      AWSClientUseCase awsClientUseCase) {
    instance.awsClientUseCase = awsClientUseCase;
  }
}
