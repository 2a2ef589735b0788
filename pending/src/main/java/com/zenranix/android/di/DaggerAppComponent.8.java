package com.zenranix.android.di;

import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardMessagesFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCategoryFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCheckoutFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeDetailCategoryFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeDetailProductFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributePaymentMethodFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeProductDescriptionFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;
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
import com.zenranix.android.fragments.PaymentMethodFragment;
import com.zenranix.android.fragments.PaymentMethodFragment_MembersInjector;
import com.zenranix.android.fragments.ProductDescriptionFragment;
import com.zenranix.android.fragments.SearchAddressFragment;
import com.zenranix.android.fragments.SearchAddressFragment_MembersInjector;
import com.zenranix.domain.repository.usecases.MainUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private final DaggerAppComponent appComponent = this;

    /**
     * Subcomponent of the home activity. Its nested subcomponents and factories
     * inject the activity's shared MainUseCase into the fragments it hosts.
     */
    private static final class HomeActivitySubcomponentImpl
            implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
        /**
         * Every fragment injection below reads this, but it is not final, so it must be assigned
         * before the first inject call. If it is still null there, injection fails with a
         * NullPointerException and the fragment gets no use case.
         */
        private Provider<MainUseCase> getMainUseCaseProvider;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        /**
         * Builds one search-address subcomponent per fragment instance. It passes on both the root
         * and the home activity subcomponent, so the fragment reaches the activity's MainUseCase
         * provider.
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
                // A null fragment fails here with an exception, before any subcomponent is
                // created.
                Preconditions.checkNotNull(searchAddressFragment);
                return new SearchAddressFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, searchAddressFragment);
            }
        }

        /**
         * Per-fragment subcomponent whose only work is setting the fragment's MainUseCase.
         */
        private static final class SearchAddressFragmentSubcomponentImpl
                implements HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent {
            private final SearchAddressFragmentSubcomponentImpl searchAddressFragmentSubcomponentImpl = this;

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            /**
             * The fragment given here is not kept. Injection acts on whatever instance is later
             * passed to inject.
             */
            private SearchAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                    HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
                    SearchAddressFragment searchAddressFragment) {
                this.appComponent = appComponent;
                this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            }

            /**
             * Sets the use case and hands back the same instance it received. The caller below
             * ignores the return value.
             */
            private SearchAddressFragment injectSearchAddressFragment(
                    SearchAddressFragment instance) {
                // The use case is fetched when the fragment is injected, not when this
                // subcomponent is built. The provider only needs to be ready by then, and each
                // injection gets whatever get() returns at that moment.
                SearchAddressFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            /**
             * Calling this twice on one fragment sets the member again from a fresh get() result.
             */
            @Override
            public void inject(SearchAddressFragment searchAddressFragment) {
                injectSearchAddressFragment(searchAddressFragment);
            }
        }

        /**
         * Gives product-description fragments the same factory path as the others, even though
         * their injection does nothing.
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
                // Null is still rejected here, although the resulting subcomponent would touch
                // nothing.
                Preconditions.checkNotNull(productDescriptionFragment);
                return new ProductDescriptionFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, productDescriptionFragment);
            }
        }

        /**
         * Holds the root and activity references like its siblings, but inject never reads them.
         */
        private static final class ProductDescriptionFragmentSubcomponentImpl
                implements HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent {
            private final ProductDescriptionFragmentSubcomponentImpl productDescriptionFragmentSubcomponentImpl = this;

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            /**
             * The fragment argument is accepted to match the factory and is not stored.
             */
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
         * Creates payment-method subcomponents tied to this home activity subcomponent.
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
                // Fails fast on a null fragment, so inject never has to handle one.
                Preconditions.checkNotNull(paymentMethodFragment);
                return new PaymentMethodFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, paymentMethodFragment);
            }
        }

        /**
         * Injects the activity's MainUseCase into a payment-method fragment.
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

            private PaymentMethodFragment injectPaymentMethodFragment(
                    PaymentMethodFragment instance) {
                // Pulls from the activity-level provider, so this fragment shares that provider
                // with every other fragment of the home activity.
                PaymentMethodFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            @Override
            public void inject(PaymentMethodFragment paymentMethodFragment) {
                injectPaymentMethodFragment(paymentMethodFragment);
            }
        }

        /**
         * Creates subcomponents for the MainFragmentLegacy screen within this activity.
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
                // A null argument throws here instead of producing a subcomponent.
                Preconditions.checkNotNull(mainFragmentLegacy);
                return new MainFragmentLegacySubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, mainFragmentLegacy);
            }
        }

        /**
         * Sets MainUseCase on MainFragmentLegacy; nothing else is injected.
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

            private MainFragmentLegacy injectMainFragmentLegacy(MainFragmentLegacy instance) {
                // Depends on the activity provider having been set. An unset provider ends in a
                // NullPointerException here.
                MainFragmentLegacy_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            @Override
            public void inject(MainFragmentLegacy mainFragmentLegacy) {
                injectMainFragmentLegacy(mainFragmentLegacy);
            }
        }

        /**
         * Creates detail-product subcomponents bound to this activity subcomponent.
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
                // Null fragments are refused before construction.
                Preconditions.checkNotNull(detailProductFragment);
                return new DetailProductFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, detailProductFragment);
            }
        }

        /**
         * Gives a detail-product fragment the activity's MainUseCase.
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

            private DetailProductFragment injectDetailProductFragment(
                    DetailProductFragment instance) {
                // Provider access happens per call, so injecting two fragments calls get() twice.
                // Whether they share one instance is up to that provider.
                DetailProductFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            @Override
            public void inject(DetailProductFragment detailProductFragment) {
                injectDetailProductFragment(detailProductFragment);
            }
        }

        /**
         * Creates detail-category subcomponents that share the activity's provider.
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
                // A null fragment throws here.
                Preconditions.checkNotNull(detailCategoryFragment);
                return new DetailCategoryFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, detailCategoryFragment);
            }
        }

        /**
         * Injects MainUseCase into a detail-category fragment.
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

            private DetailCategoryFragment injectDetailCategoryFragment(
                    DetailCategoryFragment instance) {
                // Same provider as the sibling fragments. Changing how the activity supplies it
                // changes every fragment here.
                DetailCategoryFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            @Override
            public void inject(DetailCategoryFragment detailCategoryFragment) {
                injectDetailCategoryFragment(detailCategoryFragment);
            }
        }

        /**
         * Creates checkout subcomponents from the home activity subcomponent.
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
                // Rejects null before any state is captured.
                Preconditions.checkNotNull(checkoutFragment);
                return new CheckoutFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, checkoutFragment);
            }
        }

        /**
         * Sets MainUseCase on a checkout fragment when inject is called.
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

            private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
                // Like the others, this reads the activity provider lazily at injection time.
                CheckoutFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            @Override
            public void inject(CheckoutFragment checkoutFragment) {
                injectCheckoutFragment(checkoutFragment);
            }
        }

        /**
         * Creates category subcomponents linked to this activity subcomponent.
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
                // A null category fragment throws instead of producing a subcomponent.
                Preconditions.checkNotNull(categoryFragment);
                return new CategoryFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, categoryFragment);
            }
        }

        /**
         * Injects the activity's MainUseCase into a category fragment.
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

            private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
                // Fails with a NullPointerException if the activity provider has not been set yet.
                CategoryFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            @Override
            public void inject(CategoryFragment categoryFragment) {
                injectCategoryFragment(categoryFragment);
            }
        }

        /**
         * Creates card-messages subcomponents bound to this activity subcomponent.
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
                // Null is refused here, so inject always gets a subcomponent built for a real
                // fragment.
                Preconditions.checkNotNull(cardMessagesFragment);
                return new CardMessagesFragmentSubcomponentImpl(appComponent,
                        homeActivitySubcomponentImpl, cardMessagesFragment);
            }
        }

        /**
         * Sets MainUseCase on a card-messages fragment.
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

            private CardMessagesFragment injectCardMessagesFragment(
                    CardMessagesFragment instance) {
                // Reads the same activity-level provider as every other fragment in this class.
                CardMessagesFragment_MembersInjector.injectMainUseCase(instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
                return instance;
            }

            @Override
            public void inject(CardMessagesFragment cardMessagesFragment) {
                injectCardMessagesFragment(cardMessagesFragment);
            }
        }
    }
}
