/*
 * Loads one order by its sha1uid and shows which payment outcome applies. onViewCreated wires four
 * buttons, each gated by blockEvents so one tap opens one screen, then calls getOrderStatus. On
 * success that call maps the DomOrder into order and runs loadInfo, which fills the status, the
 * summary and the payment block. paymentState is shared between changeView and
 * effectivePaymentState: a state pushed from outside overrides what the order says, and the order
 * is fetched again so the status label matches.
 */
package com.zenranix.android.fragments.Account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentConfirmPaymentInfoBinding
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.usecases.MainUseCase

import java.util.Locale

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * The payment result shown after an order is paid (ConfirmOrderFragment, PayOrderFragment): the
 * order's status and summary, and by payment kind either the deposit/SPEI instructions with the
 * report-deposit link, or the card payment as processing, approved or declined (declined offers
 * paying again). The result of a card payment can arrive later from the payment events, through
 * changeView. Back is handled by HomeActivity, which returns to the cart or to the order list.
 */
class ConfirmPaymentInfoFragment : RootFragment() {

    companion object {
        private const val ORDER_ID = "orderId"
        private const val SHA1UID = "sha1uid"

        /**
         * PENDING_PAYMENT also means that no outside result has arrived, so effectivePaymentState
         * then falls back to the order's payment_date.
         */
        const val PENDING_PAYMENT = 0
        const val APPROVED_PAYMENT = 1
        const val DECLINED_PAYMENT = 2

        /**
         * onCreateView throws unless both keys are present; empty strings pass that check.
         */
        fun getArgs(orderId: String, sha1uid: String): Bundle {
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            args.putString(SHA1UID, sha1uid)
            return args
        }
    }

    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Set in onAttach from the host activity, and used for the toolbar and as the owner of error
     * dialogs.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentConfirmPaymentInfoBinding

    /**
     * Starts as an empty NewOrder, so a button tapped before the first load finishes reads this
     * default.
     */
    var order: NewOrder = NewOrder()
    private var orderId = ""
    private var sha1uid = ""

    /**
     * Set by changeView; while it is PENDING_PAYMENT the loaded order decides the view.
     */
    private var paymentState = PENDING_PAYMENT

    /**
     * Throws when the host does not implement FragmentToHomeActivity, so listener is set whenever
     * the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both keys are checked before inflating. A key that is present but holds null still
        // passes, and it becomes empty text below.
        if (arguments == null || !requireArguments().containsKey(ORDER_ID) || !requireArguments().containsKey(SHA1UID)) {
            throw RuntimeException("Must be use ConfirmPaymentInfoFragment.getArgs()")
        }
        orderId = requireArguments().getString(ORDER_ID) ?: ""
        sha1uid = requireArguments().getString(SHA1UID) ?: ""

        // binding is assigned only here, which is why changeView checks isInitialized before
        // touching views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_payment_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Released for each new view; every button handler below sets it before navigating.
        blockEvents = false

        // Hidden before the order arrives, so no outcome shows while it loads.
        hideAllPaymentViews()

        binding.reportDepositBtn.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val reportDepositFragment = ReportDepositFragment()
                // Passes the order id, its payment provider id and the total as raw Double text: a
                // total of 1250.0 is sent as "1250.0", not as the formatted amount on screen.
                reportDepositFragment.arguments = ReportDepositFragment.getArgs(order.id, order.payment_provider_id, order.total.toString())
                goOrLocked(reportDepositFragment)
            }
        }

        binding.reviewOrEditOrdersBtn.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(OrderHistoryFragment())
            }
        }

        binding.isCardDeclinedPaymentBtnDoPayment.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val payOrderFragment = PayOrderFragment()
                // Paying again uses order.id and order.sha1uid from the loaded order, not the
                // fragment arguments.
                payOrderFragment.arguments = PayOrderFragment.getArgs(order.id, order.sha1uid)
                goOrLocked(payOrderFragment)
            }
        }

        binding.btnMoreInfo.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val orderDetailInfoFragment = OrderDetailInfoFragment()
                orderDetailInfoFragment.arguments = OrderDetailInfoFragment.getArgs(order.id, order.sha1uid)
                goOrLocked(orderDetailInfoFragment)
            }
        }

        ClickGuard.guard(binding.reportDepositBtn, binding.reviewOrEditOrdersBtn,
            binding.isCardDeclinedPaymentBtnDoPayment, binding.btnMoreInfo)

        bindToolbarActions()
        // Listeners and the toolbar are set up first, then the load starts; binding already
        // exists, so the loadInfo that follows can fill it.
        getOrderStatus()
    }

    /**
     * Also runs when this screen shows again after back from a screen it opened (PayOrderFragment
     * does not release this screen), so taps are released here.
     */
    fun bindToolbarActions() {
        blockEvents = false
        listener.provideHomeActivity().bindToolbarActions(
            this,
            title = "${getString(R.string.history_detail_fragment_order)} $orderId".uppercase(Locale.getDefault())
        )
    }

