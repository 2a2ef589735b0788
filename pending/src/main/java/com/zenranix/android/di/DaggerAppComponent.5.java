package com.zenranix.android.di;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeBankDepositFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCancelOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmPaymentInfoFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeEditOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMyInformationFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderDetailFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderDetailInfoFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributePayOrderFragment;
import com.zenranix.android.fragments.Account.BankDepositFragment;
import com.zenranix.android.fragments.Account.CancelOrderFragment;
import com.zenranix.android.fragments.Account.CancelOrderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.ConfirmOrderFragment;
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment;
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment_MembersInjector;
import com.zenranix.android.fragments.Account.EditOrderFragment;
import com.zenranix.android.fragments.Account.EditOrderFragment_MembersInjector;
import com.zenranix.android.fragments.Account.MyInformationFragment;
import com.zenranix.android.fragments.Account.MyInformationFragment_MembersInjector;
import com.zenranix.android.fragments.Account.OrderDetailFragment;
import com.zenranix.android.fragments.Account.OrderDetailFragment_MembersInjector;
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment;
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment_MembersInjector;
import com.zenranix.android.fragments.Account.PayOrderFragment;
import com.zenranix.android.fragments.Account.PayOrderFragment_MembersInjector;
import com.zenranix.domain.repository.usecases.MainUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every nested class here is static, so none holds an implicit outer reference;
 * each receives the root and the activity subcomponent explicitly through its constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference handed to each subcomponent built from here, so every nested object points at
   * this same root instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Activity-level subcomponent. The fragment factories and subcomponents below reach its bindings
   * only through the homeActivitySubcomponentImpl reference passed to them.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * Shared by every fragment injector below. It is read when inject runs, not when a fragment
     * subcomponent is created, so it must be assigned before any fragment is injected; if it is
     * still null, inject throws NullPointerException. Each inject calls get() once, so whether two
     * fragments receive the same MainUseCase depends on the binding behind this provider.
     */
    private Provider<MainUseCase> getMainUseCaseProvider;

    /**
     * Creates one ConfirmOrderFragment subcomponent per fragment instance and wires it to the same
     * root and activity subcomponent this factory was built with.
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
        // Rejects a null fragment with NullPointerException here, so the failure shows up at
        // create instead of later at inject.
        Preconditions.checkNotNull(instance);
        return new ConfirmOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for a single MyInformationFragment. The constructor does not keep the fragment
     * it is given; inject sets members on whatever fragment is passed to it.
     */
    private static final class MyInformationFragmentSubcomponentImpl implements HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final MyInformationFragmentSubcomponentImpl myInformationFragmentSubcomponentImpl = this;

      private MyInformationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MyInformationFragment instance) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(MyInformationFragment fragment) {
        injectMyInformationFragment(fragment);
      }

      /**
       * Sets the MainUseCase member on the passed fragment and returns that same object. inject
       * ignores the returned value.
       */
      private MyInformationFragment injectMyInformationFragment(MyInformationFragment instance) {
        MyInformationFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Creates a MyInformationFragment subcomponent bound to this activity subcomponent's
     * MainUseCase provider.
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
        // A null fragment fails here with NullPointerException and never reaches the subcomponent
        // constructor.
        Preconditions.checkNotNull(instance);
        return new MyInformationFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for a single ConfirmPaymentInfoFragment. The fragment given to the constructor
     * is not stored; inject acts only on its own argument.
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

      /**
       * MainUseCase comes from the activity subcomponent's provider, fetched at call time.
       */
      private ConfirmPaymentInfoFragment injectConfirmPaymentInfoFragment(
          ConfirmPaymentInfoFragment instance) {
        ConfirmPaymentInfoFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Creates a ConfirmPaymentInfoFragment subcomponent that shares the activity's MainUseCase
     * provider.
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
        // Null fragments are rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new ConfirmPaymentInfoFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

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

      @Override
      public void inject(BankDepositFragment fragment) {
      }
    }

    /**
     * Creates a BankDepositFragment subcomponent tied to the same root and activity subcomponent.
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
        // Null fragments are rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new BankDepositFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for a single PayOrderFragment. It keeps no reference to the fragment passed at
     * creation.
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

      /**
       * MainUseCase is fetched from the activity provider each time this runs, so a second inject
       * call performs a second get().
       */
      private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
        PayOrderFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Creates a PayOrderFragment subcomponent that shares the activity's MainUseCase provider.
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
        // Null fragments are rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new PayOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for a single EditOrderFragment. It keeps no reference to the fragment passed at
     * creation.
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

      /**
       * MainUseCase comes from the activity subcomponent's provider, fetched at call time.
       */
      private EditOrderFragment injectEditOrderFragment(EditOrderFragment instance) {
        EditOrderFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Creates an EditOrderFragment subcomponent that shares the activity's MainUseCase provider.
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
        // Null fragments are rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new EditOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for a single CancelOrderFragment. It keeps no reference to the fragment passed
     * at creation.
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

      /**
       * MainUseCase comes from the activity subcomponent's provider, fetched at call time.
       */
      private CancelOrderFragment injectCancelOrderFragment(CancelOrderFragment instance) {
        CancelOrderFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Creates a CancelOrderFragment subcomponent that shares the activity's MainUseCase provider.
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
        // Null fragments are rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new CancelOrderFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for a single OrderDetailInfoFragment. It keeps no reference to the fragment
     * passed at creation.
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

      /**
       * MainUseCase comes from the activity subcomponent's provider, fetched at call time.
       */
      private OrderDetailInfoFragment injectOrderDetailInfoFragment(OrderDetailInfoFragment instance) {
        OrderDetailInfoFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Creates an OrderDetailInfoFragment subcomponent that shares the activity's MainUseCase
     * provider.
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
        // Null fragments are rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new OrderDetailInfoFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for a single OrderDetailFragment. It keeps no reference to the fragment passed
     * at creation.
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

      /**
       * MainUseCase comes from the activity subcomponent's provider, fetched at call time.
       */
      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        OrderDetailFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Creates an OrderDetailFragment subcomponent that shares the activity's MainUseCase provider.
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
        // Null fragments are rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new OrderDetailFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, instance);
      }
    }
  }
}
