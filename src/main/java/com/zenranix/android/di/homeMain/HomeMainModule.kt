/*
 * Dagger wiring for the home screen graph. Three nested provider modules build MainUseCase,
 * AccountUseCase and AWSClientUseCase from the shared session use case and the "cloud" repository.
 * A list of abstract methods registers a dagger.android injector for each listed fragment. The
 * outer class is abstract and holds only those injector declarations, while the providers sit in
 * concrete nested classes pulled in through includes. Use cases are cached per HomeMainScope
 * component, so fragments injected through that component share the same instances.
 */
package com.zenranix.android.di.homeMain

import com.zenranix.android.fragments.Account.AddAddressFragment
import com.zenranix.android.fragments.Account.AddressFragment
import com.zenranix.android.fragments.Account.BankDepositFragment
import com.zenranix.android.fragments.Account.CancelOrderFragment
import com.zenranix.android.fragments.Account.CardAddFragment
import com.zenranix.android.fragments.Account.CardsFragment
import com.zenranix.android.fragments.Account.ComplaintsFragment
import com.zenranix.android.fragments.Account.ConfirmOrderFragment
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment
import com.zenranix.android.fragments.Account.EditOrderFragment
import com.zenranix.android.fragments.Account.HelpFragment
import com.zenranix.android.fragments.Account.InfoBillingAddFragment
import com.zenranix.android.fragments.Account.InfoBillingFragment
import com.zenranix.android.fragments.Account.MyInformationFragment
import com.zenranix.android.fragments.Account.NotificationDetailFragment
import com.zenranix.android.fragments.Account.NotificationsFragment
import com.zenranix.android.fragments.Account.OrderDetailFragment
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment
import com.zenranix.android.fragments.Account.OrderHistoryFragment
import com.zenranix.android.fragments.Account.PayOrderFragment
import com.zenranix.android.fragments.Account.ReminderAddFragment
import com.zenranix.android.fragments.Account.ReminderFragment
import com.zenranix.android.fragments.Account.ReportDepositFragment
import com.zenranix.android.fragments.Account.RescheduleFragment
import com.zenranix.android.fragments.Account.RewardPointsFragment
import com.zenranix.android.fragments.Account.SelectOrdersToChangeAddressFragment
import com.zenranix.android.fragments.CardInfoFragment
import com.zenranix.android.fragments.CardMessagesFragment
import com.zenranix.android.fragments.CategoryFragment
import com.zenranix.android.fragments.CheckoutFragment
import com.zenranix.android.fragments.DetailCategoryFragment
import com.zenranix.android.fragments.DetailProductFragment
import com.zenranix.android.fragments.MainFragmentLegacy
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.ProductDescriptionFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.fragments.SearchAddressFragment
import com.zenranix.android.fragments.SearchAddressOnMapFragment
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.usecases.AWSClientUseCase
import com.zenranix.domain.repository.usecases.AccountUseCase
import com.zenranix.domain.repository.usecases.MainUseCase
import com.zenranix.domain.session.SessionUseCase

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named

/**
 * The includes list is how the nested provider modules join this module, so a new nested provider
 * class must also be added to this array.
 */
@Module(includes = [HomeMainModule.ProvideAccountUseCase::class,
    HomeMainModule.ProvideMainUseCase::class,
    HomeMainModule.ProvideAWSClientUseCase::class])
abstract class HomeMainModule{

    /**
     * This takes the session first and the repository second, the reverse of AWSClientUseCase's
     * order. The "cloud" name must match the name used where RepositoryV3 is bound, or the build
     * fails with a missing binding.
     */
    @Module
    class ProvideMainUseCase {
        @HomeMainScope
        @Provides
        fun getMainUseCase(sessionUseCase: SessionUseCase, @Named("cloud") repositoryV3: RepositoryV3) =
            MainUseCase(sessionUseCase, repositoryV3)

    }

    /**
     * AccountUseCase depends only on SessionUseCase, so it needs no repository binding in this
     * graph.
     */
    @Module
    class ProvideAccountUseCase {
        /**
         * This uses the same per-component caching as the other two providers; without the scope,
         * each injection site would get a fresh AccountUseCase.
         */
        @HomeMainScope
        @Provides
        fun getAccountUseCase(sessionUseCase: SessionUseCase) =
            AccountUseCase(sessionUseCase)
    }

