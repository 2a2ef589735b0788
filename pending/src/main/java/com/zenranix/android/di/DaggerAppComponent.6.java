package com.zenranix.android.di;

import com.zenranix.android.di.homeMain.HomeMainModule_ContributeInfoBillingFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNotificationDetailFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNotificationsFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderHistoryFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderAddFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReportDepositFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRescheduleFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRewardPointsFragment;
import com.zenranix.android.fragments.Account.InfoBillingFragment;
import com.zenranix.android.fragments.Account.InfoBillingFragment_MembersInjector;
import com.zenranix.android.fragments.Account.NotificationDetailFragment;
import com.zenranix.android.fragments.Account.NotificationsFragment;
import com.zenranix.android.fragments.Account.NotificationsFragment_MembersInjector;
import com.zenranix.android.fragments.Account.OrderHistoryFragment;
import com.zenranix.android.fragments.Account.OrderHistoryFragment_MembersInjector;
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
import com.zenranix.domain.repository.usecases.MainUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This self reference is handed to every nested factory and subcomponent, so they all point at
   * this one top-level component.
   */
  private final DaggerAppComponent appComponent = this;

  // Fragment subcomponents below inject the main use case held by this activity subcomponent.
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * This is the top-level component this activity subcomponent belongs to. It is passed
     * unchanged to each fragment factory.
     */
    private final DaggerAppComponent appComponent;
    /**
     * This self reference is what the fragment factories receive, tying each fragment subcomponent
     * to this activity's use case provider.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;
    /**
     * Not final and not set where it is declared. Every fragment injector below reads it, so it
     * must hold a provider before the first inject call, or that call throws a
     * NullPointerException.
     */
    private Provider<MainUseCase> getMainUseCaseProvider;

    /**
     * Creates one order-history subcomponent per fragment. Each one gets this factory's activity
     * subcomponent, so all of them share its use case provider.
     */
    private static final class OrderHistoryFragmentSubcomponentFactory implements HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      /**
       * Both references are only passed on to the subcomponents this factory creates.
       */
      private OrderHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent create(OrderHistoryFragment fragment) {
        // A null fragment is rejected here with a NullPointerException before any subcomponent
        // exists. The fragment is not stored, because inject receives it again.
        Preconditions.checkNotNull(fragment);
        return new OrderHistoryFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets the main use case on an order-history fragment. It uses nothing else from either
     * parent.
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

      /**
       * Returns the same fragment it was given. The public inject method drops the result.
       */
      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment fragment) {
        // The use case is taken from the activity subcomponent's provider when inject runs, not
        // when the subcomponent is created. Injecting the same fragment twice asks the provider
        // twice.
        OrderHistoryFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Creates reward-points subcomponents. Like the other factories here, it passes the shared
     * activity subcomponent to each one.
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
        // The same null rule applies as for order history: a null fragment fails before
        // construction.
        Preconditions.checkNotNull(fragment);
        return new RewardPointsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Its only job is to set the main use case on a reward-points fragment.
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
        // This draws from the same provider as every other fragment under this home activity.
        RewardPointsFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Creates reschedule subcomponents bound to this activity subcomponent.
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
        // A null fragment throws here, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new RescheduleFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets the main use case on a reschedule fragment when inject is called.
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
        // The provider is read at call time, so it must already be set on the activity
        // subcomponent.
        RescheduleFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Creates report-deposit subcomponents bound to this activity subcomponent.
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
        // A null fragment throws here, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new ReportDepositFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets the main use case on a report-deposit fragment.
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
        // This draws from the activity subcomponent's provider, shared with the other fragments.
        ReportDepositFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Creates reminder-add subcomponents bound to this activity subcomponent.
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
        // A null fragment throws here, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new ReminderAddFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets the main use case on a reminder-add fragment.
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
        // This needs the activity subcomponent's provider to be set before injection.
        ReminderAddFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Creates reminder subcomponents bound to this activity subcomponent.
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
        // A null fragment throws here, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new ReminderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets the main use case on a reminder fragment.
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
        // This draws from the same provider as the reminder-add fragment, so both see the same
        // source of use cases.
        ReminderFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Creates notifications subcomponents bound to this activity subcomponent.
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
        // A null fragment throws here, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets the main use case on a notifications fragment.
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
        // The provider is read at call time, not at construction.
        NotificationsFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }

    /**
     * Creates notification-detail subcomponents. It still passes the activity subcomponent on,
     * even though their inject sets nothing.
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
        // A null fragment is rejected here even though injection does nothing with it.
        Preconditions.checkNotNull(fragment);
        return new NotificationDetailFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Holds both parent references but performs no injection.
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
       * Injection sets nothing on this fragment. Unlike its siblings, it gets no main use case
       * from the activity subcomponent, so code in it cannot rely on one being present.
       */
      @Override
      public void inject(NotificationDetailFragment fragment) {
      }
    }

    /**
     * Creates info-billing subcomponents bound to this activity subcomponent.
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
        // A null fragment throws here, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new InfoBillingFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Sets the main use case on an info-billing fragment.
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
        // This draws from the activity subcomponent's provider, which must be set before this
        // call.
        InfoBillingFragment_MembersInjector.injectMainUseCase(fragment, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return fragment;
      }
    }
  }
}
