/*
 * Shows the details of one order. When the view is created it fetches the order by the sha1uid
 * argument through MainUseCase, maps the result to a NewOrder, then fills in the total, the date,
 * the status, the receiver and the first product picture. It also builds action buttons from the
 * order's self-service action list. Each button goes through processSelfServiceAction, which opens
 * another fragment with goOrLocked or shows the hide-order dialog. Arguments must come from
 * getArgs, and the host must implement Interfaces.FragmentToHomeActivity; otherwise onCreateView
 * or onAttach throws. blockEvents, cleared when the request ends, gates button handling, and back
 * navigation can ask a parent OrderHistoryFragment to refresh.
 */
package com.zenranix.android.fragments.Account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.Adapters.RecyclerViewOrderDetailButtonsAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentOrderDetailBinding
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.SelfServiceAction
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.fragments.dialog.HideOrderPopUpDialog
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

import org.joda.time.LocalDate

class OrderDetailFragment : RootFragment() {

    companion object {

        /**
         * These strings are compared with SelfServiceAction.action values that come from the
         * loaded order; a match in processSelfServiceAction picks the screen or dialog to open.
         */
        const val EditOrderSelfServiceAction = "editOrder"
        const val CancelOrderSelfServiceAction = "cancelOrder"
        const val RescheduleOrderSelfServiceAction = "rescheduleOrder"
        const val AddComplaintSelfServiceAction = "addComplaint"
        const val GenerateInvoiceSelfServiceAction = "generateInvoice"
        const val DownloadInvoiceSelfServiceAction = "downloadInvoice"
        const val HideOrderSelfServiceAction = "hideOrder"
        const val OrderDetailSelfServiceAction = "orderDetail"
        const val PaymentReportSelfServiceAction = "paymentReport"
        const val PayOrderSelfServiceAction = "payOrder"
        const val ViewTicketsSelfServiceAction = "viewTickets"

        /**
         * These are the bundle keys written by getArgs. onCreateView throws unless both are
         * present, but only SHA1UID is read back here.
         */
        private const val ORDER_ID = "orderId"
        private const val SHA1UID = "sha1uid"

        fun getArgs(orderId : String, sha1uid : String) : Bundle {
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            args.putString(SHA1UID, sha1uid)
            return args
        }
    }

    /**
     * Set in onAttach and used to reach the home activity for error dialogs and toolbar binding.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentOrderDetailBinding


    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Read only in onBackPressed, which resets it to false after it is used once.
     */
    var refreshOrderListOnBackPress = false
    /**
     * Holds an empty NewOrder until onSuccess replaces it; loadInfo and every action branch read
     * from it, so actions use the fetched id and sha1uid.
     */
    var order : NewOrder = NewOrder()
    /**
     * Copied from the arguments in onCreateView and used as the lookup key for getOrderDetail.
     */
    var sha1uid = ""
    /**
     * Works with refreshOrderListOnBackPress: the parent refreshes only when this is 1, and any
     * other value is reset to 1 and skips that refresh.
     */
    var backCount = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here means listener is always initialised once the fragment is attached.
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The check covers a null bundle and each missing key, so any bundle not built by getArgs
        // stops before the view is inflated.
        if (arguments == null || !requireArguments().containsKey(ORDER_ID) || !requireArguments().containsKey(SHA1UID)) {
            throw RuntimeException("Must be use OrderDetailFragment.getArgs()")
        }