    /**
     * This supplies the AWSClientUseCase for the home graph, built from the "cloud" repository and
     * the session use case.
     */
    @Module
    class ProvideAWSClientUseCase {
        @HomeMainScope
        @Provides
        fun getAWSClientUseCase(@Named("cloud") repository: RepositoryV3,sessionUseCase: SessionUseCase) =
            AWSClientUseCase(repository,sessionUseCase)
    }

    @ContributesAndroidInjector
    abstract fun contributeShoppingCartFragmentLegacy(): ShoppingCartFragmentLegacy

    /**
     * No modules or scope are given to these subcomponents, so a fragment sees only its parent's
     * bindings, and each injection creates a new subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainFragmentLegacy(): MainFragmentLegacy

    @ContributesAndroidInjector
    abstract fun contributeCategoryFragment(): CategoryFragment

    @ContributesAndroidInjector
    abstract fun contributeProductDescriptionFragment(): ProductDescriptionFragment

    @ContributesAndroidInjector
    abstract fun contributeCardMessagesFragment(): CardMessagesFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectOrdersToChangeAddressFragment(): SelectOrdersToChangeAddressFragment

    /**
     * If a fragment asks dagger.android for injection but has no method in this list, no factory
     * is found for its class, and injection throws at runtime rather than failing the build.
     */
    @ContributesAndroidInjector
    abstract fun contributeRootFragment(): RootFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailProductFragment(): DetailProductFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailCategoryFragment(): DetailCategoryFragment

    @ContributesAndroidInjector
    abstract fun contributeCheckoutFragment(): CheckoutFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchAddressFragment(): SearchAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeCardAddFragment(): CardAddFragment

    @ContributesAndroidInjector
    abstract fun contributeCardInfoFragment(): CardInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeOrderHistoryFragment(): OrderHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeMyInformationFragment(): MyInformationFragment

    @ContributesAndroidInjector
    abstract fun contributeCardsFragment(): CardsFragment

    @ContributesAndroidInjector
    abstract fun contributeComplaintsFragment(): ComplaintsFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpFragment(): HelpFragment

    @ContributesAndroidInjector
    abstract fun contributeRewardPointsFragment(): RewardPointsFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchAddressOnMapFragment(): SearchAddressOnMapFragment

    @ContributesAndroidInjector
    abstract fun contributeReportDepositFragment(): ReportDepositFragment

    @ContributesAndroidInjector
    abstract fun contributePayOrderFragment(): PayOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationsFragment(): NotificationsFragment

    @ContributesAndroidInjector
    abstract fun contributeInfoBillingFragment(): InfoBillingFragment

    @ContributesAndroidInjector
    abstract fun contributeInfoBillingAddFragment(): InfoBillingAddFragment

    @ContributesAndroidInjector
    abstract fun contributeReminderFragment(): ReminderFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentMethodFragment(): PaymentMethodFragment

    @ContributesAndroidInjector
    abstract fun contributeNewAccountFragment(): NewAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeOrderDetailFragment(): OrderDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeReminderAddFragment(): ReminderAddFragment

    @ContributesAndroidInjector
    abstract fun contributeAddAddressFragment(): AddAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationDetailFragment(): NotificationDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeAddressFragment(): AddressFragment

    @ContributesAndroidInjector
    abstract fun contributeOrderDetailInfoFragment(): OrderDetailInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmOrderFragment(): ConfirmOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmPaymentInfoFragment(): ConfirmPaymentInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeRescheduleFragment(): RescheduleFragment

    @ContributesAndroidInjector
    abstract fun contributeEditOrderFragment(): EditOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeCancelOrderFragment(): CancelOrderFragment

    /**
     * To register a new fragment for this graph, add another abstract method like this one; the
     * order of these declarations does not matter to Dagger.
     */
    @ContributesAndroidInjector
    abstract fun contributeBankDepositFragment(): BankDepositFragment


}
