package com.zenranix.android.di;

import com.zenranix.android.Activities.BaseActivity;
import com.zenranix.android.Activities.BaseActivity_MembersInjector;
import com.zenranix.android.Activities.Main.HomeActivity;
import com.zenranix.android.Activities.Main.HomeActivity_MembersInjector;
import com.zenranix.android.Activities.NotificationsActivity;
import com.zenranix.android.Activities.Start.LoginActivity;
import com.zenranix.android.Activities.Start.RegisterActivity;
import com.zenranix.android.Activities.Start.SplashActivity;
import com.zenranix.android.Activities.Start.WelcomeActivity;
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
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSelectOrdersToChangeAddressFragment;
import com.zenranix.android.fragments.Account.AddAddressFragment;
import com.zenranix.android.fragments.Account.AddressFragment;
import com.zenranix.android.fragments.Account.BankDepositFragment;
import com.zenranix.android.fragments.Account.CancelOrderFragment;
import com.zenranix.android.fragments.Account.CardAddFragment;
import com.zenranix.android.fragments.Account.CardsFragment;
import com.zenranix.android.fragments.Account.ComplaintsFragment;
import com.zenranix.android.fragments.Account.ConfirmOrderFragment;
import com.zenranix.android.fragments.Account.ConfirmOrderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment;
import com.zenranix.android.fragments.Account.EditOrderFragment;
import com.zenranix.android.fragments.Account.HelpFragment;
import com.zenranix.android.fragments.Account.InfoBillingAddFragment;
import com.zenranix.android.fragments.Account.InfoBillingFragment;
import com.zenranix.android.fragments.Account.MyInformationFragment;
import com.zenranix.android.fragments.Account.NotificationDetailFragment;
import com.zenranix.android.fragments.Account.NotificationsFragment;
import com.zenranix.android.fragments.Account.OrderDetailFragment;
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment;
import com.zenranix.android.fragments.Account.OrderHistoryFragment;
import com.zenranix.android.fragments.Account.PayOrderFragment;
import com.zenranix.android.fragments.Account.ReminderAddFragment;
import com.zenranix.android.fragments.Account.ReminderFragment;
import com.zenranix.android.fragments.Account.ReportDepositFragment;
import com.zenranix.android.fragments.Account.RescheduleFragment;
import com.zenranix.android.fragments.Account.RewardPointsFragment;
import com.zenranix.android.fragments.Account.SelectOrdersToChangeAddressFragment;
import com.zenranix.android.fragments.CardInfoFragment;
import com.zenranix.android.fragments.CardMessagesFragment;
import com.zenranix.android.fragments.CategoryFragment;
import com.zenranix.android.fragments.CheckoutFragment;
import com.zenranix.android.fragments.DetailCategoryFragment;
import com.zenranix.android.fragments.DetailProductFragment;
import com.zenranix.android.fragments.MainFragmentLegacy;
import com.zenranix.android.fragments.NewAccountFragment;
import com.zenranix.android.fragments.PaymentMethodFragment;
import com.zenranix.android.fragments.ProductDescriptionFragment;
import com.zenranix.android.fragments.RootFragment;
import com.zenranix.android.fragments.SearchAddressFragment;
import com.zenranix.android.fragments.SearchAddressOnMapFragment;
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy;
import com.zenranix.domain.repository.usecases.AppVersionUseCase;
import com.zenranix.domain.repository.usecases.MainUseCase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activity-level subcomponents hold a reference to it so that activity and
 * fragment injectors can reach its application-wide providers. This field points back at the
 * instance itself.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * One instance is created per injected HomeActivity. It holds the factory providers for every
   * fragment subcomponent under that activity. Fragments created inside HomeActivity are resolved
   * against this object, not the root, so they can see the activity's own bindings as well as the
   * root's.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {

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

    private Provider<HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent.Factory> infoBillingAddFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.Factory> infoBillingFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.Factory> mainFragmentLegacySubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.Factory> myInformationFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory> newAccountFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.Factory> notificationDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory> orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent.Factory> orderDetailInfoFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Factory> orderHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Parent component. The activity-level entries in the injector map and the app version use
     * case are read through it.
     */
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent, HomeMainModule.ProvideMainUseCase pmuc,
        HomeMainModule.ProvideAWSClientUseCase pawscuc, HomeActivity activity) {
      // This has to be assigned before initialize runs. That call comes from the constructor, so
      // any use of appComponent inside it would otherwise see null.
      this.appComponent = appComponent;
      initialize(pmuc, pawscuc, activity);
    }

    /**
     * A new dispatcher is built on every call, so each injected activity gets its own. The second
     * map, keyed by class name strings, is always empty, so lookups go only by Class. A class with
     * no entry in the class map cannot be injected through this dispatcher.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * 47 is the exact number of entries below: 7 activities and 40 fragments. Adding or removing a
     * put should keep this number in step. It is only a sizing hint, so a mismatch does not fail.
     * The raw Provider casts are needed because each factory has its own generic type, while the
     * map's value type is a wildcard AndroidInjector.Factory. Activity keys resolve through the
     * parent component and fragment keys through this subcomponent. A fragment class left out here
     * cannot be injected from HomeActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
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
     * BaseActivity members are injected first, then HomeActivity's own. Each call builds a fresh
     * dispatching injector. The use cases come from whatever the providers return at call time.
     */
    private HomeActivity injectHomeActivity(HomeActivity activity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppVersionUseCase(activity,
          (AppVersionUseCase) appComponent.provideAppVersionUseCaseProvider.get());
      HomeActivity_MembersInjector.injectMainUseCase(activity, getMainUseCaseProvider.get());
      HomeActivity_MembersInjector.injectAwsClientUseCase(activity, getAWSClientUseCaseProvider.get());
      return activity;
    }

    /**
     * Entry point used when HomeActivity requests injection. The return value of
     * injectHomeActivity is dropped because the same instance is filled in place.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Subcomponent for SelectOrdersToChangeAddressFragment. Its inject method sets no members, so
     * the fragment receives nothing from the graph. The fragment passed to the constructor is not
     * stored.
     */
    private static final class SelectOrdersToChangeAddressFragmentSubcomponentImpl
        implements HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent {
      /**
       * Self reference, matching the pattern of the other subcomponents.
       */
      private final SelectOrdersToChangeAddressFragmentSubcomponentImpl selectOrdersToChangeAddressFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SelectOrdersToChangeAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          SelectOrdersToChangeAddressFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(SelectOrdersToChangeAddressFragment fragment) {
      }
    }

    /**
     * Factory registered in the injector map for SelectOrdersToChangeAddressFragment. It captures
     * the owning activity subcomponent, so every fragment it creates is tied to that one
     * HomeActivity's graph.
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

      @Override
      public HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent create(
          SelectOrdersToChangeAddressFragment fragment) {
        // A null fragment is rejected here with a NullPointerException before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        // A new subcomponent is returned on every create call. Nothing is cached between
        // fragments.
        return new SelectOrdersToChangeAddressFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for ConfirmOrderFragment. It keeps the owning HomeActivity subcomponent so it
     * can draw the main use case from the activity's provider, not from the root.
     */
    private static final class ConfirmOrderFragmentSubcomponentImpl
        implements HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent {
      private final ConfirmOrderFragmentSubcomponentImpl confirmOrderFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      /**
       * The fragment argument is not kept. The instance passed to inject is the one that gets
       * filled.
       */
      private ConfirmOrderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ConfirmOrderFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(ConfirmOrderFragment fragment) {
        injectConfirmOrderFragment(fragment);
      }

      /**
       * MainUseCase is the only member set on this fragment. The instance is written in place and
       * also returned.
       */
      private ConfirmOrderFragment injectConfirmOrderFragment(ConfirmOrderFragment fragment) {
        // This is the same provider HomeActivity's own MainUseCase comes from, so the fragment and
        // its activity share one binding source. The cast is needed because the field is read
        // without its element type.
        ConfirmOrderFragment_MembersInjector.injectMainUseCase(fragment,
            (MainUseCase) homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }
  }
}
