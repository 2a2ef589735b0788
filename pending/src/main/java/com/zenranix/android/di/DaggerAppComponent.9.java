package com.zenranix.android.di;

import android.app.Application;

import com.zenranix.android.Activities.BaseActivity;
import com.zenranix.android.Activities.BaseActivity_MembersInjector;
import com.zenranix.android.Activities.Main.HomeActivity;
import com.zenranix.android.Activities.Start.LoginActivity;
import com.zenranix.android.Activities.Start.LoginActivity_MembersInjector;
import com.zenranix.android.Activities.Start.RegisterActivity;
import com.zenranix.android.Activities.Start.RegisterActivity_MembersInjector;
import com.zenranix.android.Activities.Start.SplashActivity;
import com.zenranix.android.Activities.Start.SplashActivity_MembersInjector;
import com.zenranix.android.Activities.Start.WelcomeActivity;
import com.zenranix.android.Activities.Start.WelcomeActivity_MembersInjector;
import com.zenranix.android.di.homeMain.HomeMainModule;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardInfoFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNewAccountFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRootFragment;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule_GetAWSClientUseCaseFactory;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule_GetLoginUseCaseFactory;
import com.zenranix.android.fragments.CardInfoFragment;
import com.zenranix.android.fragments.CardInfoFragment_MembersInjector;
import com.zenranix.android.fragments.NewAccountFragment;
import com.zenranix.android.fragments.NewAccountFragment_MembersInjector;
import com.zenranix.android.fragments.RootFragment;
import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.repository.usecases.LoginUseCase;
import com.zenranix.domain.repository.usecases.MainUseCase;
import com.zenranix.domain.session.SessionUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It owns the app-wide providers, and every activity and fragment subcomponent
 * reaches them through an appComponent reference rather than copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Shared by all activity subcomponents. Each one calls get() on these directly during injection.
   */
  private Provider<AppVersionUseCase> provideAppVersionUseCaseProvider;

  private Provider<SessionUseCase> provideSessionUseCaseProvider;

  private Provider<RepositoryV3> getCloudRepoV3Provider;

  /**
   * Both bindings are required. Each setter rejects null at once with a NullPointerException, and
   * build() throws IllegalStateException if either setter was never called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application bindApplication;

    private String bindBaseUrl;

    @Override
    public Builder bindApplication(Application application) {
      this.bindApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder bindBaseUrl(String url) {
      this.bindBaseUrl = Preconditions.checkNotNull(url);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(bindApplication, Application.class);
      Preconditions.checkBuilderRequirement(bindBaseUrl, String.class);
      // New module instances are made on every build(), so two components built separately share
      // no module state.
      return new DaggerAppComponent(new DataModule(), new CloudDataModule(), new NetworkModule(), new CommonUseCaseModule(), new UseCaseModule(), bindApplication, bindBaseUrl);
    }
  }

  /**
   * Each create() returns a fresh subcomponent holding only the parent reference, so nothing is
   * kept between activities.
   */
  private static final class BaseActivitySubcomponentFactory implements ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BaseActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent create(
        BaseActivity activity) {
      // A null activity fails here, before any subcomponent is allocated. The activity itself is
      // not stored by the subcomponent.
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class BaseActivitySubcomponentImpl implements ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private BaseActivitySubcomponentImpl(DaggerAppComponent appComponent, BaseActivity activity) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Sets the dispatching injector first, then the version use case. Returns the same activity
     * for chaining.
     */
    private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(baseActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(baseActivity, appComponent.provideAppVersionUseCaseProvider.get());
      return baseActivity;
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh WelcomeMainModule per create(), so the module never carries state from one
      // SplashActivity to the next.
      return new SplashActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  private static final class SplashActivitySubcomponentImpl implements ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    /**
     * These providers live only as long as this subcomponent, which is created per injected
     * SplashActivity.
     */
    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private Provider<AWSClientUseCase> getAWSClientUseCaseProvider;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, SplashActivity activity) {
      this.appComponent = appComponent;

      // Providers are wired in the constructor, so they are never null by the time inject() can be
      // called.
      initialize(welcomeMainModule, activity);

    }

    private void initialize(WelcomeMainModule welcomeMainModule, SplashActivity activity) {
      // DoubleCheck memoizes the factory, so the first get() builds the LoginUseCase and later
      // calls in this subcomponent return that same instance. Each create() builds a new
      // subcomponent, so the use case is shared per activity injection, not app-wide. The parent's
      // provider fields are read here, at construction, so they must already be assigned before
      // any activity subcomponent is created.
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
      // Built from the same repository and session providers as the login use case, so both use
      // cases see one RepositoryV3 and SessionUseCase source.
      this.getAWSClientUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetAWSClientUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The base-class members are set here as well, because this subcomponent never goes through
     * BaseActivitySubcomponentImpl. Dropping these two lines would leave the inherited fields
     * unset on a SplashActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(splashActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(splashActivity, appComponent.provideAppVersionUseCaseProvider.get());
      // Runs after the base-class fields, so subclass members are injected last. Any code reading
      // them during injection sees the base fields already present.
      SplashActivity_MembersInjector.injectLoginUseCase(splashActivity, getLoginUseCaseProvider.get());
      SplashActivity_MembersInjector.injectAwsClientUseCase(splashActivity, getAWSClientUseCaseProvider.get());
      return splashActivity;
    }
  }

  private static final class WelcomeActivitySubcomponentFactory implements ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WelcomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh WelcomeMainModule per create(), as for SplashActivity.
      return new WelcomeActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  private static final class WelcomeActivitySubcomponentImpl implements ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WelcomeActivitySubcomponentImpl welcomeActivitySubcomponentImpl = this;

    /**
     * This screen needs only the login use case, so no AWS client provider is wired here.
     */
    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private WelcomeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, WelcomeActivity activity) {
      this.appComponent = appComponent;

      initialize(welcomeMainModule, activity);

    }

    private void initialize(WelcomeMainModule welcomeMainModule, WelcomeActivity activity) {
      // The same memoized wiring as for SplashActivity. This LoginUseCase is separate from the
      // Splash one because it belongs to a different subcomponent instance.
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      // The base-class fields must be injected here too, since this path bypasses
      // BaseActivitySubcomponentImpl.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(welcomeActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(welcomeActivity, appComponent.provideAppVersionUseCaseProvider.get());
      WelcomeActivity_MembersInjector.injectLoginUseCase(welcomeActivity, getLoginUseCaseProvider.get());
      return welcomeActivity;
    }
  }

  private static final class RegisterActivitySubcomponentFactory implements ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RegisterActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new module and subcomponent per RegisterActivity, so its LoginUseCase is not shared with
      // the Welcome or Login screens.
      return new RegisterActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  private static final class RegisterActivitySubcomponentImpl implements ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final RegisterActivitySubcomponentImpl registerActivitySubcomponentImpl = this;

    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private RegisterActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, RegisterActivity activity) {
      this.appComponent = appComponent;

      initialize(welcomeMainModule, activity);

    }

    private void initialize(WelcomeMainModule welcomeMainModule, RegisterActivity activity) {
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {
      // The same base-class injection as the other activities, required because only this
      // subcomponent injects a RegisterActivity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(registerActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(registerActivity, appComponent.provideAppVersionUseCaseProvider.get());
      RegisterActivity_MembersInjector.injectLoginUseCase(registerActivity, getLoginUseCaseProvider.get());
      return registerActivity;
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new module and subcomponent per LoginActivity.
      return new LoginActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  private static final class LoginActivitySubcomponentImpl implements ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private LoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, LoginActivity activity) {
      this.appComponent = appComponent;

      initialize(welcomeMainModule, activity);

    }

    private void initialize(WelcomeMainModule welcomeMainModule, LoginActivity activity) {
      // This is memoized per LoginActivity subcomponent, so repeated get() calls within one
      // injection return one instance.
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      // Base-class fields first, then the login use case, matching the other activity injectors.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(loginActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(loginActivity, appComponent.provideAppVersionUseCaseProvider.get());
      LoginActivity_MembersInjector.injectLoginUseCase(loginActivity, getLoginUseCaseProvider.get());
      return loginActivity;
    }
  }

  private static final class HomeActivitySubcomponentFactory implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(appComponent, new HomeMainModule.ProvideMainUseCase(), new HomeMainModule.ProvideAWSClientUseCase(), activity);
    }
  }

  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private Provider<MainUseCase> getMainUseCaseProvider;

    private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        HomeMainModule.ProvideMainUseCase provideMainUseCase, HomeMainModule.ProvideAWSClientUseCase provideAWSClientUseCase,
        HomeActivity activity) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(HomeActivity activity) {
    }

    /**
     * Holds both the root component and the Home activity subcomponent, so fragment subcomponents
     * can read activity-level providers as well as app-wide ones.
     */
    private static final class RootFragmentSubcomponentFactory implements HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private RootFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent create(RootFragment fragment) {
        // A null fragment fails here with a NullPointerException. The fragment is not stored by
        // the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new RootFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class RootFragmentSubcomponentImpl implements HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final RootFragmentSubcomponentImpl rootFragmentSubcomponentImpl = this;

      private RootFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, RootFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


      }

      @Override
      public void inject(RootFragment fragment) {
      }
    }

    private static final class NewAccountFragmentSubcomponentFactory implements HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private NewAccountFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent create(
          NewAccountFragment fragment) {
        // A null fragment is rejected before the subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new NewAccountFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class NewAccountFragmentSubcomponentImpl implements HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final NewAccountFragmentSubcomponentImpl newAccountFragmentSubcomponentImpl = this;

      private NewAccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NewAccountFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


      }

      @Override
      public void inject(NewAccountFragment fragment) {
        injectNewAccountFragment(fragment);
      }

      private NewAccountFragment injectNewAccountFragment(NewAccountFragment newAccountFragment) {
        // The use case comes from the enclosing Home activity subcomponent, not from a
        // fragment-level provider. Every fragment created through the same
        // HomeActivitySubcomponentImpl therefore draws from one provider.
        NewAccountFragment_MembersInjector.injectMainUseCase(newAccountFragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return newAccountFragment;
      }
    }

    private static final class CardInfoFragmentSubcomponentFactory implements HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent create(
          CardInfoFragment fragment) {
        // A null fragment is rejected before the subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new CardInfoFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class CardInfoFragmentSubcomponentImpl implements HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final CardInfoFragmentSubcomponentImpl cardInfoFragmentSubcomponentImpl = this;

      private CardInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CardInfoFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


      }

      @Override
      public void inject(CardInfoFragment fragment) {
        injectCardInfoFragment(fragment);
      }

      private CardInfoFragment injectCardInfoFragment(CardInfoFragment cardInfoFragment) {
        // Reads the same activity-level provider as NewAccountFragment, so both fragment types
        // under one Home activity subcomponent share it.
        CardInfoFragment_MembersInjector.injectMainUseCase(cardInfoFragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return cardInfoFragment;
      }
    }
  }
}
