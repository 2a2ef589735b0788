/*
 * Shows the user's stored cards and other payment options, then hands the chosen payment provider
 * back to the parent order fragment and closes itself. onViewCreated starts an asynchronous
 * provider load. Every callback of that load ends in fetchCards, which builds the list from stored
 * cards and getOtherOptions and attaches a click listener. Card taps go through selectCard, or
 * through showDeferredPayments and validateCardPayments when instalment plans exist. SPEI, bank
 * deposit and PayPal taps look up providers in paymentProviders, which must be loaded before
 * fetchCards runs. The inherited blockEvents flag is set when an action starts and cleared on
 * failure, cancel or load completion, so double taps are ignored.
 */
package com.zenranix.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RecyclerViewPaymentAdapter
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.Realm.DataManager
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentPaymentMethodBinding
import com.zenranix.android.entities.DeferredPayment
import com.zenranix.android.entities.PaymentProvider
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.PaymentProviderMapper
import com.zenranix.android.fragments.Account.BankDepositFragment
import com.zenranix.android.fragments.Account.CardAddFragment
import com.zenranix.android.fragments.Account.ConfirmOrderFragment
import com.zenranix.android.fragments.Account.PayOrderFragment
import com.zenranix.android.fragments.dialog.DeferredPaymentPopUpDialog
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomPaymentProvider
import com.zenranix.domain.repository.usecases.MainUseCase
import io.card.payment.CardType
import java.util.Locale
import javax.inject.Inject

/**
 * Runs inside a PayOrderFragment or ConfirmOrderFragment parent, and every selection path reports
 * to whichever of the two is the parent.
 */
class PaymentMethodFragment : RootFragment() {
    @Inject
    lateinit var mainUseCase: MainUseCase
    /**
     * Rebuilt on every fetchCards call. It holds stored cards followed by CreditCard instances
     * that stand for PayPal, SPEI and bank deposit, so one adapter renders both kinds.
     */
    private var cards = arrayListOf<CreditCard>()
    /**
     * Replaced only by a successful load and stays empty if the load fails. getOtherOptions reads
     * an empty list as permission to show PayPal and bank deposit.
     */
    private var paymentProviders = arrayListOf<PaymentProvider>()
    /**
     * Set in onAttach and used for the toolbar and for every dialog, so it must be attached before
     * any view callback runs.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentPaymentMethodBinding
    /**
     * Filled from outside this class. When it is non-empty, choosing a credit or AMEX card opens
     * the instalment dialog instead of selecting a provider at once.
     */
    var deferredPayments = ArrayList<DeferredPayment>()
    private var blockButton = false

    var disclaimerChecked: Boolean = false
    /**
     * Becomes the amount of the single-payment entry in the instalment dialog, converted with
     * toString, so 150.0 shows as "150.0".
     */
    var mTotal = 0.0
    /**
     * Read by every selection path before it reports to the parent fragment.
     */
    var isPerformPayment = false

    /**
     * Throws if the host activity lacks the interface, so listener is always initialised once
     * attach succeeds.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    /**
     * Unlocks the parent's own taps before this screen closes; otherwise the parent would stay
     * blocked after returning.
     */
    override fun onBackPressed(): Boolean {
        if (parentFragment is PayOrderFragment) {
            (parentFragment as PayOrderFragment).blockEvents = false
        }
        if (parentFragment is ConfirmOrderFragment) {
            (parentFragment as ConfirmOrderFragment).blockEvents = false

        }

        return super.onBackPressed()
    }

