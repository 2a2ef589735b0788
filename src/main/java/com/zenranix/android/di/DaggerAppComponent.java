package com.zenranix.android.di;

import android.app.Application;

import com.zenranix.android.Activities.BaseActivity;
import com.zenranix.android.Activities.BaseActivity_MembersInjector;
import com.zenranix.android.Activities.Main.HomeActivity;
import com.zenranix.android.Activities.Main.HomeActivity_MembersInjector;
import com.zenranix.android.Activities.NotificationsActivity;
import com.zenranix.android.Activities.Start.LoginActivity;
import com.zenranix.android.Activities.Start.LoginActivity_MembersInjector;
import com.zenranix.android.Activities.Start.RegisterActivity;
import com.zenranix.android.Activities.Start.RegisterActivity_MembersInjector;
import com.zenranix.android.Activities.Start.SplashActivity;
import com.zenranix.android.Activities.Start.SplashActivity_MembersInjector;
import com.zenranix.android.Activities.Start.WelcomeActivity;
import com.zenranix.android.Activities.Start.WelcomeActivity_MembersInjector;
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
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNotificationDetailFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNotificationsFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderDetailFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderDetailInfoFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderHistoryFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributePayOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributePaymentMethodFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeProductDescriptionFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderAddFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReportDepositFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRescheduleFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRewardPointsFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRootFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressOnMapFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSelectOrdersToChangeAddressFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeShoppingCartFragmentLegacy;
import com.zenranix.android.di.homeMain.HomeMainModule_ProvideAWSClientUseCase_GetAWSClientUseCaseFactory;
import com.zenranix.android.di.homeMain.HomeMainModule_ProvideMainUseCase_GetMainUseCaseFactory;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule_GetAWSClientUseCaseFactory;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule_GetLoginUseCaseFactory;
import com.zenranix.android.fragments.Account.AddAddressFragment;
import com.zenranix.android.fragments.Account.AddAddressFragment_MembersInjector;
import com.zenranix.android.fragments.Account.AddressFragment;
import com.zenranix.android.fragments.Account.AddressFragment_MembersInjector;
import com.zenranix.android.fragments.Account.BankDepositFragment;
import com.zenranix.android.fragments.Account.CancelOrderFragment;
import com.zenranix.android.fragments.Account.CancelOrderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.CardAddFragment;
import com.zenranix.android.fragments.Account.CardsFragment;
import com.zenranix.android.fragments.Account.ComplaintsFragment;
import com.zenranix.android.fragments.Account.ComplaintsFragment_MembersInjector;
import com.zenranix.android.fragments.Account.ConfirmOrderFragment;
import com.zenranix.android.fragments.Account.ConfirmOrderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment;
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment_MembersInjector;
import com.zenranix.android.fragments.Account.EditOrderFragment;
import com.zenranix.android.fragments.Account.EditOrderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.HelpFragment;
import com.zenranix.android.fragments.Account.InfoBillingAddFragment;
import com.zenranix.android.fragments.Account.InfoBillingAddFragment_MembersInjector;
import com.zenranix.android.fragments.Account.InfoBillingFragment;
import com.zenranix.android.fragments.Account.InfoBillingFragment_MembersInjector;
import com.zenranix.android.fragments.Account.MyInformationFragment;
import com.zenranix.android.fragments.Account.MyInformationFragment_MembersInjector;
import com.zenranix.android.fragments.Account.NotificationDetailFragment;
import com.zenranix.android.fragments.Account.NotificationsFragment;
import com.zenranix.android.fragments.Account.NotificationsFragment_MembersInjector;
import com.zenranix.android.fragments.Account.OrderDetailFragment;
import com.zenranix.android.fragments.Account.OrderDetailFragment_MembersInjector;
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment;
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment_MembersInjector;
import com.zenranix.android.fragments.Account.OrderHistoryFragment;
import com.zenranix.android.fragments.Account.OrderHistoryFragment_MembersInjector;
import com.zenranix.android.fragments.Account.PayOrderFragment;
import com.zenranix.android.fragments.Account.PayOrderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.ReminderAddFragment;
import com.zenranix.android.fragments.Account.ReminderAddFragment_MembersInjector;
import com.zenranix.android.fragments.Account.ReminderFragment;
import com.zenranix.android.fragments.Account.ReminderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.ReportDepositFragment;
import com.zenranix.android.fragments.Account.ReportDepositFragment_MembersInjector;
import com.zenranix.android.fragments.Account.RescheduleFragment;
import com.zenranix.android.fragments.Account.RescheduleFragment_MembersInjector;
import com.zenranix.android.fragments.Account.RewardPointsFragment;
import com.zenranix.android.fragments.Account.RewardPointsFragment_MembersInjector;
import com.zenranix.android.fragments.Account.SelectOrdersToChangeAddressFragment;
import com.zenranix.android.fragments.CardInfoFragment;
import com.zenranix.android.fragments.CardInfoFragment_MembersInjector;
import com.zenranix.android.fragments.CardMessagesFragment;
import com.zenranix.android.fragments.CardMessagesFragment_MembersInjector;
import com.zenranix.android.fragments.CategoryFragment;
import com.zenranix.android.fragments.CategoryFragment_MembersInjector;
import com.zenranix.android.fragments.CheckoutFragment;
import com.zenranix.android.fragments.CheckoutFragment_MembersInjector;
import com.zenranix.android.fragments.DetailCategoryFragment;
import com.zenranix.android.fragments.DetailCategoryFragment_MembersInjector;
import com.zenranix.android.fragments.DetailProductFragment;
import com.zenranix.android.fragments.DetailProductFragment_MembersInjector;
import com.zenranix.android.fragments.MainFragmentLegacy;
import com.zenranix.android.fragments.MainFragmentLegacy_MembersInjector;
import com.zenranix.android.fragments.NewAccountFragment;
import com.zenranix.android.fragments.NewAccountFragment_MembersInjector;
import com.zenranix.android.fragments.PaymentMethodFragment;
import com.zenranix.android.fragments.PaymentMethodFragment_MembersInjector;
import com.zenranix.android.fragments.ProductDescriptionFragment;
import com.zenranix.android.fragments.RootFragment;
import com.zenranix.android.fragments.SearchAddressFragment;
import com.zenranix.android.fragments.SearchAddressFragment_MembersInjector;
import com.zenranix.android.fragments.SearchAddressOnMapFragment;
import com.zenranix.android.fragments.SearchAddressOnMapFragment_MembersInjector;
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy;
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy_MembersInjector;
import com.zenranix.data.repository.net.retrofit.V3EcommerceServices;
import com.zenranix.data.repository.stores.DataStoreV3;
import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.repository.usecases.LoginUseCase;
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
 *
 * The root graph. Activity subcomponents read its two provider fields directly when they build
 * their use case providers.
 *
 * Root component. Activity-level subcomponents hold a reference to it so that activity and
 * fragment injectors can reach its application-wide providers. This field points back at the
 * instance itself.
 *
 * Root component. Every nested class here is static, so none holds an implicit outer reference;
 * each receives the root and the activity subcomponent explicitly through its constructor.
 *
 * Root component. Nested subcomponents receive it as a constructor argument rather than through an
 * enclosing-instance reference.
 *
 * Root component. It owns the app-wide providers, and every activity and fragment subcomponent
 * reaches them through an appComponent reference rather than copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these seven activity-factory provider fields is assigned in initialize to an anonymous
   * Provider whose get() returns a brand-new subcomponent factory. They are read, never
   * reassigned, by mapOfClassOfAndProviderOfAndroidInjectorFactoryOf here and by the home
   * subcomponent's larger map, so both maps hand out the same seven providers.
   */
  private Provider<ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  /**
   * The splash factory is the only root-level factory whose subcomponent wires two use cases from
   * WelcomeMainModule, a LoginUseCase and an AWSClientUseCase.
   */
  private Provider<ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Welcome, register and login subcomponents share one shape: a new WelcomeMainModule per create
   * and a single memoized LoginUseCase built on the root's repository and session use case
   * providers.
   */
  private Provider<ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent sets the same three members as the welcome one; only the target activity type
   * and its members injector differ.
   */
  private Provider<ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  /**
   * Same three members again, set through LoginActivity_MembersInjector after the two base-class
   * members.
   */
  private Provider<ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * The home factory passes two HomeMainModule nested module objects instead of one module, and
   * the subcomponent it builds carries forty fragment factory providers plus its own dispatching
   * injector.
   */
  private Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent receives no module at all, so a NotificationsActivity gets only the
   * dispatching injector and the app version use case.
   */
  private Provider<ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory> notificationsActivitySubcomponentFactoryProvider;

  /**
   * Returns the exact Application object given to the builder, with no copy made; the cloud store
   * and session factories both read it.
   */
  private Provider<Application> bindApplicationProvider;

  /**
   * Memoized, so the one Retrofit instance built below and anything that asks for this provider
   * later all see the same OkHttpClient.
   */
  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  /**
   * Holds the base URL string passed to the builder unchanged; in this file only the Retrofit
   * factory reads it.
   */
  private Provider<String> bindBaseUrlProvider;

  /**
   * Built once from the client and the base URL; because it is memoized, a different base URL
   * needs a new component, not a new get().
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Created once from the memoized Retrofit and then shared by the cloud store; it is the only
   * route from the network chain into the data layer here.
   */
  private Provider<V3EcommerceServices> provideApiProvider;

  /**
   * Memoized store built from the Application and the API object; its first get() is what triggers
   * construction of the whole network chain.
   */
  private Provider<DataStoreV3> provideCloudStoreProvider;

  /**
   * One Session per root component, built from the Application alone and shared by every session
   * use case request.
   */
  private Provider<Session> provideSessionProvider;

  /**
   * Not wrapped in DoubleCheck: each get() calls the DataModule method again with the memoized
   * store, so whether two callers share a repository depends on that method. Every use case
   * provider in this file takes this provider as an input.
   */
  private Provider<RepositoryV3> getCloudRepoV3Provider;

  /**
   * Memoized over the single Session, so the root, every activity subcomponent and every fragment
   * subcomponent receive the same SessionUseCase object.
   */
  private Provider<SessionUseCase> provideSessionUseCaseProvider;

  /**
   * Memoized; each of the seven activity injectors in this file sets it on its activity, so all
   * activities injected from one component share one instance.
   */
  private Provider<AppVersionUseCase> provideAppVersionUseCaseProvider;

  /**
   * Passed to every subcomponent factory so subcomponents can reach the parent's providers and
   * dispatching injector.
   *
   * Self reference handed to every fragment factory. A static nested class has no link to an
   * enclosing instance, so the root must be passed along as an argument.
   *
   * Self reference handed to each subcomponent built from here, so every nested object points at
   * this same root instance.
   *
   * This self reference is handed to every nested factory and subcomponent, so they all point at
   * this one top-level component.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Assigns every root provider field. The seven factory providers come first and only capture the
   * self reference, so their relative order is free. The binding providers after them must follow
   * dependency order, because each Factory.create stores the provider value it is given at that
   * moment; passing a field that is still null would store null and fail on the first get(). For
   * example, Retrofit needs the client and URL fields set, and the app version use case needs the
   * repository and session use case fields set.
   */
  private void initialize(final DataModule dataModuleParam,
      final CloudDataModule cloudDataModuleParam, final NetworkModule networkModuleParam,
      final CommonUseCaseModule commonUseCaseModuleParam, final UseCaseModule useCaseModuleParam,
      final Application applicationParam, final String baseUrl) {
    // Each get() on this provider returns a new factory, and the factory keeps only the root
    // reference, so nothing activity-specific survives from one call to the next.
    this.baseActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
        // Reads the appComponent self field rather than this, because inside the anonymous class
        // this would be the Provider; that field's initializer runs before the constructor body
        // calls initialize, so it is already set here.
        return new BaseActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // Same shape as the base provider; the splash factory it returns adds a new WelcomeMainModule
    // each time it creates a subcomponent.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        // Captures the root through the self field, exactly like the base provider above.
        return new SplashActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // The welcome factory built here also makes a new WelcomeMainModule on every create, so module
    // instances are never shared between activity subcomponents.
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // Register follows the welcome pattern; only the factory class differs.
    this.registerActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // Login follows the welcome pattern as well, with its own factory class.
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // The home factory it returns is the entry point to all fragment subcomponents; without this
    // provider in the root map no home fragments could be reached.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // Returns a factory for a subcomponent that adds nothing to the root's bindings.
    this.notificationsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory get() {
        return new NotificationsActivitySubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // The Application from the builder, already checked non-null there, so this provider never
    // hands out null.
    this.bindApplicationProvider = InstanceFactory.create(applicationParam);
    // First network binding; it must be assigned before the Retrofit line below, since that
    // factory stores this provider.
    this.provideApiOkHttpClientProvider = DoubleCheck
        .provider(NetworkModule_ProvideApiOkHttpClientFactory.create(networkModuleParam));
    // The base URL is assigned before Retrofit for the same reason as the client.
    this.bindBaseUrlProvider = InstanceFactory.create(baseUrl);
    // Combines the client and URL providers; since the result is memoized, each of those two is
    // read once, on the first get() of this provider.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory
        .create(networkModuleParam, provideApiOkHttpClientProvider, bindBaseUrlProvider));
    // Depends only on Retrofit, so it is assigned immediately after it.
    this.provideApiProvider = DoubleCheck
        .provider(NetworkModule_ProvideApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // Needs both the Application and the API providers; the order above guarantees both fields are
    // set when create stores them.
    this.provideCloudStoreProvider = DoubleCheck.provider(CloudDataModule_ProvideCloudStoreFactory
        .create(cloudDataModuleParam, bindApplicationProvider, provideApiProvider));
    // The store field is already assigned at this point, which is the only ordering this line
    // needs.
    this.getCloudRepoV3Provider = DataModule_GetCloudRepoV3Factory.create(dataModuleParam,
        provideCloudStoreProvider);
    // Depends only on the Application, so its place relative to the network chain does not matter,
    // but it must come before the session use case line.
    this.provideSessionProvider = DoubleCheck
        .provider(DataModule_ProvideSessionFactory.create(dataModuleParam, bindApplicationProvider));
    // Reads the session provider just assigned; moving this line above it would store a null
    // provider.
    this.provideSessionUseCaseProvider = DoubleCheck.provider(
        UseCaseModule_ProvideSessionUseCaseFactory
            .create(useCaseModuleParam, provideSessionProvider));
    // Last because it reads both the repository and session use case providers. On its first get()
    // the chain runs app version, then repository, then the memoized cloud store, then the API,
    // then Retrofit, then the OkHttp client and base URL, each memoized step built once.
    this.provideAppVersionUseCaseProvider = DoubleCheck.provider(
        CommonUseCaseModule_ProvideAppVersionUseCaseFactory
            .create(commonUseCaseModuleParam, getCloudRepoV3Provider, provideSessionUseCaseProvider));
  }

  /**
   * Entry point for creating the component; bindApplication and bindBaseUrl must both be called
   * before build, or build throws.
   */
  public static AppComponent.Builder builder() {
    // A new builder on every call, so inputs set for one component cannot carry over into another.
    return new Builder();
  }

  /**
   * Private, so Builder.build is the only way in, and it guarantees both bound inputs are non-null
   * before this runs.
   */
  private DaggerAppComponent(final DataModule dataModuleParam,
      final CloudDataModule cloudDataModuleParam, final NetworkModule networkModuleParam,
      final CommonUseCaseModule commonUseCaseModuleParam, final UseCaseModule useCaseModuleParam,
      final Application applicationParam, final String baseUrl) {
    // All wiring happens before the constructor returns, so the component is fully set up before
    // any inject call can reach it.
    initialize(dataModuleParam, cloudDataModuleParam, networkModuleParam, commonUseCaseModuleParam,
        useCaseModuleParam, applicationParam, baseUrl);
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call from a freshly built map; nothing is
   * cached, so the App and each activity injected by a root-level activity subcomponent get
   * distinct injector objects with the same seven entries.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed map; it is empty here, so lookups rely on the
    // class-keyed map alone.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Maps each of the seven activity classes to its factory provider. The map holds providers, not
   * factories, so a factory is only built when the dispatching injector calls get() for that one
   * class.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The capacity 7 matches the seven put calls. The raw Provider casts are needed because Java
    // generics are invariant: a Provider of one specific subcomponent factory type is not a
    // Provider<AndroidInjector.Factory<?>>. No fragment class appears here; fragments are keyed
    // only in the home subcomponent's map.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Gives the App an injector built from the root map, so it can create any of the seven activity
   * subcomponents but none of the fragment ones.
   */
  private App injectApp(App instance) {
    // Each call builds a new injector; calling inject twice on the same App replaces the first
    // injector with an equivalent new one.
    App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * The only inject method on the root; everything else in this file is reached through the
   * injector it installs.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Collects the two bound inputs. Both setters reject null at once, a second call to either
   * setter replaces the earlier value, and build checks that both were set at least once.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until bindApplication is called; build refuses to continue while it is null.
     */
    private Application bindApplication;

    /**
     * Stays null until bindBaseUrl is called; an empty string would pass every check here, since
     * only null is rejected.
     */
    private String bindBaseUrl;

    @Override
    public Builder bindApplication(Application application) {
      // A null argument fails here with NullPointerException, so the requirement check in build
      // only catches a setter that was never called.
      this.bindApplication = Preconditions.checkNotNull(application);
      // Returns the same builder so the two setters and build can be chained in any order.
      return this;
    }

    @Override
    public Builder bindBaseUrl(String url) {
      // Same null rule as bindApplication; the string is stored as given, with no trimming or
      // validation.
      this.bindBaseUrl = Preconditions.checkNotNull(url);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if bindApplication was never called.
      Preconditions.checkBuilderRequirement(bindApplication, Application.class);
      // Throws IllegalStateException naming String if bindBaseUrl was never called; this check
      // runs second, so with both missing only the Application error is reported.
      Preconditions.checkBuilderRequirement(bindBaseUrl, String.class);
      // New module instances are made on every build, so two components, even from one builder
      // built twice, have separate singletons, including separate OkHttp clients and Sessions.
      return new DaggerAppComponent(new DataModule(), new CloudDataModule(), new NetworkModule(), new CommonUseCaseModule(), new UseCaseModule(), bindApplication, bindBaseUrl);
    }
  }

  /**
   * Builds the subcomponent for BaseActivity itself; it keeps only the root reference, so one
   * factory can create subcomponents for any number of activities.
   */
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
      // A null activity fails here, before any subcomponent is allocated. The activity itself is
      // not stored by the subcomponent.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per call; it has no providers of its own and only reads root providers
      // when inject runs.
      return new BaseActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent with no bindings of its own: it sets only the two base-class members that every
   * activity in this file receives, both taken from the root.
   */
  private static final class BaseActivitySubcomponentImpl implements ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    /**
     * The activity parameter is accepted to match the factory's create call but is not kept in any
     * field.
     */
    private BaseActivitySubcomponentImpl(DaggerAppComponent appComponent, BaseActivity activity) {
      this.appComponent = appComponent;


    }

    /**
     * Delegates to the private helper, which returns the activity so the same helper shape serves
     * every subcomponent here.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * The dispatching injector comes from the root, so it maps only activity classes; the app
     * version use case is the root's memoized instance, the same one every other activity gets.
     */
    private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
      // Builds a fresh root injector and map for this one activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(baseActivity, appComponent.dispatchingAndroidInjectorOfObject());
      // The first get() anywhere in the component creates the use case and its whole dependency
      // chain; later calls return the same object.
      BaseActivity_MembersInjector.injectAppVersionUseCase(baseActivity, appComponent.provideAppVersionUseCaseProvider.get());
      return baseActivity;
    }
  }

  /**
   * Keeps the root reference only; the per-activity module is created inside create, not here.
   */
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
      // A fresh WelcomeMainModule per create(), so the module never carries state from one
      // SplashActivity to the next.
      return new SplashActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  /**
   * Splash subcomponent with two memoized use case providers of its own, both built on the root's
   * repository and session use case providers.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    /**
     * Memoized per subcomponent; since the factory makes a new subcomponent on every create, each
     * create yields a separate LoginUseCase.
     */
    private Provider<LoginUseCase> getLoginUseCaseProvider;

    /**
     * Memoized the same way; only the splash subcomponent among the root-level ones builds an
     * AWSClientUseCase.
     */
    private Provider<AWSClientUseCase> getAWSClientUseCaseProvider;

    /**
     * appComponent must be assigned before initialize, because initialize reads the root's
     * provider fields through it.
     */
    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, SplashActivity activity) {
      this.appComponent = appComponent;

      // The activity is passed on but initialize does not read it.
      initialize(welcomeMainModule, activity);

    }

    /**
     * Both factories get the same module instance and the same two root providers; neither line
     * reads the other's field, so their order is free.
     */
    private void initialize(WelcomeMainModule welcomeMainModule, SplashActivity activity) {
      // Arguments go module, repository, then session use case; the provider types differ, so a
      // swap would not compile.
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
      // Uses the same argument order as the login factory above.
      this.getAWSClientUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetAWSClientUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Base-class members are set first, then the two splash members; each memoized provider builds
     * its use case only on its first get().
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(splashActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(splashActivity, appComponent.provideAppVersionUseCaseProvider.get());
      // Within one subcomponent this is the only reader, so the first inject creates the
      // LoginUseCase.
      SplashActivity_MembersInjector.injectLoginUseCase(splashActivity, getLoginUseCaseProvider.get());
      // Same for the AWS client use case; it is created here on first inject and not before.
      SplashActivity_MembersInjector.injectAwsClientUseCase(splashActivity, getAWSClientUseCaseProvider.get());
      return splashActivity;
    }
  }

  /**
   * Same shape as the splash factory, returning a welcome subcomponent.
   */
  private static final class WelcomeActivitySubcomponentFactory implements ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WelcomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // Only the login use case is wired from the module here; the AWS use case that the splash
      // subcomponent builds is not bound for this activity.
      return new WelcomeActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  /**
   * Welcome subcomponent holding one memoized LoginUseCase provider on top of the root's bindings.
   */
  private static final class WelcomeActivitySubcomponentImpl implements ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WelcomeActivitySubcomponentImpl welcomeActivitySubcomponentImpl = this;

    /**
     * Memoized within this subcomponent only; each WelcomeActivity injection through a new
     * subcomponent gets its own LoginUseCase.
     */
    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private WelcomeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, WelcomeActivity activity) {
      // Assigned before initialize, which reads the root's repository and session use case
      // providers through it.
      this.appComponent = appComponent;

      initialize(welcomeMainModule, activity);

    }

    /**
     * One provider line, fed by the module and the two root providers in module, repository,
     * session use case order.
     */
    private void initialize(WelcomeMainModule welcomeMainModule, WelcomeActivity activity) {
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * Sets the two base-class members, then the one welcome member, in that order.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(welcomeActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(welcomeActivity, appComponent.provideAppVersionUseCaseProvider.get());
      WelcomeActivity_MembersInjector.injectLoginUseCase(welcomeActivity, getLoginUseCaseProvider.get());
      return welcomeActivity;
    }
  }

  /**
   * Same shape as the welcome factory, for RegisterActivity.
   */
  private static final class RegisterActivitySubcomponentFactory implements ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RegisterActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      // Fresh WelcomeMainModule per create, identical to the welcome path.
      return new RegisterActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  /**
   * Register subcomponent, structurally the same as the welcome one: one memoized LoginUseCase and
   * no other bindings of its own.
   */
  private static final class RegisterActivitySubcomponentImpl implements ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final RegisterActivitySubcomponentImpl registerActivitySubcomponentImpl = this;

    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private RegisterActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, RegisterActivity activity) {
      this.appComponent = appComponent;

      initialize(welcomeMainModule, activity);

    }

    /**
     * Identical wiring to the welcome subcomponent's initialize.
     */
    private void initialize(WelcomeMainModule welcomeMainModule, RegisterActivity activity) {
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Base-class members first, then the LoginUseCase through RegisterActivity_MembersInjector.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(registerActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(registerActivity, appComponent.provideAppVersionUseCaseProvider.get());
      RegisterActivity_MembersInjector.injectLoginUseCase(registerActivity, getLoginUseCaseProvider.get());
      return registerActivity;
    }
  }

  /**
   * Same shape as the welcome factory, for LoginActivity.
   */
  private static final class LoginActivitySubcomponentFactory implements ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      // Fresh WelcomeMainModule per create, as with welcome and register.
      return new LoginActivitySubcomponentImpl(appComponent, new WelcomeMainModule(), activity);
    }
  }

  /**
   * Login subcomponent, again one memoized LoginUseCase on top of root bindings.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private LoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeMainModule welcomeMainModule, LoginActivity activity) {
      this.appComponent = appComponent;

      initialize(welcomeMainModule, activity);

    }

    /**
     * Identical wiring to the welcome and register subcomponents.
     */
    private void initialize(WelcomeMainModule welcomeMainModule, LoginActivity activity) {
      this.getLoginUseCaseProvider = DoubleCheck.provider(WelcomeMainModule_GetLoginUseCaseFactory.create(welcomeMainModule, appComponent.getCloudRepoV3Provider, appComponent.provideSessionUseCaseProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Base-class members first, then the LoginUseCase through LoginActivity_MembersInjector.
     */
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(loginActivity, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(loginActivity, appComponent.provideAppVersionUseCaseProvider.get());
      LoginActivity_MembersInjector.injectLoginUseCase(loginActivity, getLoginUseCaseProvider.get());
      return loginActivity;
    }
  }

  /**
   * Keeps only the root reference; the two module objects and the subcomponent are made per
   * create.
   */
  private static final class HomeActivitySubcomponentFactory implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // The constructor takes the main use case module before the AWS one; the two are different
      // types, so a swapped order would not compile.
      return new HomeActivitySubcomponentImpl(appComponent, new HomeMainModule.ProvideMainUseCase(),
          new HomeMainModule.ProvideAWSClientUseCase(), activity);
    }
  }

  /**
   * Keeps only the root reference, like every root-level factory.
   */
  private static final class NotificationsActivitySubcomponentFactory implements ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent create(
        NotificationsActivity activity) {
      Preconditions.checkNotNull(activity);
      // No module is created here, unlike the welcome-style and home factories.
      return new NotificationsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * No modules and no providers of its own; it sets only the two root-supplied base-class members.
   */
  private static final class NotificationsActivitySubcomponentImpl implements ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent {
    private final NotificationsActivitySubcomponentImpl notificationsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        NotificationsActivity activity) {
      // Only the root reference is kept; the activity argument is not stored.
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    /**
     * Uses the root's injector map, which has no fragment entries, unlike the home subcomponent's.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(instance, appComponent.provideAppVersionUseCaseProvider.get());
      return instance;
    }
  }

  // Fragment subcomponents below inject the main use case held by this activity subcomponent.
  /**
   * Per-HomeActivity graph: it holds one factory provider per fragment subcomponent declared in
   * HomeMainModule, plus the two use-case providers supplied by that activity's module instances.
   *
   * Subcomponent for the home activity. It is a static nested class, so it has no implicit
   * reference to an enclosing DaggerAppComponent and must hold its parent explicitly in
   * appComponent.
   *
   * Graph for one HomeActivity. It holds one provider per fragment subcomponent factory and two
   * memoized use case providers. Fragments injected under the same activity instance therefore
   * share one MainUseCase and one AWSClientUseCase, while another activity instance gets its
   * own.
   *
   * One instance is created per injected HomeActivity. It holds the factory providers for every
   * fragment subcomponent under that activity. Fragments created inside HomeActivity are resolved
   * against this object, not the root, so they can see the activity's own bindings as well as the
   * root's.
   *
   * Activity-level subcomponent. The fragment factories and subcomponents below reach its bindings
   * only through the homeActivitySubcomponentImpl reference passed to them.
   *
   * Activity-level subcomponent that owns the MainUseCase provider the fragment subcomponents read
   * from. Its factories and fragment subcomponents are static nested classes with no implicit
   * outer reference, so each one holds this instance explicitly.
   *
   * Subcomponent of the home activity. Its nested subcomponents and factories
   * inject the activity's shared MainUseCase into the fragments it hosts.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Parent component reference. It is final, so every subcomponent instance stays tied to the
     * one parent it was built with.
     *
     * Parent component. The activity-level entries in the injector map and the app version use
     * case are read through it.
     *
     * This is the top-level component this activity subcomponent belongs to. It is passed
     * unchanged to each fragment factory.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Holds this same instance under a named field so code inside the class can refer to it by
     * that name. The field is final and set at construction, so it is never null.
     *
     * This self reference is what the fragment factories receive, tying each fragment subcomponent
     * to this activity's use case provider.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * None of these Provider fields is final or initialized here, so each stays null until it is
     * assigned. Reading one before that throws a NullPointerException on get(). Each holds one
     * fragment subcomponent factory behind a Provider, so the factory is obtained only when get()
     * is called.
     *
     * The fragment factory providers cache nothing: every get() returns a new factory. A
     * caller that needs the same factory twice should keep the one it received.
     */
    private Provider<HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent.Factory> addAddressFragmentSubcomponentFactoryProvider;

    /**
     * Declaration order has no effect; what matters is that initialize assigns every one of these
     * fields before injectHomeActivity builds the 47-entry map that reads them.
     */
    private Provider<HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.Factory> addressFragmentSubcomponentFactoryProvider;

    /**
     * The bank deposit subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent.Factory> bankDepositFragmentSubcomponentFactoryProvider;

    /**
     * Leads to a subcomponent that sets MainUseCase on the cancel order fragment.
     */
    private Provider<HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent.Factory> cancelOrderFragmentSubcomponentFactoryProvider;

    /**
     * The card add subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory> cardAddFragmentSubcomponentFactoryProvider;

    /**
     * Leads to a subcomponent that sets MainUseCase on the card info fragment.
     */
    private Provider<HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory> cardInfoFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory> cardMessagesFragmentSubcomponentFactoryProvider;

    /**
     * The cards subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory> cardsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    /**
     * Leads to a subcomponent that sets MainUseCase on the checkout fragment.
     */
    private Provider<HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent.Factory> complaintsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent.Factory> confirmOrderFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent.Factory> confirmPaymentInfoFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent.Factory> detailCategoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent.Factory> detailProductFragmentSubcomponentFactoryProvider;

    /**
     * Leads to a subcomponent that sets MainUseCase on the edit order fragment.
     */
    private Provider<HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent.Factory> editOrderFragmentSubcomponentFactoryProvider;

    /**
     * These providers belong to this subcomponent, so each HomeActivity subcomponent holds its own
     * AWSClientUseCase and MainUseCase providers, built from the module instances passed in at
     * creation.
     *
     * Wrapped in DoubleCheck, so the use case is built on the first get() and the same
     * instance is returned afterwards. This holds even when get() is called from several
     * threads.
     */
    private Provider<AWSClientUseCase> getAWSClientUseCaseProvider;

    /**
     * Memoized the same way, but only within this activity graph.
     *
     * Shared by every fragment injector below. It is read when inject runs, not when a fragment
     * subcomponent is created, so it must be assigned before any fragment is injected; if it is
     * still null, inject throws NullPointerException. Each inject calls get() once, so whether two
     * fragments receive the same MainUseCase depends on the binding behind this provider.
     *
     * Not final and not set where it is declared. Every fragment injector below reads it, so it
     * must hold a provider before the first inject call, or that call throws a
     * NullPointerException.
     *
     * Every fragment subcomponent below reads this field at the moment inject runs, not when it is
     * built. All fragment injections under one activity subcomponent therefore take MainUseCase
     * from this one provider. If the field is null at that point, the inject call throws
     * NullPointerException.
     *
     * Every fragment injection below reads this, but it is not final, so it must be assigned
     * before the first inject call. If it is still null there, injection fails with a
     * NullPointerException and the fragment gets no use case.
     */
    private Provider<MainUseCase> getMainUseCaseProvider;

    /**
     * The help subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent.Factory> infoBillingAddFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.Factory> infoBillingFragmentSubcomponentFactoryProvider;

    /**
     * Leads to a subcomponent that sets MainUseCase on MainFragmentLegacy.
     */
    private Provider<HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.Factory> mainFragmentLegacySubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.Factory> myInformationFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory> newAccountFragmentSubcomponentFactoryProvider;

    /**
     * The notification detail subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.Factory> notificationDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory> orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent.Factory> orderDetailInfoFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Factory> orderHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent.Factory> payOrderFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    /**
     * The product description subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent.Factory> productDescriptionFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent.Factory> reminderAddFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent.Factory> reminderFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent.Factory> reportDepositFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent.Factory> rescheduleFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent.Factory> rewardPointsFragmentSubcomponentFactoryProvider;

    /**
     * The root fragment subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory> rootFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent.Factory> searchAddressFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeSearchAddressOnMapFragment.SearchAddressOnMapFragmentSubcomponent.Factory> searchAddressOnMapFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent this leads to sets no members on its fragment.
     */
    private Provider<HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent.Factory> selectOrdersToChangeAddressFragmentSubcomponentFactoryProvider;

    /**
     * Leads to a subcomponent that sets MainUseCase on ShoppingCartFragmentLegacy.
     */
    private Provider<HomeMainModule_ContributeShoppingCartFragmentLegacy.ShoppingCartFragmentLegacySubcomponent.Factory> shoppingCartFragmentLegacySubcomponentFactoryProvider;

    /**
     * appComponent is assigned before initialize because its last two statements read the root's
     * repository and session use case providers.
     */
    private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent, HomeMainModule.ProvideMainUseCase pmuc,
        HomeMainModule.ProvideAWSClientUseCase pawscuc, HomeActivity activity) {
      this.appComponent = appComponent;
      // The activity is passed on, but initialize only uses the two module objects and the root
      // reference.
      initialize(pmuc, pawscuc, activity);
    }

    // Sets up the fragment subcomponent factory providers and the scoped use case providers.
    private void initialize(HomeMainModule.ProvideMainUseCase provideMainUseCase,
        HomeMainModule.ProvideAWSClientUseCase provideAWSClientUseCase, HomeActivity homeActivity) {
      // Each anonymous provider captures this subcomponent through the
      // homeActivitySubcomponentImpl field, which its initializer set before the constructor body
      // ran, so every fragment factory points at this activity's graph.
      this.rootFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory get() {
              // A new factory on every get(); factories hold only the root and this subcomponent,
              // so all shared state stays in this subcomponent.
              return new RootFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern as the root fragment provider; the assignment order of these forty providers
      // does not matter, since none reads another.
      this.newAccountFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory get() {
              return new NewAccountFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Each provider field is assigned exactly once here and is never changed afterwards.
      this.cardInfoFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory get() {
              return new CardInfoFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same shape; the factory's constructor call is only wrapped across lines for length.
      this.cardMessagesFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory get() {
              return new CardMessagesFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern, returning the category fragment factory.
      this.categoryFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory get() {
              return new CategoryFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.checkoutFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Factory get() {
              return new CheckoutFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern; the return type's line break is only formatting, not a different type.
      this.detailCategoryFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent.Factory
            get() {
              return new DetailCategoryFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.detailProductFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent.Factory
            get() {
              return new DetailProductFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern, returning the MainFragmentLegacy factory.
      this.mainFragmentLegacySubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.Factory
            get() {
              return new MainFragmentLegacySubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.paymentMethodFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory
            get() {
              return new PaymentMethodFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern for the product description fragment, whose subcomponent sets no members.
      this.productDescriptionFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeProductDescriptionFragment
            .ProductDescriptionFragmentSubcomponent.Factory
            get() {
              return new ProductDescriptionFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.searchAddressFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent.Factory
            get() {
              return new SearchAddressFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern, returning the map-based address search factory.
      this.searchAddressOnMapFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeSearchAddressOnMapFragment.SearchAddressOnMapFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeSearchAddressOnMapFragment.SearchAddressOnMapFragmentSubcomponent
            .Factory
            get() {
              return new SearchAddressOnMapFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.shoppingCartFragmentLegacySubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeShoppingCartFragmentLegacy.ShoppingCartFragmentLegacySubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeShoppingCartFragmentLegacy
            .ShoppingCartFragmentLegacySubcomponent.Factory
            get() {
              return new ShoppingCartFragmentLegacySubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern, returning the add address factory.
      this.addAddressFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent.Factory get() {
              return new AddAddressFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.addressFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.Factory get() {
              return new AddressFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.cardAddFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory get() {
              return new CardAddFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.cardsFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory get() {
              return new CardsFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern, returning the complaints factory.
      this.complaintsFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent.Factory
            get() {
              return new ComplaintsFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.helpFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory get() {
              return new HelpFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.infoBillingAddFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent
            .Factory
            get() {
              return new InfoBillingAddFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.infoBillingFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.Factory
            get() {
              return new InfoBillingFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern for notification detail, whose subcomponent sets no members.
      this.notificationDetailFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeNotificationDetailFragment
            .NotificationDetailFragmentSubcomponent.Factory
            get() {
              return new NotificationDetailFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.notificationsFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory
            get() {
              return new NotificationsFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.reminderFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent.Factory get() {
              return new ReminderFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.reminderAddFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent.Factory get() {
              return new ReminderAddFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.reportDepositFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent.Factory
            get() {
              return new ReportDepositFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.rescheduleFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent.Factory get() {
              return new RescheduleFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.rewardPointsFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent.Factory
            get() {
              return new RewardPointsFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern, returning the order history factory.
      this.orderHistoryFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Factory
            get() {
              return new OrderHistoryFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.orderDetailFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory
            get() {
              return new OrderDetailFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.orderDetailInfoFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent
            .Factory
            get() {
              return new OrderDetailInfoFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.cancelOrderFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent.Factory
            get() {
              return new CancelOrderFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.editOrderFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent.Factory get() {
              return new EditOrderFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.payOrderFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent.Factory get() {
              return new PayOrderFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Same pattern for bank deposit, whose subcomponent sets no members.
      this.bankDepositFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent.Factory
            get() {
              return new BankDepositFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.confirmPaymentInfoFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeConfirmPaymentInfoFragment
            .ConfirmPaymentInfoFragmentSubcomponent.Factory
            get() {
              return new ConfirmPaymentInfoFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.myInformationFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.Factory
            get() {
              return new MyInformationFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      this.confirmOrderFragmentSubcomponentFactoryProvider =
          new Provider<HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent.Factory
            get() {
              return new ConfirmOrderFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Last factory provider; after it, only the two use case providers remain to be assigned.
      this.selectOrdersToChangeAddressFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeMainModule_ContributeSelectOrdersToChangeAddressFragment
              .SelectOrdersToChangeAddressFragmentSubcomponent.Factory>() {
            @Override
            public HomeMainModule_ContributeSelectOrdersToChangeAddressFragment
            .SelectOrdersToChangeAddressFragmentSubcomponent.Factory
            get() {
              return new SelectOrdersToChangeAddressFragmentSubcomponentFactory(
                  appComponent, homeActivitySubcomponentImpl);
            }
          };
      // Assigned after all factory providers, which is fine because no fragment factory reads it
      // until a fragment is injected. It is memoized, so HomeActivity and every fragment injected
      // under this subcomponent get the same MainUseCase. Arguments go session use case then
      // repository, the reverse of the AWS line below; the provider types differ, so a swap would
      // not compile.
      this.getMainUseCaseProvider =
          DoubleCheck.provider(
              HomeMainModule_ProvideMainUseCase_GetMainUseCaseFactory.create(
                  provideMainUseCase,
                  appComponent.provideSessionUseCaseProvider,
                  appComponent.getCloudRepoV3Provider));
      // Memoized per subcomponent; only HomeActivity itself reads it in this file, since no
      // fragment injector asks for the AWS client use case.
      this.getAWSClientUseCaseProvider =
          DoubleCheck.provider(
              HomeMainModule_ProvideAWSClientUseCase_GetAWSClientUseCaseFactory.create(
                  provideAWSClientUseCase, appComponent.getCloudRepoV3Provider,
                  appComponent.provideSessionUseCaseProvider));
    }

    /**
     * Home's own dispatching injector: unlike the root one it is built from the 47-entry map, so
     * it resolves both the seven activity classes and the forty fragment classes. A new injector
     * and map are built on each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Empty string-keyed map with an explicit type argument, matching what the root passes.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Copies the root's seven activity providers by reading the root fields directly, then adds
     * this subcomponent's forty fragment providers: 7 + 40 = 47, the capacity passed to
     * newMapBuilder. Because the fragment providers capture this subcomponent, fragments resolved
     * through this map get this activity's MainUseCase.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // A fragment provider field that is still null at this point would be stored as null in the
      // map, so this must only run after initialize.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47)
          .put(BaseActivity.class, (Provider) appComponent.baseActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, (Provider) appComponent.welcomeActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) appComponent.registerActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) appComponent.loginActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
          .put(NotificationsActivity.class, (Provider) appComponent.notificationsActivitySubcomponentFactoryProvider)
          .put(RootFragment.class, (Provider) rootFragmentSubcomponentFactoryProvider)
          .put(NewAccountFragment.class, (Provider) newAccountFragmentSubcomponentFactoryProvider)
          .put(CardInfoFragment.class, (Provider) cardInfoFragmentSubcomponentFactoryProvider)
          .put(CardMessagesFragment.class, (Provider) cardMessagesFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
          .put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentFactoryProvider)
          .put(DetailCategoryFragment.class, (Provider) detailCategoryFragmentSubcomponentFactoryProvider)
          .put(DetailProductFragment.class, (Provider) detailProductFragmentSubcomponentFactoryProvider)
          .put(MainFragmentLegacy.class, (Provider) mainFragmentLegacySubcomponentFactoryProvider)
          .put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider)
          .put(ProductDescriptionFragment.class, (Provider) productDescriptionFragmentSubcomponentFactoryProvider)
          .put(SearchAddressFragment.class, (Provider) searchAddressFragmentSubcomponentFactoryProvider)
          .put(SearchAddressOnMapFragment.class, (Provider) searchAddressOnMapFragmentSubcomponentFactoryProvider)
          .put(ShoppingCartFragmentLegacy.class, (Provider) shoppingCartFragmentLegacySubcomponentFactoryProvider)
          .put(AddAddressFragment.class, (Provider) addAddressFragmentSubcomponentFactoryProvider)
          .put(AddressFragment.class, (Provider) addressFragmentSubcomponentFactoryProvider)
          .put(CardAddFragment.class, (Provider) cardAddFragmentSubcomponentFactoryProvider)
          .put(CardsFragment.class, (Provider) cardsFragmentSubcomponentFactoryProvider)
          .put(ComplaintsFragment.class, (Provider) complaintsFragmentSubcomponentFactoryProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider)
          .put(InfoBillingAddFragment.class, (Provider) infoBillingAddFragmentSubcomponentFactoryProvider)
          .put(InfoBillingFragment.class, (Provider) infoBillingFragmentSubcomponentFactoryProvider)
          .put(NotificationDetailFragment.class, (Provider) notificationDetailFragmentSubcomponentFactoryProvider)
          .put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider)
          .put(ReminderFragment.class, (Provider) reminderFragmentSubcomponentFactoryProvider)
          .put(ReminderAddFragment.class, (Provider) reminderAddFragmentSubcomponentFactoryProvider)
          .put(ReportDepositFragment.class, (Provider) reportDepositFragmentSubcomponentFactoryProvider)
          .put(RescheduleFragment.class, (Provider) rescheduleFragmentSubcomponentFactoryProvider)
          .put(RewardPointsFragment.class, (Provider) rewardPointsFragmentSubcomponentFactoryProvider)
          .put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentFactoryProvider)
          .put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactoryProvider)
          .put(OrderDetailInfoFragment.class, (Provider) orderDetailInfoFragmentSubcomponentFactoryProvider)
          .put(CancelOrderFragment.class, (Provider) cancelOrderFragmentSubcomponentFactoryProvider)
          .put(EditOrderFragment.class, (Provider) editOrderFragmentSubcomponentFactoryProvider)
          .put(PayOrderFragment.class, (Provider) payOrderFragmentSubcomponentFactoryProvider)
          .put(BankDepositFragment.class, (Provider) bankDepositFragmentSubcomponentFactoryProvider)
          .put(ConfirmPaymentInfoFragment.class, (Provider) confirmPaymentInfoFragmentSubcomponentFactoryProvider)
          .put(MyInformationFragment.class, (Provider) myInformationFragmentSubcomponentFactoryProvider)
          .put(ConfirmOrderFragment.class, (Provider) confirmOrderFragmentSubcomponentFactoryProvider)
          .put(SelectOrdersToChangeAddressFragment.class, (Provider) selectOrdersToChangeAddressFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Order: the dispatching injector and its 47-entry map are built first, then the root's app
     * version use case, then this subcomponent's two memoized use cases. Whichever get() runs
     * first on each use case provider creates the object; later calls from fragments reuse it.
     */
    private HomeActivity injectHomeActivity(HomeActivity activity) {
      // Uses this subcomponent's map, not the root's, so the activity can serve as the injector
      // source for its fragments.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(activity,
          (AppVersionUseCase) appComponent.provideAppVersionUseCaseProvider.get());
      // Fragments injected later receive this same MainUseCase object, since they call get() on
      // this same memoized provider.
      HomeActivity_MembersInjector.injectMainUseCase(activity, getMainUseCaseProvider.get());
      // The AWS client use case goes only to the activity; no fragment here reads it.
      HomeActivity_MembersInjector.injectAwsClientUseCase(activity, getAWSClientUseCaseProvider.get());
      return activity;
    }

    @Override
    public void inject(HomeActivity activity) {
      // Runs once per injection; a second inject on the same activity reuses the memoized use
      // cases but installs a new dispatching injector.
      injectHomeActivity(activity);
    }

    /**
     * Fragment subcomponent whose inject sets nothing, so this fragment receives no MainUseCase or
     * other member from this graph.
     */
    private static final class SelectOrdersToChangeAddressFragmentSubcomponentImpl
        implements HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent {
      private final SelectOrdersToChangeAddressFragmentSubcomponentImpl selectOrdersToChangeAddressFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      /**
       * Kept so this subcomponent is tied to one home activity graph, like every fragment
       * subcomponent here.
       */
      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      /**
       * The fragment argument is accepted for the factory's sake and is not stored.
       */
      private SelectOrdersToChangeAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          SelectOrdersToChangeAddressFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Returns without touching the fragment.
       */
      @Override
      public void inject(SelectOrdersToChangeAddressFragment fragment) {
      }
    }

    /**
     * Holds the root and the owning home subcomponent, the two references every fragment factory
     * in this file carries.
     */
    private static final class SelectOrdersToChangeAddressFragmentSubcomponentFactory
        implements HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SelectOrdersToChangeAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Validates the fragment and builds a new subcomponent for each call.
       */
      @Override
      public HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent create(
          SelectOrdersToChangeAddressFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        // Passes the same two references on, so the new subcomponent reads from the same home
        // graph.
        return new SelectOrdersToChangeAddressFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the confirm order fragment, taken from the owning home subcomponent.
     */
    private static final class ConfirmOrderFragmentSubcomponentImpl
        implements HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent {
      private final ConfirmOrderFragmentSubcomponentImpl confirmOrderFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      /**
       * Stores the two references only; the fragment itself is not kept.
       */
      private ConfirmOrderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ConfirmOrderFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(ConfirmOrderFragment fragment) {
        // Delegates so the helper can return the fragment, the shape used by every injecting
        // subcomponent here.
        injectConfirmOrderFragment(fragment);
      }

      /**
       * Reads the provider at call time, so it throws NullPointerException if the home
       * subcomponent has not yet run initialize; after that, the memoized provider returns the
       * activity's single MainUseCase.
       */
      private ConfirmOrderFragment injectConfirmOrderFragment(ConfirmOrderFragment fragment) {
        ConfirmOrderFragment_MembersInjector.injectMainUseCase(fragment,
            (MainUseCase) homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the confirm order subcomponent; it keeps no per-fragment state.
     */
    private static final class ConfirmOrderFragmentSubcomponentFactory implements HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ConfirmOrderFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent create(ConfirmOrderFragment instance) {
        // Null fails here with NullPointerException, before the subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new ConfirmOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Sets MainUseCase on the my information fragment.
     */
    private static final class MyInformationFragmentSubcomponentImpl implements HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final MyInformationFragmentSubcomponentImpl myInformationFragmentSubcomponentImpl = this;

      /**
       * Stores the two references; the fragment parameter is not kept.
       */
      private MyInformationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MyInformationFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(MyInformationFragment fragment) {
        injectMyInformationFragment(fragment);
      }

      private MyInformationFragment injectMyInformationFragment(MyInformationFragment instance) {
        // Same memoized provider as the activity, so this fragment shares the activity's
        // MainUseCase.
        MyInformationFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the my information subcomponent.
     */
    private static final class MyInformationFragmentSubcomponentFactory implements HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private MyInformationFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent create(MyInformationFragment instance) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new MyInformationFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Sets MainUseCase on the confirm payment info fragment.
     */
    private static final class ConfirmPaymentInfoFragmentSubcomponentImpl implements HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final ConfirmPaymentInfoFragmentSubcomponentImpl confirmPaymentInfoFragmentSubcomponentImpl = this;

      private ConfirmPaymentInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ConfirmPaymentInfoFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(ConfirmPaymentInfoFragment fragment) {
        injectConfirmPaymentInfoFragment(fragment);
      }

      private ConfirmPaymentInfoFragment injectConfirmPaymentInfoFragment(
          ConfirmPaymentInfoFragment instance) {
        // Read at inject time from the owning home subcomponent's memoized provider.
        ConfirmPaymentInfoFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the confirm payment info subcomponent.
     */
    private static final class ConfirmPaymentInfoFragmentSubcomponentFactory implements HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ConfirmPaymentInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent create(ConfirmPaymentInfoFragment instance) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new ConfirmPaymentInfoFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent whose inject sets nothing on the bank deposit fragment.
     */
    private static final class BankDepositFragmentSubcomponentImpl implements HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final BankDepositFragmentSubcomponentImpl bankDepositFragmentSubcomponentImpl = this;

      private BankDepositFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          BankDepositFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Returns without touching the fragment.
       */
      @Override
      public void inject(BankDepositFragment fragment) {
      }
    }

    /**
     * Factory for the bank deposit subcomponent.
     */
    private static final class BankDepositFragmentSubcomponentFactory implements HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private BankDepositFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent create(BankDepositFragment instance) {
        // Null fails here with NullPointerException, even though inject would set nothing.
        Preconditions.checkNotNull(instance);
        return new BankDepositFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Sets MainUseCase on the pay order fragment.
     */
    private static final class PayOrderFragmentSubcomponentImpl implements HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final PayOrderFragmentSubcomponentImpl payOrderFragmentSubcomponentImpl = this;

      private PayOrderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PayOrderFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(PayOrderFragment fragment) {
        injectPayOrderFragment(fragment);
      }

      private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
        // The memoized provider returns the activity's one MainUseCase.
        PayOrderFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the pay order subcomponent.
     */
    private static final class PayOrderFragmentSubcomponentFactory implements HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private PayOrderFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent create(PayOrderFragment instance) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new PayOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Sets MainUseCase on the edit order fragment.
     */
    private static final class EditOrderFragmentSubcomponentImpl implements HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final EditOrderFragmentSubcomponentImpl editOrderFragmentSubcomponentImpl = this;

      private EditOrderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditOrderFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(EditOrderFragment fragment) {
        injectEditOrderFragment(fragment);
      }

      private EditOrderFragment injectEditOrderFragment(EditOrderFragment instance) {
        // Same shared MainUseCase as the activity and its other fragments.
        EditOrderFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the edit order subcomponent.
     */
    private static final class EditOrderFragmentSubcomponentFactory implements HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private EditOrderFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent create(EditOrderFragment instance) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new EditOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Sets MainUseCase on the cancel order fragment.
     */
    private static final class CancelOrderFragmentSubcomponentImpl implements HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final CancelOrderFragmentSubcomponentImpl cancelOrderFragmentSubcomponentImpl = this;

      private CancelOrderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CancelOrderFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(CancelOrderFragment fragment) {
        injectCancelOrderFragment(fragment);
      }

      private CancelOrderFragment injectCancelOrderFragment(CancelOrderFragment instance) {
        // Read through the stored home subcomponent, not through the root.
        CancelOrderFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the cancel order subcomponent.
     */
    private static final class CancelOrderFragmentSubcomponentFactory implements HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CancelOrderFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent create(CancelOrderFragment instance) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new CancelOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Sets MainUseCase on the order detail info fragment.
     */
    private static final class OrderDetailInfoFragmentSubcomponentImpl implements HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final OrderDetailInfoFragmentSubcomponentImpl orderDetailInfoFragmentSubcomponentImpl = this;

      private OrderDetailInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          OrderDetailInfoFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(OrderDetailInfoFragment fragment) {
        injectOrderDetailInfoFragment(fragment);
      }

      private OrderDetailInfoFragment injectOrderDetailInfoFragment(OrderDetailInfoFragment instance) {
        // Shares the activity's memoized MainUseCase.
        OrderDetailInfoFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the order detail info subcomponent.
     */
    private static final class OrderDetailInfoFragmentSubcomponentFactory implements HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private OrderDetailInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent create(OrderDetailInfoFragment instance) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new OrderDetailInfoFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Sets MainUseCase on the order detail fragment.
     */
    private static final class OrderDetailFragmentSubcomponentImpl implements HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final OrderDetailFragmentSubcomponentImpl orderDetailFragmentSubcomponentImpl = this;

      private OrderDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, OrderDetailFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(OrderDetailFragment fragment) {
        injectOrderDetailFragment(fragment);
      }

      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        // Shares the activity's memoized MainUseCase.
        OrderDetailFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the order detail subcomponent.
     */
    private static final class OrderDetailFragmentSubcomponentFactory implements HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private OrderDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent create(OrderDetailFragment instance) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new OrderDetailFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Factory for the order history subcomponent; it is declared before its subcomponent class,
     * which Java allows for nested classes.
     */
    private static final class OrderHistoryFragmentSubcomponentFactory implements HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private OrderHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent create(OrderHistoryFragment fragment) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new OrderHistoryFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the order history fragment.
     */
    private static final class OrderHistoryFragmentSubcomponentImpl implements HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final OrderHistoryFragmentSubcomponentImpl orderHistoryFragmentSubcomponentImpl = this;

      private OrderHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, OrderHistoryFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(OrderHistoryFragment fragment) {
        injectOrderHistoryFragment(fragment);
      }

      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        OrderHistoryFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the reward points subcomponent.
     */
    private static final class RewardPointsFragmentSubcomponentFactory implements HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private RewardPointsFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent create(RewardPointsFragment fragment) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new RewardPointsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the reward points fragment.
     */
    private static final class RewardPointsFragmentSubcomponentImpl implements HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final RewardPointsFragmentSubcomponentImpl rewardPointsFragmentSubcomponentImpl = this;

      private RewardPointsFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, RewardPointsFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(RewardPointsFragment fragment) {
        injectRewardPointsFragment(fragment);
      }

      private RewardPointsFragment injectRewardPointsFragment(RewardPointsFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        RewardPointsFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the reschedule subcomponent.
     */
    private static final class RescheduleFragmentSubcomponentFactory implements HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private RescheduleFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent create(RescheduleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RescheduleFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the reschedule fragment.
     */
    private static final class RescheduleFragmentSubcomponentImpl implements HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final RescheduleFragmentSubcomponentImpl rescheduleFragmentSubcomponentImpl = this;

      private RescheduleFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, RescheduleFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(RescheduleFragment fragment) {
        injectRescheduleFragment(fragment);
      }

      private RescheduleFragment injectRescheduleFragment(RescheduleFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        RescheduleFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the report deposit subcomponent.
     */
    private static final class ReportDepositFragmentSubcomponentFactory implements HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ReportDepositFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent create(ReportDepositFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReportDepositFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the report deposit fragment.
     */
    private static final class ReportDepositFragmentSubcomponentImpl implements HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final ReportDepositFragmentSubcomponentImpl reportDepositFragmentSubcomponentImpl = this;

      private ReportDepositFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ReportDepositFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(ReportDepositFragment fragment) {
        injectReportDepositFragment(fragment);
      }

      private ReportDepositFragment injectReportDepositFragment(ReportDepositFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        ReportDepositFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the reminder add subcomponent.
     */
    private static final class ReminderAddFragmentSubcomponentFactory implements HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ReminderAddFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent create(ReminderAddFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReminderAddFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the reminder add fragment.
     */
    private static final class ReminderAddFragmentSubcomponentImpl implements HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final ReminderAddFragmentSubcomponentImpl reminderAddFragmentSubcomponentImpl = this;

      private ReminderAddFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ReminderAddFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(ReminderAddFragment fragment) {
        injectReminderAddFragment(fragment);
      }

      private ReminderAddFragment injectReminderAddFragment(ReminderAddFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        ReminderAddFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the reminder subcomponent.
     */
    private static final class ReminderFragmentSubcomponentFactory implements HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ReminderFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent create(ReminderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReminderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the reminder fragment.
     */
    private static final class ReminderFragmentSubcomponentImpl implements HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final ReminderFragmentSubcomponentImpl reminderFragmentSubcomponentImpl = this;

      private ReminderFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ReminderFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(ReminderFragment fragment) {
        injectReminderFragment(fragment);
      }

      private ReminderFragment injectReminderFragment(ReminderFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        ReminderFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the notifications fragment subcomponent, distinct from the root-level
     * NotificationsActivity one.
     */
    private static final class NotificationsFragmentSubcomponentFactory implements HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private NotificationsFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent create(NotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the notifications fragment; the NotificationsActivity subcomponent, by
     * contrast, gets no MainUseCase.
     */
    private static final class NotificationsFragmentSubcomponentImpl implements HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;

      private NotificationsFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NotificationsFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      private NotificationsFragment injectNotificationsFragment(NotificationsFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        NotificationsFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the notification detail subcomponent.
     */
    private static final class NotificationDetailFragmentSubcomponentFactory implements HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private NotificationDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent create(NotificationDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationDetailFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Subcomponent whose inject sets nothing on the notification detail fragment.
     */
    private static final class NotificationDetailFragmentSubcomponentImpl implements HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final NotificationDetailFragmentSubcomponentImpl notificationDetailFragmentSubcomponentImpl = this;

      private NotificationDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NotificationDetailFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Returns without touching the fragment.
       */
      @Override
      public void inject(NotificationDetailFragment fragment) {
      }
    }

    /**
     * Factory for the info billing subcomponent.
     */
    private static final class InfoBillingFragmentSubcomponentFactory implements HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private InfoBillingFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent create(InfoBillingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InfoBillingFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the info billing fragment.
     */
    private static final class InfoBillingFragmentSubcomponentImpl implements HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final InfoBillingFragmentSubcomponentImpl infoBillingFragmentSubcomponentImpl = this;

      private InfoBillingFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, InfoBillingFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(InfoBillingFragment fragment) {
        injectInfoBillingFragment(fragment);
      }

      private InfoBillingFragment injectInfoBillingFragment(InfoBillingFragment fragment) {
        // Shares the activity's memoized MainUseCase.
        InfoBillingFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the info billing add subcomponent.
     */
    private static final class InfoBillingAddFragmentSubcomponentFactory
        implements HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent
            .Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private InfoBillingAddFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent
          create(InfoBillingAddFragment fragment) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new InfoBillingAddFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Factory for the help subcomponent.
     */
    private static final class HelpFragmentSubcomponentFactory
        implements HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private HelpFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent create(
          HelpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Factory for the complaints subcomponent.
     */
    private static final class ComplaintsFragmentSubcomponentFactory
        implements HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent
            .Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ComplaintsFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent create(
          ComplaintsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComplaintsFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Factory for the cards subcomponent.
     */
    private static final class CardsFragmentSubcomponentFactory
        implements HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardsFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent create(
          CardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Factory for the card add subcomponent.
     */
    private static final class CardAddFragmentSubcomponentFactory
        implements HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardAddFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent create(
          CardAddFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardAddFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Factory for the address subcomponent.
     */
    private static final class AddressFragmentSubcomponentFactory
        implements HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddressFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent create(
          AddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddressFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Factory for the add address subcomponent.
     */
    private static final class AddAddressFragmentSubcomponentFactory
        implements HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent
            .Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddAddressFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent create(
          AddAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddAddressFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Factory for the ShoppingCartFragmentLegacy subcomponent.
     */
    private static final class ShoppingCartFragmentLegacySubcomponentFactory
        implements HomeMainModule_ContributeShoppingCartFragmentLegacy
            .ShoppingCartFragmentLegacySubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ShoppingCartFragmentLegacySubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeShoppingCartFragmentLegacy
              .ShoppingCartFragmentLegacySubcomponent
          create(ShoppingCartFragmentLegacy legacy) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(legacy);
        return new ShoppingCartFragmentLegacySubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, legacy);
      }
    }

    /**
     * Factory for the map-based address search subcomponent.
     */
    private static final class SearchAddressOnMapFragmentSubcomponentFactory
        implements HomeMainModule_ContributeSearchAddressOnMapFragment
            .SearchAddressOnMapFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SearchAddressOnMapFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeSearchAddressOnMapFragment
              .SearchAddressOnMapFragmentSubcomponent
          create(SearchAddressOnMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchAddressOnMapFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the info billing add fragment; here the helper is declared before
     * inject, which makes no difference.
     */
    private static final class InfoBillingAddFragmentSubcomponentImpl
        implements HomeMainModule_ContributeInfoBillingAddFragment
            .InfoBillingAddFragmentSubcomponent {
      private final InfoBillingAddFragmentSubcomponentImpl infoBillingAddFragmentSubcomponentImpl =
          this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private InfoBillingAddFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          InfoBillingAddFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private InfoBillingAddFragment injectInfoBillingAddFragment(InfoBillingAddFragment instance) {
        InfoBillingAddFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(InfoBillingAddFragment fragment) {
        injectInfoBillingAddFragment(fragment);
      }
    }

    /**
     * Subcomponent whose inject sets nothing on the help fragment.
     */
    private static final class HelpFragmentSubcomponentImpl
        implements HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent {
      private final HelpFragmentSubcomponentImpl helpFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private HelpFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          HelpFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Returns without touching the fragment.
       */
      @Override
      public void inject(HelpFragment fragment) {}
    }

    /**
     * Sets MainUseCase on the complaints fragment.
     */
    private static final class ComplaintsFragmentSubcomponentImpl
        implements HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent {
      private final ComplaintsFragmentSubcomponentImpl complaintsFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ComplaintsFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ComplaintsFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private ComplaintsFragment injectComplaintsFragment(ComplaintsFragment instance) {
        ComplaintsFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(ComplaintsFragment fragment) {
        injectComplaintsFragment(fragment);
      }
    }

    /**
     * Subcomponent whose inject sets nothing on the cards fragment.
     */
    private static final class CardsFragmentSubcomponentImpl
        implements HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent {
      private final CardsFragmentSubcomponentImpl cardsFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardsFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CardsFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Returns without touching the fragment.
       */
      @Override
      public void inject(CardsFragment fragment) {}
    }

    /**
     * Subcomponent whose inject sets nothing on the card add fragment.
     */
    private static final class CardAddFragmentSubcomponentImpl
        implements HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent {
      private final CardAddFragmentSubcomponentImpl cardAddFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardAddFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CardAddFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Returns without touching the fragment.
       */
      @Override
      public void inject(CardAddFragment fragment) {}
    }

    /**
     * Sets MainUseCase on the address fragment.
     */
    private static final class AddressFragmentSubcomponentImpl
        implements HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent {
      private final AddressFragmentSubcomponentImpl addressFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddressFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          AddressFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private AddressFragment injectAddressFragment(AddressFragment instance) {
        AddressFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(AddressFragment fragment) {
        injectAddressFragment(fragment);
      }
    }

    /**
     * Sets MainUseCase on the add address fragment.
     */
    private static final class AddAddressFragmentSubcomponentImpl
        implements HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent {
      private final AddAddressFragmentSubcomponentImpl addAddressFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddAddressFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          AddAddressFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
        AddAddressFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(AddAddressFragment fragment) {
        injectAddAddressFragment(fragment);
      }
    }

    /**
     * Sets MainUseCase on ShoppingCartFragmentLegacy.
     */
    private static final class ShoppingCartFragmentLegacySubcomponentImpl
        implements HomeMainModule_ContributeShoppingCartFragmentLegacy
            .ShoppingCartFragmentLegacySubcomponent {
      private final ShoppingCartFragmentLegacySubcomponentImpl
          shoppingCartFragmentLegacySubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ShoppingCartFragmentLegacySubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ShoppingCartFragmentLegacy legacy) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private ShoppingCartFragmentLegacy injectShoppingCartFragmentLegacy(
          ShoppingCartFragmentLegacy instance) {
        ShoppingCartFragmentLegacy_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(ShoppingCartFragmentLegacy legacy) {
        injectShoppingCartFragmentLegacy(legacy);
      }
    }

    /**
     * Sets MainUseCase on the map-based address search fragment.
     */
    private static final class SearchAddressOnMapFragmentSubcomponentImpl
        implements HomeMainModule_ContributeSearchAddressOnMapFragment
            .SearchAddressOnMapFragmentSubcomponent {
      private final SearchAddressOnMapFragmentSubcomponentImpl
          searchAddressOnMapFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SearchAddressOnMapFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          SearchAddressOnMapFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private SearchAddressOnMapFragment injectSearchAddressOnMapFragment(
          SearchAddressOnMapFragment instance) {
        SearchAddressOnMapFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchAddressOnMapFragment fragment) {
        injectSearchAddressOnMapFragment(fragment);
      }
    }

    /**
     * Factory for the address search subcomponent.
     */
    private static final class SearchAddressFragmentSubcomponentFactory
        implements HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SearchAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent create(
          SearchAddressFragment searchAddressFragment) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(searchAddressFragment);
        return new SearchAddressFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, searchAddressFragment);
      }
    }

    /**
     * Sets MainUseCase on the address search fragment.
     */
    private static final class SearchAddressFragmentSubcomponentImpl
        implements HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent {
      private final SearchAddressFragmentSubcomponentImpl searchAddressFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SearchAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          SearchAddressFragment searchAddressFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private SearchAddressFragment injectSearchAddressFragment(
          SearchAddressFragment instance) {
        SearchAddressFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchAddressFragment searchAddressFragment) {
        injectSearchAddressFragment(searchAddressFragment);
      }
    }

    /**
     * Factory for the product description subcomponent.
     */
    private static final class ProductDescriptionFragmentSubcomponentFactory
        implements HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ProductDescriptionFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent create(
          ProductDescriptionFragment productDescriptionFragment) {
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(productDescriptionFragment);
        return new ProductDescriptionFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, productDescriptionFragment);
      }
    }

    /**
     * Holds the two references like every other fragment subcomponent, though its inject reads
     * neither.
     */
    private static final class ProductDescriptionFragmentSubcomponentImpl
        implements HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent {
      private final ProductDescriptionFragmentSubcomponentImpl productDescriptionFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ProductDescriptionFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ProductDescriptionFragment productDescriptionFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      // This fragment has no injected members.
      @Override
      public void inject(ProductDescriptionFragment productDescriptionFragment) {
      }
    }

    /**
     * Factory for the payment method subcomponent.
     */
    private static final class PaymentMethodFragmentSubcomponentFactory
        implements HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private PaymentMethodFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent create(
          PaymentMethodFragment paymentMethodFragment) {
        Preconditions.checkNotNull(paymentMethodFragment);
        return new PaymentMethodFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, paymentMethodFragment);
      }
    }

    /**
     * Sets MainUseCase on the payment method fragment.
     */
    private static final class PaymentMethodFragmentSubcomponentImpl
        implements HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent {
      private final PaymentMethodFragmentSubcomponentImpl paymentMethodFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private PaymentMethodFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          PaymentMethodFragment paymentMethodFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private PaymentMethodFragment injectPaymentMethodFragment(
          PaymentMethodFragment instance) {
        PaymentMethodFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(PaymentMethodFragment paymentMethodFragment) {
        injectPaymentMethodFragment(paymentMethodFragment);
      }
    }

    /**
     * Factory for the MainFragmentLegacy subcomponent.
     */
    private static final class MainFragmentLegacySubcomponentFactory
        implements HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private MainFragmentLegacySubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent create(
          MainFragmentLegacy mainFragmentLegacy) {
        Preconditions.checkNotNull(mainFragmentLegacy);
        return new MainFragmentLegacySubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, mainFragmentLegacy);
      }
    }

    /**
     * Sets MainUseCase on MainFragmentLegacy.
     */
    private static final class MainFragmentLegacySubcomponentImpl
        implements HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent {
      private final MainFragmentLegacySubcomponentImpl mainFragmentLegacySubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private MainFragmentLegacySubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          MainFragmentLegacy mainFragmentLegacy) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private MainFragmentLegacy injectMainFragmentLegacy(MainFragmentLegacy instance) {
        MainFragmentLegacy_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragmentLegacy mainFragmentLegacy) {
        injectMainFragmentLegacy(mainFragmentLegacy);
      }
    }

    /**
     * Factory for the detail product subcomponent.
     */
    private static final class DetailProductFragmentSubcomponentFactory
        implements HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private DetailProductFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent create(
          DetailProductFragment detailProductFragment) {
        Preconditions.checkNotNull(detailProductFragment);
        return new DetailProductFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, detailProductFragment);
      }
    }

    /**
     * Sets MainUseCase on the detail product fragment.
     */
    private static final class DetailProductFragmentSubcomponentImpl
        implements HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent {
      private final DetailProductFragmentSubcomponentImpl detailProductFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private DetailProductFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          DetailProductFragment detailProductFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private DetailProductFragment injectDetailProductFragment(
          DetailProductFragment instance) {
        DetailProductFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(DetailProductFragment detailProductFragment) {
        injectDetailProductFragment(detailProductFragment);
      }
    }

    /**
     * Factory for the detail category subcomponent.
     */
    private static final class DetailCategoryFragmentSubcomponentFactory
        implements HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private DetailCategoryFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent create(
          DetailCategoryFragment detailCategoryFragment) {
        Preconditions.checkNotNull(detailCategoryFragment);
        return new DetailCategoryFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, detailCategoryFragment);
      }
    }

    /**
     * Sets MainUseCase on the detail category fragment.
     */
    private static final class DetailCategoryFragmentSubcomponentImpl
        implements HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent {
      private final DetailCategoryFragmentSubcomponentImpl detailCategoryFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private DetailCategoryFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          DetailCategoryFragment detailCategoryFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private DetailCategoryFragment injectDetailCategoryFragment(
          DetailCategoryFragment instance) {
        DetailCategoryFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(DetailCategoryFragment detailCategoryFragment) {
        injectDetailCategoryFragment(detailCategoryFragment);
      }
    }

    /**
     * Factory for the checkout subcomponent.
     */
    private static final class CheckoutFragmentSubcomponentFactory
        implements HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CheckoutFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent create(
          CheckoutFragment checkoutFragment) {
        Preconditions.checkNotNull(checkoutFragment);
        return new CheckoutFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, checkoutFragment);
      }
    }

    /**
     * Sets MainUseCase on the checkout fragment.
     */
    private static final class CheckoutFragmentSubcomponentImpl
        implements HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent {
      private final CheckoutFragmentSubcomponentImpl checkoutFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CheckoutFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CheckoutFragment checkoutFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        CheckoutFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(CheckoutFragment checkoutFragment) {
        injectCheckoutFragment(checkoutFragment);
      }
    }

    /**
     * Factory for the category subcomponent.
     */
    private static final class CategoryFragmentSubcomponentFactory
        implements HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent create(
          CategoryFragment categoryFragment) {
        Preconditions.checkNotNull(categoryFragment);
        return new CategoryFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, categoryFragment);
      }
    }

    /**
     * Sets MainUseCase on the category fragment.
     */
    private static final class CategoryFragmentSubcomponentImpl
        implements HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent {
      private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CategoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CategoryFragment categoryFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        CategoryFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryFragment categoryFragment) {
        injectCategoryFragment(categoryFragment);
      }
    }

    /**
     * Factory for the card messages subcomponent.
     */
    private static final class CardMessagesFragmentSubcomponentFactory
        implements HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardMessagesFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent create(
          CardMessagesFragment cardMessagesFragment) {
        Preconditions.checkNotNull(cardMessagesFragment);
        return new CardMessagesFragmentSubcomponentImpl(appComponent,
            homeActivitySubcomponentImpl, cardMessagesFragment);
      }
    }

    /**
     * Sets MainUseCase on the card messages fragment.
     */
    private static final class CardMessagesFragmentSubcomponentImpl
        implements HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent {
      private final CardMessagesFragmentSubcomponentImpl cardMessagesFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardMessagesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CardMessagesFragment cardMessagesFragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private CardMessagesFragment injectCardMessagesFragment(
          CardMessagesFragment instance) {
        CardMessagesFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(CardMessagesFragment cardMessagesFragment) {
        injectCardMessagesFragment(cardMessagesFragment);
      }
    }

    /**
     * Factory for the root fragment subcomponent; its provider is the first one assigned in the
     * home initialize.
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
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new RootFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Subcomponent whose inject sets nothing on the root fragment.
     */
    private static final class RootFragmentSubcomponentImpl implements HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final RootFragmentSubcomponentImpl rootFragmentSubcomponentImpl = this;

      private RootFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, RootFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


      }

      /**
       * Returns without touching the fragment.
       */
      @Override
      public void inject(RootFragment fragment) {
      }
    }

    /**
     * Factory for the new account subcomponent.
     */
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
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new NewAccountFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the new account fragment.
     */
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

      /**
       * Shares the activity's memoized MainUseCase.
       */
      private NewAccountFragment injectNewAccountFragment(NewAccountFragment newAccountFragment) {
        NewAccountFragment_MembersInjector.injectMainUseCase(newAccountFragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return newAccountFragment;
      }
    }

    /**
     * Factory for the card info subcomponent.
     */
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
        // Null fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new CardInfoFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets MainUseCase on the card info fragment, the last of the thirty-two fragment
     * subcomponents here that set a member.
     */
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

      /**
       * Shares the activity's memoized MainUseCase, read at inject time through the stored home
       * subcomponent.
       */
      private CardInfoFragment injectCardInfoFragment(CardInfoFragment cardInfoFragment) {
        CardInfoFragment_MembersInjector.injectMainUseCase(cardInfoFragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return cardInfoFragment;
      }
    }
  }
}
