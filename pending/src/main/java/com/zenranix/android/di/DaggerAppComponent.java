package com.zenranix.android.di;

import android.app.Application;

import com.zenranix.android.Activities.BaseActivity;
import com.zenranix.android.Activities.BaseActivity_MembersInjector;
import com.zenranix.android.Activities.Main.HomeActivity;
import com.zenranix.android.Activities.NotificationsActivity;
import com.zenranix.android.Activities.Start.LoginActivity;
import com.zenranix.android.Activities.Start.RegisterActivity;
import com.zenranix.android.Activities.Start.SplashActivity;
import com.zenranix.android.Activities.Start.WelcomeActivity;
import com.zenranix.android.App;
import com.zenranix.android.App_MembersInjector;
import com.zenranix.android.di.homeMain.HomeMainModule;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeAddAddressFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeAddressFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeBankDepositFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCancelOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardAddFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardInfoFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardMessagesFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardsFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCategoryFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCheckoutFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeComplaintsFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmPaymentInfoFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeDetailCategoryFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeDetailProductFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeEditOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeHelpFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeInfoBillingAddFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeInfoBillingFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMyInformationFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNewAccountFragment;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule;
import com.zenranix.data.repository.net.retrofit.V3EcommerceServices;
import com.zenranix.data.repository.stores.DataStoreV3;
import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.repository.usecases.MainUseCase;
import com.zenranix.domain.session.Session;
import com.zenranix.domain.session.SessionUseCase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. It holds one provider per binding and, through the subcomponent
 * factories, one injector per listed activity class. Providers wrapped in DoubleCheck yield a
 * single instance per component, created on the first get(). Providers from InstanceFactory return
 * the object passed in at build time.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory> notificationsActivitySubcomponentFactoryProvider;

  private Provider<Application> bindApplicationProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  private Provider<String> bindBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<V3EcommerceServices> provideApiProvider;

  private Provider<DataStoreV3> provideCloudStoreProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<RepositoryV3> getCloudRepoV3Provider;

  private Provider<SessionUseCase> provideSessionUseCaseProvider;

  private Provider<AppVersionUseCase> provideAppVersionUseCaseProvider;

  /**
   * Passed to every subcomponent factory so subcomponents can reach the parent's providers and
   * dispatching injector.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Order matters: each create(...) call captures the current value of the provider fields it is
   * given. A provider used before its own assignment would be captured as null. For example,
   * Retrofit must follow the OkHttpClient and base-URL providers, the store must follow the API,
   * and the app-version use case must come last.
   */
  private void initialize(final DataModule dataModuleParam,
      final CloudDataModule cloudDataModuleParam, final NetworkModule networkModuleParam,
      final CommonUseCaseModule commonUseCaseModuleParam, final UseCaseModule useCaseModuleParam,
      final Application applicationParam, final String baseUrl) {
    // Each get() builds a new, stateless factory that only keeps the parent reference. Nothing is
    // created for an activity until the dispatching injector looks up its class.
    this.baseActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    this.notificationsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory get() {
        return new NotificationsActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // InstanceFactory does not accept null, so a missing Application or base URL fails here during
    // construction rather than at first use.
    this.bindApplicationProvider = InstanceFactory.create(applicationParam);
    // One OkHttpClient per component, shared by everything built on Retrofit below.
    this.provideApiOkHttpClientProvider = DoubleCheck
        .provider(NetworkModule_ProvideApiOkHttpClientFactory.create(networkModuleParam));
    // The base URL is bound as a plain String and is read only by the Retrofit provider below.
    this.bindBaseUrlProvider = InstanceFactory.create(baseUrl);
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory
        .create(networkModuleParam, provideApiOkHttpClientProvider, bindBaseUrlProvider));
    this.provideApiProvider = DoubleCheck
        .provider(NetworkModule_ProvideApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideCloudStoreProvider = DoubleCheck.provider(CloudDataModule_ProvideCloudStoreFactory
        .create(cloudDataModuleParam, bindApplicationProvider, provideApiProvider));
    // Not wrapped in DoubleCheck, so every get() asks DataModule for a RepositoryV3 again. The
    // store it is built on is still the single shared instance.
    this.getCloudRepoV3Provider = DataModule_GetCloudRepoV3Factory.create(dataModuleParam,
        provideCloudStoreProvider);
    this.provideSessionProvider = DoubleCheck
        .provider(DataModule_ProvideSessionFactory.create(dataModuleParam, bindApplicationProvider));
    this.provideSessionUseCaseProvider = DoubleCheck.provider(
        UseCaseModule_ProvideSessionUseCaseFactory
            .create(useCaseModuleParam, provideSessionProvider));
    // Cached for the whole component, so every activity injected below receives the same
    // AppVersionUseCase, and with it the same repository and session use case it was built with.
    this.provideAppVersionUseCaseProvider = DoubleCheck.provider(
        CommonUseCaseModule_ProvideAppVersionUseCaseFactory
            .create(commonUseCaseModuleParam, getCloudRepoV3Provider, provideSessionUseCaseProvider));
  }

  /**
   * The constructor is private, so the builder is the only way to obtain a component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private DaggerAppComponent(final DataModule dataModuleParam,
      final CloudDataModule cloudDataModuleParam, final NetworkModule networkModuleParam,
      final CommonUseCaseModule commonUseCaseModuleParam, final UseCaseModule useCaseModuleParam,
      final Application applicationParam, final String baseUrl) {
    // All providers are wired once here, and no field is reassigned afterwards.
    initialize(dataModuleParam, cloudDataModuleParam, networkModuleParam, commonUseCaseModuleParam,
        useCaseModuleParam, applicationParam, baseUrl);
  }

  /**
   * A new dispatching injector and map are built on every call, each time this is injected. The
   * second argument is empty, so only the class-keyed entries above are available.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The capacity of 7 matches the seven put calls, so adding an activity means adding a put and
    // raising this number. The raw Provider casts are needed because Provider is invariant in its
    // type argument. Lookup is by the exact runtime class, so a subclass of a listed activity
    // finds no entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Gives App its dispatching injector. The activities rely on that injector to inject themselves.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Must run before App dispatches any activity injection. Until then its injector field is unset.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private static final class BaseActivitySubcomponentFactory implements ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BaseActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent create(
        BaseActivity activity) {
      // A null activity is rejected with an exception at this point instead of surfacing later
      // inside injection. The same check guards every factory below.
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(appComponent, activity);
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
      // Each Splash, Welcome, Register and Login subcomponent gets its own new WelcomeMainModule,
      // so module state is never shared between activity instances.
      return new SplashActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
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
      return new WelcomeActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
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
      return new RegisterActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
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
      return new LoginActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  private static final class HomeActivitySubcomponentFactory implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each HomeActivity subcomponent gets new module instances for its MainUseCase and
      // AWSClientUseCase bindings.
      return new HomeActivitySubcomponentImpl(appComponent, new HomeMainModule.ProvideMainUseCase(),
          new HomeMainModule.ProvideAWSClientUseCase(), activity);
    }
  }

  private static final class NotificationsActivitySubcomponentImpl implements ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent {
    private final NotificationsActivitySubcomponentImpl notificationsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        NotificationsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    /**
     * The dispatching injector is built fresh from the parent. The app-version use case is the
     * component-wide cached instance.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(instance, appComponent.provideAppVersionUseCaseProvider.get());
      return instance;
    }
  }

  private static final class NotificationsActivitySubcomponentFactory implements ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent create(
        NotificationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Per-HomeActivity graph: it holds one factory provider per fragment subcomponent declared in
   * HomeMainModule, plus the two use-case providers supplied by that activity's module instances.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent.Factory> addAddressFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.Factory> addressFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent.Factory> bankDepositFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent.Factory> cancelOrderFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory> cardAddFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory> cardInfoFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory> cardMessagesFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory> cardsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent.Factory> complaintsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent.Factory> confirmOrderFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent.Factory> confirmPaymentInfoFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent.Factory> detailCategoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent.Factory> detailProductFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent.Factory> editOrderFragmentSubcomponentFactoryProvider;

    /**
     * These providers belong to this subcomponent, so each HomeActivity subcomponent holds its own
     * AWSClientUseCase and MainUseCase providers, built from the module instances passed in at
     * creation.
     */
    private Provider<AWSClientUseCase> getAWSClientUseCaseProvider;

    private Provider<MainUseCase> getMainUseCaseProvider;

    private Provider<HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent.Factory> infoBillingAddFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.Factory> infoBillingFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.Factory> mainFragmentLegacySubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.Factory> myInformationFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory> newAccountFragmentSubcomponentFactoryProvider;
  }

}