    /**
     * Type tags given to the option entries built in getOtherOptions. The SPEI tag split on "_"
     * gives "spei", which is compared with providerType. Bank deposit providers are matched
     * against the literal "deposit_bank" instead.
     */
    companion object {
        const val SPEI_PAYMENT_OPTION = "spei_payment_option"
        const val DEPOSIT_BANK_PAYMENT_OPTION = "deposit_bank_payment_option"
        const val ADD_CARD_PAYMENT_OPTION = "add_card_payment_option"
        const val PAYPAL_PAYMENT_OPTION = "paypal_payment_option"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container and keeps the binding for fetchCards and the
        // click listeners.
        binding = FragmentPaymentMethodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with taps unlocked for the new view; each action sets the flag true until it
        // navigates, fails or is cancelled.
        blockEvents = false
        // The layout manager is set here because the adapter arrives only later, when fetchCards
        // runs after the provider callback.
        binding.recyCards.layoutManager = LinearLayoutManager(activity)

        bindToolbarActions()
        // The list stays empty until one of the provider callbacks runs fetchCards.
        getPaymentProviders()

        blockEvents = false

        // Uses the same lock-then-navigate pattern as onAddCardOption in the list listener.
        binding.btnAddCard.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(CardAddFragment())
            }
        }

    }

    /**
     * The title is uppercased with the device's default locale.
     */
    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(
            this,
            false,
            getString(R.string.fragment_confirm_order_payment_methods_title).uppercase(Locale.getDefault())
        )
    }

    /**
     * Shows loading and requests providers. Each of the three outcomes unlocks taps and returns
     * early if the fragment is detached; otherwise it builds the list and hides loading. The error
     * outcomes also show a dialog, so the list still appears after a failure, just without loaded
     * providers.
     */
    fun getPaymentProviders() {
        showLoading()
        mainUseCase.getPaymentProviders(
            7, DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomPaymentProvider>> {
                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    // fetchCards and showDialog need getString and requireActivity, which need an
                    // attached fragment, so the early return must come first.
                    if (!isAdded) return
                    fetchCards()
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onSuccess(
                    domPaymentProvider: List<DomPaymentProvider>,
                    domAWSCredentials: DomAWSCredentials,
                    messages: RepositoryMessages
                ) {
                    // Stores the refreshed AWS credentials in the session before the attachment
                    // check, so they are kept even if the user has already left.
                    SessionManager.setAWSCredentialsItem(
                        AWSCredentialsItemMapper().transform(
                            domAWSCredentials
                        )
                    )
                    blockEvents = false
                    paymentProviders.clear()
                    paymentProviders = PaymentProviderMapper.transformList(domPaymentProvider)
                    if (!isAdded) return
                    fetchCards()
                    hideLoading()
                }

                override fun onUndefinedError(requestError: String) {
                    // The raw message goes to the crash log and also becomes the dialog body under
                    // the generic business-error title.
                    CrashlyticsClientManager.setLogException("getPaymentProviders onUndefinedError: $requestError")
                    blockEvents = false
                    if (!isAdded) return
                    fetchCards()
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }

    /**
     * Locks taps and picks a provider ID. Credit and AMEX cards open the instalment dialog if
     * plans exist and stop there; otherwise AMEX uses "5" and other credit cards "3". All
     * remaining cards use "38". Example: a Visa credit card with no plans gives "3", and if no
     * provider has ID "3" the lookup falls back to "38".
     */
    fun selectCard(cardSelected: CreditCard) {
        blockEvents = true
        var validatePayment = true
        val isAmex = cardSelected.typeCard == CardType.AMEX
        val zipCode = cardSelected.zipCode
        // Changes the passed card object itself, so the fixed value is also sent to the parent
        // with the card.
        if (zipCode.isNullOrEmpty() && isAmex) {
            cardSelected.zipCode = "66490"
        }
        var providerID = if (cardSelected.type.type == "credit" || isAmex) {
            if (deferredPayments.size > 0) {
                validatePayment = false
                showDeferredPayments(cardSelected)
                "38"
            } else if (isAmex) {
                "5"
            } else {
                "3"
            }
        } else {
            "38"
        }

        // False only when the instalment dialog was opened; in that case validateCardPayments
        // finishes the selection.
        if (validatePayment) {
            var providerSelected: PaymentProvider? =
                paymentProviders.firstOrNull { it.id == providerID }
            if (providerSelected == null) {
                providerSelected = paymentProviders.firstOrNull { it.id == "38" }
            }
            if (providerSelected != null) {
                if (isPerformPayment) {
                    if (parentFragment is PayOrderFragment) {
                        (parentFragment as PayOrderFragment).updatePaymentProvider(
                            providerSelected,
                            creditCard = cardSelected
                        )
                    }
                    if (parentFragment is ConfirmOrderFragment) {
                        (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                            providerSelected,
                            creditCard = cardSelected
                        )
                    }
                } else {
                    if (parentFragment is PayOrderFragment) {
                        (parentFragment as PayOrderFragment).updatePaymentProvider(
                            providerSelected,
                            creditCard = cardSelected
                        )
                    }
                    if (parentFragment is ConfirmOrderFragment) {
                        (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                            providerSelected,
                            creditCard = cardSelected
                        )
                    }
                }
                // Closes this screen once the parent holds the provider and card.
                requireActivity().onBackPressed()
            } else {
                // With no matching provider and no "38" fallback, taps are unlocked, an error is
                // shown and the screen still closes.
                blockEvents = false
                (activity as BaseActivity).ShowError(
                    getString(R.string.payment_method_fragment_server_error),
                    getString(R.string.payment_method_fragment_server_error_description)
                )
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Makes a new list on each call instead of clearing the old one. Stored cards come first and
     * the option entries follow them, then a new adapter is attached.
     */
    private fun fetchCards() {
        cards = arrayListOf()

        val realmCards = DataManager.getAll(Enums.TypeObject.CreditCard)
        cards.addAll(realmCards as ArrayList<CreditCard>)
        cards.addAll(getOtherOptions())

        // Every handler first checks blockEvents so a second tap during navigation is ignored.
        val paymentOptionClickListener = object : Interfaces.OnPaymentOptionClickListener {
            override fun onAddCardOption() {
                if (!blockEvents) {
                    blockEvents = true
                    goOrLocked(CardAddFragment())
                }
            }

            // The SPEI entry is always listed, but it goes on only if a loaded provider has type
            // "spei". Otherwise it unlocks and shows a warning using the bank deposit strings.
            override fun onSpeiOption() {
                if (!blockEvents) {
                    blockEvents = true
                    val isSpeiProvider: Boolean =
                        paymentProviders.any { paymentProvider: PaymentProvider ->
                            paymentProvider.providerType == SPEI_PAYMENT_OPTION.split("_")[0]
                        }
                    if (isSpeiProvider) {
                        showSpeiScreen()
                    } else {
                        blockEvents = false
                        showDialog(
                            listener.provideHomeActivity(),
                            getString(R.string.payment_method_fragment_bank_deposit_1),
                            getString(R.string.payment_method_fragment_bank_deposit_2),
                            Constants.DIALOG_ICONS.WARNING
                        )
                    }
                }
            }

            // Does not lock here; selectCard sets blockEvents itself.
            override fun onCardOption(paymentOption: CreditCard) {
                if (!blockEvents) {
                    selectCard(paymentOption)
                }
            }

            // Goes on only if a loaded provider has type "deposit_bank". Otherwise it unlocks and
            // shows the same warning as SPEI.
            override fun onDepositBankOption() {

                if (!blockEvents) {
                    blockEvents = true
                    val isDepositBankProvider: Boolean =
                        paymentProviders.any { paymentProvider: PaymentProvider ->
                            paymentProvider.providerType == "deposit_bank"
                        }
                    if (isDepositBankProvider) {
                        showBankDepositList()
                    } else {
                        blockEvents = false
                        showDialog(
                            listener.provideHomeActivity(),
                            getString(R.string.payment_method_fragment_bank_deposit_1),
                            getString(R.string.payment_method_fragment_bank_deposit_2),
                            Constants.DIALOG_ICONS.WARNING
                        )
                    }
                }
            }

            // Needs a loaded provider with ID "37". That provider is sent with fromPaypal = true
            // and no card.
            override fun onPaypalOption() {
                if (!blockEvents) {
                    blockEvents = true
                    if (paymentProviders.firstOrNull { it.id == "37" } != null) {
                        if (isPerformPayment) {
                            if (parentFragment is PayOrderFragment) {
                                (parentFragment as PayOrderFragment).updatePaymentProvider(
                                    (paymentProviders.first {
                                        it.id == "37"
                                    }),
                                    fromPaypal = true
                                )
                            }
                            if (parentFragment is ConfirmOrderFragment) {
                                (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                                    (paymentProviders.first {
                                        it.id == "37"
                                    }),
                                    fromPaypal = true
                                )
                            }
                        } else {
                            if (parentFragment is PayOrderFragment) {
                                (parentFragment as PayOrderFragment).updatePaymentProvider(
                                    (paymentProviders.first {
                                        it.id == "37"
                                    }),
                                    fromPaypal = true
                                )
                            }
                            if (parentFragment is ConfirmOrderFragment) {
                                (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                                    (paymentProviders.first {
                                        it.id == "37"
                                    }),
                                    fromPaypal = true
                                )
                            }
                        }
                        requireActivity().onBackPressed()
                    } else {
                        // Without that provider, taps are unlocked, an error is shown and the
                        // screen closes.
                        blockEvents = false
                        (activity as BaseActivity).ShowError(
                            getString(R.string.payment_method_fragment_server_error),
                            getString(R.string.payment_method_fragment_server_error_description)
                        )
                        activity!!.onBackPressed()
                    }
                }
            }

        }

        // A new adapter is built each time with the new cards list and this listener.
        binding.recyCards.adapter =
            RecyclerViewPaymentAdapter(requireActivity(), cards, paymentOptionClickListener)
    }

    /**
     * Passes the SPEI providers to a BankDepositFragment. filter copies references, so clearing
     * selected also resets those objects inside paymentProviders, and no earlier choice shows as
     * selected.
     */
    private fun showSpeiScreen() {
        val filterSpeiPaymentProviders: ArrayList<PaymentProvider> = ArrayList<PaymentProvider>()
        filterSpeiPaymentProviders.addAll(paymentProviders.filter { it.providerType == SPEI_PAYMENT_OPTION.split("_")[0] })
        val bankDepositFragment = BankDepositFragment()
        for (payment: PaymentProvider in filterSpeiPaymentProviders) {
            payment.selected = false
        }
        bankDepositFragment.mBankList.addAll(filterSpeiPaymentProviders)
        goOrLocked(bankDepositFragment)
    }

    /**
     * Same flow as showSpeiScreen but for "deposit_bank" providers, and it also clears their
     * shared selected flags.
     */
    private fun showBankDepositList() {
        val filterBankDepositPaymentProviders: ArrayList<PaymentProvider> = ArrayList()
        filterBankDepositPaymentProviders.addAll(paymentProviders.filter { it.providerType == "deposit_bank" })
        val bankDepositFragment = BankDepositFragment()
        for (payment: PaymentProvider in filterBankDepositPaymentProviders) {
            payment.selected = false
        }
        bankDepositFragment.mBankList.addAll(filterBankDepositPaymentProviders)
        goOrLocked(bankDepositFragment)
    }

    /**
     * Public entry point for the chosen bank provider. It reports the provider to the parent with
     * no card and closes this screen.
     */
    fun selectDepositBank(paymentProvider: PaymentProvider) {
        if (isPerformPayment) {
            if (parentFragment is PayOrderFragment) {
                (parentFragment as PayOrderFragment).updatePaymentProvider(
                    paymentProvider
                )
            }
            if (parentFragment is ConfirmOrderFragment) {
                (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                    paymentProvider
                )
            }
        } else {
            if (parentFragment is PayOrderFragment) {
                (parentFragment as PayOrderFragment).updatePaymentProvider(
                    paymentProvider
                )
            }
            if (parentFragment is ConfirmOrderFragment) {
                (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                    paymentProvider
                )
            }
        }
        requireActivity().onBackPressed()
    }

    /**
     * The dialog list starts with a single-payment entry (period "1", mTotal as both amounts),
     * followed by deferredPayments. Choosing an entry goes to validateCardPayments. Cancelling
     * unlocks taps; until then the lock set in selectCard stays.
     */
    private fun showDeferredPayments(creditCard: CreditCard) {
        val deferredPaymentPopUpDialog = DeferredPaymentPopUpDialog(
            ArrayList<DeferredPayment>().also {
                it.add(
                    DeferredPayment(
                        "1",
                        mTotal.toString(),
                        mTotal.toString()
                    )
                )
                it.addAll(deferredPayments)
            },
            creditCard,
            object : DeferredPaymentPopUpDialog.Listener {
                override fun onSelect(deferredPayment: DeferredPayment, isBanamex: Boolean) {
                    validateCardPayments(deferredPayment, creditCard, isBanamex)
                }

                override fun onCancel() {
                    blockEvents = false
                }
            })
        deferredPaymentPopUpDialog.show(childFragmentManager, "DeferredPaymentPopUpDialog")
    }

    /**
     * Maps period and card type to a provider ID. Periods above 1 give "31" for Visa or Mastercard
     * when isBanamex is set, otherwise "28"; AMEX gives "32" and any other type "28". Period 1 or
     * less gives "5" for AMEX and "3" otherwise. Example: Mastercard, period "6", isBanamex false
     * gives "28". A non-numeric period makes toInt throw.
     */
    fun validateCardPayments(
        deferredPayment: DeferredPayment,
        creditCard: CreditCard,
        isBanamex: Boolean
    ) {
        var providerID = "3"
        val isAmex = creditCard.typeCard == CardType.AMEX
        // Stays true only for single payments, whose fallback provider is "3"
        var validatePayment = true
        providerID = if (deferredPayment.period.toInt() > 1) {
            validatePayment = false
            when (creditCard.typeCard) {
                CardType.VISA, CardType.MASTERCARD -> {
                    if (isBanamex) "31" else "28"
                }
                CardType.AMEX -> {
                    "32"
                }
                else -> {
                    "28"
                }
            }
        } else if (isAmex) {
            "5"
        } else {
            "3"
        }
        // If the exact ID is missing, instalment plans fall back to "28" and single payments to
        // "3".
        var providerSelected: PaymentProvider? = paymentProviders.firstOrNull { it.id == providerID }
        if (providerSelected == null) {
            if (validatePayment) {
                providerSelected = paymentProviders.firstOrNull { it.id == "3" }
            } else {
                providerSelected = paymentProviders.firstOrNull { it.id == "28" }
            }
        }
        if (providerSelected != null) {
            // The chosen period is sent as paymentMonths together with the card.
            if (isPerformPayment) {
                if (parentFragment is PayOrderFragment) {
                    (parentFragment as PayOrderFragment).updatePaymentProvider(
                        providerSelected,
                        creditCard = creditCard,
                        paymentMonths = deferredPayment.period
                    )
                }
                if (parentFragment is ConfirmOrderFragment) {
                    (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                        providerSelected,
                        creditCard = creditCard,
                        paymentMonths = deferredPayment.period
                    )
                }
            } else {
                if (parentFragment is PayOrderFragment) {
                    (parentFragment as PayOrderFragment).updatePaymentProvider(
                        providerSelected,
                        creditCard = creditCard,
                        paymentMonths = deferredPayment.period
                    )
                }
                if (parentFragment is ConfirmOrderFragment) {
                    (parentFragment as ConfirmOrderFragment).updatePaymentProvider(
                        providerSelected,
                        creditCard = creditCard,
                        paymentMonths = deferredPayment.period
                    )
                }
            }
            requireActivity().onBackPressed()
        } else {
            // When neither the ID nor its fallback was loaded, taps are unlocked, an error is
            // shown and the screen closes.
            blockEvents = false
            (activity as BaseActivity).ShowError(
                getString(R.string.payment_method_fragment_server_error),
                getString(R.string.payment_method_fragment_server_error_description)
            )
            requireActivity().onBackPressed()
        }
    }

    /**
     * Builds option entries in the order PayPal, SPEI, bank deposit. PayPal and bank deposit
     * appear when no providers are loaded or when one has the matching type. SPEI is always added,
     * and its tap handler checks the providers.
     */
    private fun getOtherOptions(): List<CreditCard> {
        val otherOptions: ArrayList<CreditCard> = ArrayList()
        val enablePaypal =
            paymentProviders.size == 0 || paymentProviders.any { paymentProvider: PaymentProvider ->
                paymentProvider.providerType == "paypal"
            }
        val enableBankDeposit =
            paymentProviders.size == 0 || paymentProviders.any { paymentProvider: PaymentProvider ->
                paymentProvider.providerType == "deposit_bank"
            }

        if (enablePaypal) {
            // A CreditCard is used as the entry; its type tag tells the adapter which option it
            // is, and nameOwner holds its label.
            val paypalOption = CreditCard()
            paypalOption.setTypeCard(PAYPAL_PAYMENT_OPTION)
            paypalOption.nameOwner = getString(R.string.payment_method_fragment_paypal)
            otherOptions.add(paypalOption)
        }
        val speiOption = CreditCard()
        speiOption.setTypeCard(SPEI_PAYMENT_OPTION)
        speiOption.nameOwner = getString(R.string.payment_method_fragment_spei)
        otherOptions.add(speiOption)

        if (enableBankDeposit) {
            val depositBankOption = CreditCard()
            depositBankOption.setTypeCard(DEPOSIT_BANK_PAYMENT_OPTION)
            depositBankOption.nameOwner = getString(R.string.payment_method_fragment_bank_deposit)
            otherOptions.add(depositBankOption)
        }

        return otherOptions
    }

}
