/*
 * Dagger injects HomeActivity through this class. Each injectMembers call takes one value from
 * each of the four providers and assigns it. The two fields declared on BaseActivity go through
 * BaseActivity_MembersInjector's static methods, so both injectors assign those fields the same
 * way. The two HomeActivity fields use the static methods below.
 */
package com.zenranix.android.Activities.Main;

import com.zenranix.android.Activities.BaseActivity_MembersInjector;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of HomeActivity: those it inherits from BaseActivity, then mainUseCase
 * and awsClientUseCase.
 */
@QualifierMetadata
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers for the inherited fields; they match the pair that BaseActivity_MembersInjector
   * holds.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<AWSClientUseCase> awsClientUseCaseProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<AWSClientUseCase> awsClientUseCaseProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.awsClientUseCaseProvider = awsClientUseCaseProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<AWSClientUseCase> awsClientUseCaseProvider) {
    // The argument order must match the constructor: injector, app version, main, then AWS client.
    return new HomeActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, appVersionUseCaseProvider, mainUseCaseProvider, awsClientUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Inherited fields are set before HomeActivity's own, in the same order that
    // BaseActivity_MembersInjector uses.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAppVersionUseCase(instance, appVersionUseCaseProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
    injectAwsClientUseCase(instance, awsClientUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.Activities.Main.HomeActivity.mainUseCase")
  public static void injectMainUseCase(HomeActivity instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  @InjectedFieldSignature("com.zenranix.android.Activities.Main.HomeActivity.awsClientUseCase")
  public static void injectAwsClientUseCase(HomeActivity instance,
      AWSClientUseCase awsClientUseCase) {
    instance.awsClientUseCase = awsClientUseCase;
  }
}
