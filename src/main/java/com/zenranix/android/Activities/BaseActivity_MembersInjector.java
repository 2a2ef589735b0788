/*
 * Dagger writes BaseActivity's injected fields through this class. Each injectMembers call asks
 * every provider for a value and assigns it. The static inject methods hold the assignments, so
 * injectors of subclasses can reuse them.
 */
package com.zenranix.android.Activities;

import com.zenranix.domain.repository.usecases.AppVersionUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of BaseActivity: dispatchingAndroidInjector and appVersionUseCase.
 */
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider) {
    // Each call returns a new injector over the same providers.
    return new BaseActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, appVersionUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The injector field is set before appVersionUseCase; AndroidInjection.inject sets both before
    // BaseActivity.onCreate calls super.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppVersionUseCase(instance, appVersionUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenranix.android.Activities.BaseActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // The direct field write works because a Kotlin lateinit property exposes its backing field
    // with the property's visibility.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.zenranix.android.Activities.BaseActivity.appVersionUseCase")
  public static void injectAppVersionUseCase(BaseActivity instance,
      AppVersionUseCase appVersionUseCase) {
    instance.appVersionUseCase = appVersionUseCase;
  }
}