    /**
     * 1 (approved) or 2 (declined), from the payment events. The view changes at once and the
     * order is read again so its status label follows.
     */
    fun changeView(state: Int) {
        // Stored before the view check, so a state pushed while there is no view is kept and used
        // once the order loads.
        paymentState = state
        // view != null skips the update after the view is destroyed, when binding can still hold
        // the old views.
        if (this::binding.isInitialized && view != null) {
            // The new outcome shows at once against the current order. The fetch that follows runs
            // loadInfo, which shows the same outcome again alongside the fresh status.
            showPaymentState()
            getOrderStatus()
        }
    }

    /**
     * Reads the order through the status route (detail type 2), called with the sha1uid as the
     * other order screens do.
     */
    private fun getOrderStatus() {
        showLoading()
        // ORDER_DETAIL_WITH_STATUS picks the route. The shared origin and AWS credentials go with
        // the request, and updated credentials come back in onSuccess.
        mainUseCase.getOrderDetail(sha1uid, RepositoryV3.ORDER_DETAIL_WITH_STATUS, DomManager.domOrigin, DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<DomOrder> {
                override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // Credentials are saved before the order is mapped, so they are kept even if
                    // mapping throws.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    // order is replaced as a whole, and the button handlers read it at tap time,
                    // so they always act on the latest loaded order.
                    order = NewOrderMapper.transform(data)
                    hideLoading()
                    loadInfo()
                }

                override fun onError(e: RepositoryErrors) {
                    hideLoading()
                    // The payment is already made, so the screen stays: the orders button still
                    // leads to the order.
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                // Logs the raw text, then shows that text as the dialog message under a generic
                // error title.
                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getOrderDetail onUndefinedError: $requestError")
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }

    private fun loadInfo() {
        val resources = requireContext().resources

        binding.topLabel.text = getString(R.string.confirm_payment_info_fragment_thanks)

        // The same colours as the order detail: Danger and Warning have their own, the rest pink.
        binding.statusValue.text = if (order.selfService.status.isNotEmpty()) order.selfService.status else "N/D"
        // The colour is chosen independently of the text above, so "N/D" can still appear in the
        // danger or warning colour.
        when (order.selfService.color_scheme) {
            Constants.SelfServiceColorScheme.Danger.value -> binding.statusValue.setTextColor(resources.getColor(R.color.danger_color))
            Constants.SelfServiceColorScheme.Warning.value -> binding.statusValue.setTextColor(resources.getColor(R.color.warning_color))
            else -> binding.statusValue.setTextColor(resources.getColor(R.color.pink))
        }

        loadOrderSummary()
        showPaymentState()
    }

    private fun loadOrderSummary() {
        // The same placeholder covers loading and failure. With no order lines, the image is
        // loaded from empty text and the product name is empty.
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder)
        requestOptions.error(R.drawable.placeholder)
        val firstProduct = order.orderDetail.firstOrNull()
        // Uses the application context, so the image load is not bound to this fragment's
        // lifecycle.
        Glide.with(App.contextApp).load(firstProduct?.picture ?: "").apply(requestOptions).into(binding.imageProduct)

        binding.orderSummaryTitle.text = firstProduct?.name ?: ""
        // An order date that is not an ISO date is shown as it came.
        binding.dateValue.text = try {
            // Joda reads yyyy-MM-dd text and formats it as day, short month name and year in the
            // default locale.
            LocalDate.parse(order.date).toString("dd MMM yyyy")
        } catch (e: Exception) {
            order.date
        }
        binding.scheduleValue.text = order.schedule
        // The "${"$"}" template yields a literal dollar sign; the digits come from
        // App.decimalFormat and the currency code from the session.
        binding.totalValue.text = "${"$"}${App.decimalFormat.format(order.total)} ${SessionManager.currency}"
        binding.receiverValue.text = order.delivery_name
    }

    /**
     * An order with a payment date is paid; otherwise a deposit or SPEI order waits for its
     * payment, and a card payment is still being processed.
     */
    private fun effectivePaymentState(): Int {
        // A state pushed by changeView wins, so a declined result stays declined after a fetch
        // even if the order says otherwise.
        if (paymentState != PENDING_PAYMENT) return paymentState
        // Only payment_date is checked. An empty date leaves PENDING_PAYMENT, which
        // showPaymentState splits into deposit instructions or card processing.
        return if (order.payment_date.isNotEmpty()) APPROVED_PAYMENT else PENDING_PAYMENT
    }

    /**
     * Leaves confirmationTextContainer untouched; showPaymentState makes it visible after calling
     * this.
     */
    private fun hideAllPaymentViews() {
        binding.reportDepositTextContainer.visibility = View.GONE
        binding.reportDepositConfirmationText.visibility = View.GONE
        binding.isCardConfirmationText.visibility = View.GONE
        binding.isCardDeclinedPaymentText.visibility = View.GONE
        binding.isCardApprovedPaymentText.visibility = View.GONE
        binding.billGenerationConfirmationText.visibility = View.GONE
    }

    private fun showPaymentState() {
        // Hiding every block first means a switch, say from processing to approved, never leaves
        // two blocks visible.
        hideAllPaymentViews()
        binding.confirmationTextContainer.visibility = View.VISIBLE

        when (effectivePaymentState()) {
            APPROVED_PAYMENT -> {
                binding.isCardApprovedPaymentText.visibility = View.VISIBLE
                binding.isCardApprovedPaymentTextTitle.text = getString(R.string.home_activity_payment_approved)
                binding.isCardApprovedPaymentTextSubtitle.text = getString(R.string.confirm_payment_info_fragment_approved_subtitle)
                binding.billGenerationConfirmationText.visibility = View.VISIBLE
                binding.billGenerationConfirmationTextLabel.text = getString(R.string.confirm_payment_info_fragment_bill_label)
            }
            DECLINED_PAYMENT -> {
                binding.isCardDeclinedPaymentText.visibility = View.VISIBLE
                binding.isCardDeclinedPaymentTextTitle.text = getString(R.string.home_activity_payment_declined)
                binding.isCardDeclinedPaymentmessageCancelTime.text = getString(R.string.home_activiy_declined_method_body)
                binding.isCardDeclinedPaymentBtnDoPayment.text = getString(R.string.home_activity_second_payment_intent_label_button)
            }
            else -> {
                // Offline payment and bank deposit both get instructions; any other pending order
                // is shown as a card payment still processing.
                if (order.isOfflinePayment || order.isBankDeposit) {
                    showDepositInstructions()
                } else {
                    binding.isCardConfirmationText.visibility = View.VISIBLE
                    binding.isCardConfirmationTextTitle.text = getString(R.string.confirm_payment_info_fragment_processing_title)
                    binding.isCardConfirmationTextSubtitle.text = getString(R.string.confirm_payment_info_fragment_processing_subtitle)
                }
            }
        }
    }

    /**
     * Where and until when to pay: the amount, the bank (or SPEI) with its account data and the
     * order's reference. Only a bank deposit can be reported from here.
     */
    private fun showDepositInstructions() {
        binding.reportDepositConfirmationText.visibility = View.VISIBLE
        binding.reportDepositConfirmationTextTitle.text = getString(R.string.confirm_payment_info_fragment_deposit_title)
        binding.messageCancelTime.text = getString(R.string.confirm_payment_info_fragment_deposit_cancel_time)
        // valid_until is shown as it came, unlike the order date in the summary, which is
        // reformatted.
        binding.limitDateValue.text = order.valid_until
        binding.doPaymentValue.text = "${"$"}${App.decimalFormat.format(order.total)} ${SessionManager.currency}"

        // Falls back from bank name to provider name to the generic bank-deposit text; an empty
        // bank name with a provider set shows the provider.
        binding.txtDepositTitle.text = when {
            order.bank_name.isNotEmpty() -> order.bank_name
            order.payment_provider.isNotEmpty() -> order.payment_provider
            else -> getString(R.string.payment_method_fragment_bank_deposit)
        }
        // Joins the method data and the reference line with a newline and drops empty parts; when
        // both are empty the description is empty text.
        binding.txtDepositDescription.text = listOf(
            order.payment_method_data,
            if (order.reference.isNotEmpty()) getString(R.string.confirm_payment_info_fragment_reference, order.reference) else ""
        ).filter { it.isNotEmpty() }.joinToString("\n")

        // hideAllPaymentViews already hid this container, so it stays hidden for offline payments.
        if (order.isBankDeposit) {
            binding.reportDepositTextContainer.visibility = View.VISIBLE
        }
    }
}