        sha1uid = arguments?.getString(SHA1UID)!!

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts only after the view exists, because the callbacks write to binding.
        getOrderDetail()
    }

    fun getOrderDetail() {
        // The three callbacks below each call hideLoading and clear blockEvents, so the spinner
        // and the event block end on every outcome.
        showLoading()
        mainUseCase.getOrderDetail(sha1uid, 1, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomOrder>{
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                // The error dialog title and message are string resources mapped from the
                // RepositoryErrors value; the screen is then popped with onBackPressed, so a
                // failed load never stays on an empty detail view.
                showDialog(listener.provideHomeActivity() as Activity
                        , requireContext().getString(ConvertErrorsToString.getBusinessErrorsTitle(e))
                        , requireContext().getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                        , Constants.DIALOG_ICONS.ERROR)
                requireActivity().onBackPressed()
            }

            override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // The refreshed AWS credentials are stored in SessionManager before the order is
                // mapped and rendered.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                blockEvents = false
                order= NewOrderMapper.transform(data)
                hideLoading()
                loadInfo()
            }

            override fun onUndefinedError(requestError: String) {
                // The raw request error is logged and shown as the dialog message under the
                // generic BusinessErrors.Error title, and then the screen is closed.
                CrashlyticsClientManager.setLogException("getOrderDetail onUndefinedError: " + requestError)
                blockEvents = false
                hideLoading()
                showDialog(listener.provideHomeActivity() as Activity
                        , requireContext().getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error))
                        , requestError
                        , Constants.DIALOG_ICONS.ERROR)
                requireActivity().onBackPressed()
            }
        })

    }

    /**
     * Keeps the first-position button and its margin in step so that both are shown or both are
     * hidden.
     */
    private fun showFirstPosition(show : Boolean){
        if (show){
            binding.marginFirstPosition.visibility = View.VISIBLE
            binding.btnFirstPosition.root.visibility = View.VISIBLE

        }else {
            binding.marginFirstPosition.visibility = View.GONE
            binding.btnFirstPosition.root.visibility = View.GONE
        }
    }

    private fun showCancelButton(show : Boolean){
        if (show){
            binding.btnCancelViewTop.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancelViewBottom.visibility = View.VISIBLE
        }else {
            binding.btnCancelViewTop.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            binding.btnCancelViewBottom.visibility = View.GONE
        }
    }

    private fun showMiddleButtons(show : Boolean){
        if (show){
            binding.marginMiddleButtons.visibility = View.VISIBLE
            binding.middleButtons.visibility = View.VISIBLE
        }else {
            binding.marginMiddleButtons.visibility = View.GONE
            binding.middleButtons.visibility = View.GONE
        }
    }

    /**
     * Called only from onSuccess, after order holds the fetched data.
     */
    private fun loadInfo(){

        bindToolbarActions()

        val resources = requireContext().resources
        // The total gets a literal dollar sign, the App.decimalFormat output and the session
        // currency; for example, if the formatter gives "1,250.50" and the currency is "USD", the
        // text is "$1,250.50 USD".
        binding.totalValue.text ="${"$"}${App.decimalFormat.format(order.total)} ${SessionManager.currency}"
        // Joda's LocalDate.parse expects an ISO date, and a string in another form throws
        // IllegalArgumentException. The result shows a two-digit day, a short month name and a
        // four-digit year.
        binding.dateValue.text = LocalDate.parse(order.date).toString("dd MMM yyyy")


        binding.statusDescription.text = order.selfService.description

        // An empty status shows "N/D" rather than a blank label.
        if (order.selfService.status.isNotEmpty()){
            binding.statusValue.text = order.selfService.status
        }else {
            binding.statusValue.text = "N/D"
        }

        // Danger and Warning each get their own colour, while Primary and any other or unknown
        // scheme value get pink.
        if (order.selfService.color_scheme == Constants.SelfServiceColorScheme.Danger.value){
            binding.statusValue.setTextColor(resources.getColor(R.color.danger_color))
        }else if (order.selfService.color_scheme == Constants.SelfServiceColorScheme.Warning.value){
            binding.statusValue.setTextColor(resources.getColor(R.color.warning_color))
        }else if (order.selfService.color_scheme == Constants.SelfServiceColorScheme.Primary.value){
            binding.statusValue.setTextColor(resources.getColor(R.color.pink))
        }else {
            binding.statusValue.setTextColor(resources.getColor(R.color.pink))
        }

        binding.receiverValue.text = order.delivery_name


        // The same placeholder drawable is used while the image loads and if the load fails.
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder)
        requestOptions.error(R.drawable.placeholder)
        // Only the first product's picture is shown, and an order with no detail lines gives an
        // empty URL.
        val url = if (order.orderDetail.isNotEmpty()) order.orderDetail[0].picture else ""
        val productPicture = Glide.with(App.contextApp).load(url).apply(requestOptions)
        productPicture.into(binding.imageProduct)


        // With an empty action list, none of the three button areas is made visible here.
        if (order.selfService.actionList.size > 0){
            val firstButton = order.selfService.actionList.first()

            // The cancel action always gets its own button, never the first position
            if (firstButton.action != CancelOrderSelfServiceAction){
                showFirstPosition(true)

                binding.btnFirstPosition.buttonTitle.text = firstButton.name
                binding.btnFirstPosition.container.setOnClickListener {
                    processSelfServiceAction(firstButton)
                }
                ClickGuard.guard(binding.btnFirstPosition.container)
            }

            // The first action marked as cancel, wherever it sits in the list, is wired to the
            // dedicated cancel button.
            if (order.selfService.actionList.firstOrNull { it.action == CancelOrderSelfServiceAction } != null) {
                val cancelBtn = order.selfService.actionList.firstOrNull { it.action == CancelOrderSelfServiceAction }!!

                showCancelButton(true)

                binding.btnCancel.setOnClickListener {
                    processSelfServiceAction((cancelBtn))
                }
                ClickGuard.guard(binding.btnCancel)
            }

            // Drops every action that shares the first action's name, and every cancel action.
            // Example: [payOrder, cancelOrder, editOrder, payOrder] puts payOrder in the first
            // position, cancel in its own button and only [editOrder] in the middle. If
            // cancelOrder comes first, no first-position button is shown and the middle list takes
            // every non-cancel action.
            val moreButtons = order.selfService.actionList.filter { it.action != firstButton.action && it.action != CancelOrderSelfServiceAction }
            if (moreButtons.isNotEmpty()){
                showMiddleButtons(true)

                val moreButtons = order.selfService.actionList.filter { it.action != firstButton.action && it.action != CancelOrderSelfServiceAction }

                // The list position is ignored; each row click goes through the same blockEvents
                // check as the fixed buttons.
                val adapter = RecyclerViewOrderDetailButtonsAdapter(moreButtons, object : RecyclerViewOrderDetailButtonsAdapter.Listener {
                    override  fun onClick(button : SelfServiceAction, position : Int) {
                        processSelfServiceAction(button)
                    }
                })

                binding.middleButtons.adapter = adapter
                binding.middleButtons.layoutManager = LinearLayoutManager(requireActivity())


            }
        }

    }

    private fun processSelfServiceAction(selfServiceAction : SelfServiceAction){
        // Clicks are ignored while blockEvents is true.
        if (blockEvents) return
        // An action string with no branch below does nothing when clicked.
        when (selfServiceAction.action){
            EditOrderSelfServiceAction -> {
                val editOrderFragment = EditOrderFragment()
                editOrderFragment.arguments = EditOrderFragment.getArgs(order.id, order.sha1uid)
                goOrLocked(editOrderFragment)
            }
            CancelOrderSelfServiceAction -> {
                val cancelOrderFragment = CancelOrderFragment()
                cancelOrderFragment.arguments = CancelOrderFragment.getArgs(order.id, order.sha1uid)
                goOrLocked(cancelOrderFragment)
            }
            RescheduleOrderSelfServiceAction -> {
                val rescheduleFragment = RescheduleFragment()
                // RescheduleFragment gets the whole NewOrder object by assignment instead of
                // through arguments.
                rescheduleFragment.order = order
                goOrLocked(rescheduleFragment)
            }
            AddComplaintSelfServiceAction -> {
                val complaintsFragment = ComplaintsFragment()
                complaintsFragment.orderId = order.id
                goOrLocked(complaintsFragment)
            }
            GenerateInvoiceSelfServiceAction -> {
                val infoBillingFragment = InfoBillingFragment()
                infoBillingFragment.arguments = InfoBillingFragment.getArgs(order.id)
                goOrLocked(infoBillingFragment)
            }
            HideOrderSelfServiceAction -> {
                // The dialog is shown as a child fragment, and its loading calls are forwarded to
                // this fragment. After a successful hide, the parent list is refreshed and this
                // screen is closed.
                HideOrderPopUpDialog(mainUseCase, requireActivity(), order.id, object : HideOrderPopUpDialog.Listener {
                    override  fun showLoading() {
                        this@OrderDetailFragment.showLoading()
                    }

                    override fun hideLoading() {
                        this@OrderDetailFragment.hideLoading()
                    }

                    override fun onSuccess() {
                        refreshParentOrders()
                    }
                }).show(childFragmentManager, "HideOrderDialog")
            }
            OrderDetailSelfServiceAction -> {
                val orderDetailInfoFragment = OrderDetailInfoFragment()
                orderDetailInfoFragment.arguments = OrderDetailInfoFragment.getArgs(order.id, order.sha1uid)
                goOrLocked(orderDetailInfoFragment)
            }
            PaymentReportSelfServiceAction -> {
                val reportDepositFragment = ReportDepositFragment()
                // The payment report gets the order total converted with toString, not the
                // formatted text shown on screen.
                reportDepositFragment.arguments = ReportDepositFragment.getArgs(order.id, order.payment_provider_id, order.total.toString())
                goOrLocked(reportDepositFragment)
            }
            PayOrderSelfServiceAction -> {
                val payOrderFragment = PayOrderFragment()
                payOrderFragment.arguments = PayOrderFragment.getArgs(order.id, order.sha1uid)
                goOrLocked(payOrderFragment)
            }
        }
    }

    fun bindToolbarActions() {
        // The toolbar title is the order id with "No. " in front, all in upper case; for example,
        // id "ab12" gives "NO. AB12".
        listener.provideHomeActivity().bindToolbarActions(this, title = "No. ${order.id}".uppercase())
    }

    /**
     * The refresh runs only when the parent is an OrderHistoryFragment, but the back navigation
     * always happens.
     */
    fun refreshParentOrders(){
        if (parentFragment is OrderHistoryFragment) {
            (parentFragment as OrderHistoryFragment).blockEvents = false
            (parentFragment as OrderHistoryFragment).refreshOrders()
        }
        requireActivity().onBackPressed()
    }

    /**
     * Example: with refreshOrderListOnBackPress true and backCount 1, the parent reloads its
     * orders. With backCount 2, the count is reset to 1 and nothing reloads. In both cases the
     * flag is then cleared, so the refresh happens at most once per setting of the flag.
     */
    override fun onBackPressed(): Boolean {
        if (parentFragment is OrderHistoryFragment) {
            (parentFragment as OrderHistoryFragment).blockEvents = false

            if (refreshOrderListOnBackPress) {
                if (backCount == 1) {
                    (parentFragment as OrderHistoryFragment).refreshOrders()
                } else {
                    backCount = 1
                }
                refreshOrderListOnBackPress = false
            }
        }

        // The return value comes from RootFragment.onBackPressed, whatever happened above.
        return super.onBackPressed()
    }
}
