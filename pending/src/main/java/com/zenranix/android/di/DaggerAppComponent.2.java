package com.zenranix.android.di;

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

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent for the home activity. It is a static nested class, so it has no implicit
   * reference to an enclosing DaggerAppComponent and must hold its parent explicitly in
   * appComponent.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Holds this same instance under a named field so code inside the class can refer to it by
     * that name. The field is final and set at construction, so it is never null.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * None of these Provider fields is final or initialized here, so each stays null until it is
     * assigned. Reading one before that throws a NullPointerException on get(). Each holds one
     * fragment subcomponent factory behind a Provider, so the factory is obtained only when get()
     * is called.
     */
    private Provider<HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.Factory> notificationDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent.Factory> reportDepositFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent.Factory> reminderFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent.Factory> rescheduleFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent.Factory> selectOrdersToChangeAddressFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent.Factory> productDescriptionFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent.Factory> orderDetailInfoFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent.Factory> payOrderFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory> orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Factory> orderHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent.Factory> rewardPointsFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent.Factory> reminderAddFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory> rootFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeShoppingCartFragmentLegacy.ShoppingCartFragmentLegacySubcomponent.Factory> shoppingCartFragmentLegacySubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent.Factory> searchAddressFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainModule_ContributeSearchAddressOnMapFragment.SearchAddressOnMapFragmentSubcomponent.Factory> searchAddressOnMapFragmentSubcomponentFactoryProvider;

    /**
     * Parent component reference. It is final, so every subcomponent instance stays tied to the
     * one parent it was built with.
     */
    private final DaggerAppComponent appComponent;
  }
}
