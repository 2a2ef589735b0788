package com.zenranix.android.di;

import com.zenranix.android.Activities.Main.HomeActivity;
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
import com.zenranix.domain.repository.RepositoryV3;
import com.zenranix.domain.repository.usecases.AWSClientUseCase;
import com.zenranix.domain.repository.usecases.MainUseCase;
import com.zenranix.domain.session.SessionUseCase;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The root graph. Activity subcomponents read its two provider fields directly when they build
 * their use case providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Passed by reference into subcomponent use case factories when a subcomponent initializes. It
     * must be assigned before any subcomponent is built. Providers already built keep the
     * reference they were given, so a later reassignment does not reach them.
     */
    private Provider<RepositoryV3> getCloudRepoV3Provider;
    /**
     * Same rule as the repository provider. Both the main and the AWS client use case factories
     * capture this reference when a subcomponent initializes.
     */
    private Provider<SessionUseCase> provideSessionUseCaseProvider;
    /**
     * Self reference handed to every fragment factory. A static nested class has no link to an
     * enclosing instance, so the root must be passed along as an argument.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Graph for one HomeActivity. It holds one provider per fragment subcomponent factory and two
     * memoized use case providers. Fragments injected under the same activity instance therefore
     * share one MainUseCase and one AWSClientUseCase, while another activity instance gets its
     * own.
     */
    private static final class HomeActivitySubcomponentImpl
            implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
        /**
         * The fragment factory providers cache nothing: every get() returns a new factory. A
         * caller that needs the same factory twice should keep the one it received.
         */
        private Provider<HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent.Factory>
                addAddressFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.Factory>
                addressFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent.Factory>
                bankDepositFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent.Factory>
                cancelOrderFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory>
                cardAddFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory>
                cardInfoFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory>
                cardMessagesFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory>
                cardsFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory>
                categoryFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Factory>
                checkoutFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent.Factory>
                complaintsFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent.Factory>
                confirmOrderFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent.Factory>
                confirmPaymentInfoFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent.Factory>
                detailCategoryFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent.Factory>
                detailProductFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent.Factory>
                editOrderFragmentSubcomponentFactoryProvider;

        /**
         * Wrapped in DoubleCheck, so the use case is built on the first get() and the same
         * instance is returned afterwards. This holds even when get() is called from several
         * threads.
         */
        private Provider<AWSClientUseCase> getAWSClientUseCaseProvider;

        /**
         * Memoized the same way, but only within this activity graph.
         */
        private Provider<MainUseCase> getMainUseCaseProvider;

        private Provider<HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>
                helpFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent.Factory>
                infoBillingAddFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.Factory>
                infoBillingFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.Factory>
                mainFragmentLegacySubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.Factory>
                myInformationFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory>
                newAccountFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.Factory>
                notificationDetailFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>
                notificationsFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>
                orderDetailFragmentSubcomponentFactoryProvider;

        private Provider<HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory>
                rootFragmentSubcomponentFactoryProvider;

        // Sets up the fragment subcomponent factory providers and the scoped use case providers.
        private void initialize(HomeMainModule.ProvideMainUseCase provideMainUseCase,
                HomeMainModule.ProvideAWSClientUseCase provideAWSClientUseCase, HomeActivity homeActivity) {
            // Each anonymous provider delays construction until get() is called. Work therefore
            // happens only when a fragment is injected, not during initialize. Every factory
            // receives both the root and this activity graph.
            this.rootFragmentSubcomponentFactoryProvider =
                    new Provider<HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory>() {
                        @Override
                        public HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.Factory get() {
                            // get() may run once per injected fragment, and each call allocates a
                            // new factory.
                            return new RootFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
                        }
                    };
            this.newAccountFragmentSubcomponentFactoryProvider =
                    new Provider<HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory>() {
                        @Override
                        public HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.Factory get() {
                            return new NewAccountFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
                        }
                    };
            this.cardInfoFragmentSubcomponentFactoryProvider =
                    new Provider<HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.Factory get() {
                            return new CardInfoFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
                        }
                    };
            this.cardMessagesFragmentSubcomponentFactoryProvider =
                    new Provider<HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory>() {
                        @Override
                        public HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.Factory get() {
                            return new CardMessagesFragmentSubcomponentFactory(
                                    appComponent, homeActivitySubcomponentImpl);
                        }
                    };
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
            // The root's provider fields are read right here, during initialize, rather than on
            // first use. If either one is still null at this point, that null is what the factory
            // captures. The arguments go in the order module, session provider, repository
            // provider.
            this.getMainUseCaseProvider =
                    DoubleCheck.provider(
                            HomeMainModule_ProvideMainUseCase_GetMainUseCaseFactory.create(
                                    provideMainUseCase,
                                    appComponent.provideSessionUseCaseProvider,
                                    appComponent.getCloudRepoV3Provider));
            // The order differs from the main use case above: repository provider first, then
            // session provider. Keep each argument list aligned with the create method of its own
            // factory.
            this.getAWSClientUseCaseProvider =
                    DoubleCheck.provider(
                            HomeMainModule_ProvideAWSClientUseCase_GetAWSClientUseCaseFactory.create(
                                    provideAWSClientUseCase, appComponent.getCloudRepoV3Provider,
                                    appComponent.provideSessionUseCaseProvider));
        }
    }
}
