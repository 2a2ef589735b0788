/*
 * Fetches one order through MainUseCase by the sha1uid passed in its arguments and shows its
 * status, delivery data, message, amounts, product list and payment provider. getArgs builds the
 * argument bundle; onCreateView checks it, reads sha1uid and inflates the binding. onViewCreated
 * then starts getOrderDetail, whose success callback saves the returned AWS credentials, maps the
 * DomOrder into the shared `order` field and calls loadInfo, which writes every view from that
 * field. Error callbacks show a dialog and navigate back, and onBackPressed clears blockEvents on
 * a parent of either of two known types.
 */
package com.zenranix.android.fragments.Account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewOrderDetailInfoProductsAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentOrderDetailInfoBinding
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.usecases.MainUseCase
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * Screen that shows one order; the host activity must implement Interfaces.FragmentToHomeActivity.
 */
class OrderDetailInfoFragment : RootFragment()
{
    /**
     * Set in onCreateView; loadInfo dereferences it with !!, so loadInfo must only run while the
     * view exists.
     */
    private var binding: FragmentOrderDetailInfoBinding? = null
    /**
     * Must be injected before onViewCreated, since getOrderDetail calls it right away.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase


    /**
     * Holds an empty NewOrder until the success callback replaces it; loadInfo and the toolbar
     * title read only this field.
     */
    var order: NewOrder = NewOrder()
    /**
     * Set in onAttach; supplies the home activity that hosts the error dialogs and the toolbar.
     */
    private var listener: Interfaces.FragmentToHomeActivity? = null
    /**
     * Empty until onCreateView copies it from the arguments; it is the only argument sent with the
     * detail request.
     */
    var sha1uid: String = ""


    companion object {
        private const val ORDER_ID: String = "orderId"
        private const val SHA1UID: String = "sha1uid"
        /**
         * The literal keys must stay equal to ORDER_ID and SHA1UID, or the key check in
         * onCreateView throws.
         */
        fun getArgs(orderId: String, sha1uid: String): Bundle {
            val bundle = Bundle()
            bundle.putString ("orderId", orderId)
            bundle.putString ("sha1uid", sha1uid)
            return bundle
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, so every later use of listener can assume a host of the right
        // type.
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException ("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // The null check comes first so requireArguments cannot throw; both keys must be present,
        // though only sha1uid is read below.
        if (arguments == null || !requireArguments ().containsKey (ORDER_ID) || !requireArguments ().containsKey (
                SHA1UID)) {
            throw RuntimeException ("Must be use OrderDetailFragment.getArgs()")
        }

        // Throws if the key exists but holds a null value.
        sha1uid = arguments?.getString (SHA1UID)!!

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding =
            DataBindingUtil.inflate (inflater, R.layout.fragment_order_detail_info, container, false)
        return binding?.root
    }


    override fun onViewCreated (view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated (view, savedInstanceState)
        // Started here rather than in onCreateView, so the callbacks always find a created
        // binding.
        getOrderDetail()
    }

    fun getOrderDetail () {
        // Each callback calls hideLoading only when the fragment is still added.
        showLoading ()
        // sha1uid identifies the order; the remaining values are passed through unchanged.
        mainUseCase.getOrderDetail(
            sha1uid,
            1,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<DomOrder> {
                // Credentials are stored before the isAdded check, so they are kept even if the
                // user has already left the screen.
                override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // Save AWS Credentials
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    // The flag is cleared before the isAdded return, so it is reset on every
                    // outcome.
                    this@OrderDetailInfoFragment.blockEvents = false
                    // A detached fragment has no context, and loadInfo would throw in
                    // requireContext.
                    if (!isAdded) return
                    order = NewOrderMapper.transform(data)
                    hideLoading()
                    loadInfo()
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    if (!isAdded) return
                    hideLoading()
                    // The dialog is hosted by the home activity, and the title and message
                    // resource ids are chosen from the error.
                    showDialog(
                        listener?.provideHomeActivity() as Activity, getString(
                            ConvertErrorsToString.getBusinessErrorsTitle(
                                e
                            )
                        ), getString(
                            ConvertErrorsToString.getBusinessErrorsMessage(
                                e
                            )
                        ),
                        Constants.DIALOG_ICONS.ERROR
                    )

                    // Leaves the screen after the dialog is shown, because there is no order to
                    // display.
                    activity!!.onBackPressed()
                }

                override fun onUndefinedError(requestError: String) {
                    // Logged before the isAdded check, so the raw error reaches Crashlytics even
                    // when nothing is shown.
                    CrashlyticsClientManager.setLogException("getOrderDetail onUndefinedError: $requestError")
                    blockEvents = false
                    if (!isAdded) return
                    hideLoading()
                    // A generic error title is used and the raw request error text becomes the
                    // message.
                    showDialog(
                        listener?.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError, Constants.DIALOG_ICONS.ERROR
                    )

                    activity!!.onBackPressed()
                }
            }
        )
    }

    // Load the distinct information (Delivery information, amounts information, product and more)
    private fun loadInfo () {
        bindToolbarActions()
        var context = requireContext()
        var resources = context.resources

        binding!!.statusDescription.text = order.selfService.description

        // An empty status shows the fixed text "N/D" instead of a blank field.
        if( order.selfService.status.isNotEmpty() ) {
            binding!!.statusValue.text = order.selfService.status
        } else {
            binding!!.statusValue.text = "N/D"
        }

        // Only Danger and Warning get their own colors; Primary and any unknown scheme both fall
        // back to pink.
        if( order.selfService.color_scheme == Constants.SelfServiceColorScheme.Danger.value ) {
            binding!!.statusValue.setTextColor(resources.getColor(R.color.danger_color))
        } else if ( order.selfService.color_scheme == Constants.SelfServiceColorScheme.Warning.value ) {
            binding!!.statusValue.setTextColor(resources.getColor(R.color.warning_color))
        } else if ( order.selfService.color_scheme == Constants.SelfServiceColorScheme.Primary.value ) {
            binding!!.statusValue.setTextColor(resources.getColor(R.color.pink))
        } else {
            binding!!.statusValue.setTextColor(resources.getColor(R.color.pink))
        }


        binding!!.telephoneValue.text = order.phone
        // Joda parses order.date as an ISO date and throws on any other format; the month name
        // follows the default locale.
        binding!!.deliveryDateValue.text =
            LocalDate.parse(order.date).toString("dd MMMM yyyy")
        binding!!.scheduleValue.text = order.schedule

        // Special Schedule
        if (order.special_schedule.isNotEmpty()) {
            // A non-empty special schedule replaces the regular schedule text set just above.
            binding!!.scheduleValue.text = order.special_schedule
        }

        // Delivery
        var strDeliveryName = order.delivery_name.toString()
        var strDeliveryPhone = order.delivery_phone.toString()
        // The separators mean empty parts still give " " (length 1) or ", " (length 2), which is
        // why the checks below use length > 1 and length > 2; for example, address "Main" with an
        // empty number gives "Main " and is kept.
        var strDeliveryAddress = order.delivery_address + " " + order.delivery_address_number
        var strDeliveryAddress2 = order.delivery_address2 + " " + order.delivery_zipcode
        var strDeliveryCityState = order.delivery_state + ", " + order.delivery_city
        var strDeliveryComments = order.delivery_comments.toString()

        var deliveryInfoFinal = ""

        // Each part adds a newline only when text already exists, so the result never starts with
        // a newline; with an empty name and phone "555", it starts with "555".
        if (strDeliveryName.isNotEmpty()) {
            deliveryInfoFinal += strDeliveryName
        }
        if (strDeliveryPhone.isNotEmpty()) {
            if (deliveryInfoFinal.isEmpty()) {
                deliveryInfoFinal += strDeliveryPhone
            } else {
                deliveryInfoFinal += "\n" + strDeliveryPhone
            }
        }
        if (strDeliveryAddress.isNotEmpty() && strDeliveryAddress.length > 1) {
            if (deliveryInfoFinal.isEmpty()) {
                deliveryInfoFinal += strDeliveryAddress
            } else {
                deliveryInfoFinal += "\n" + strDeliveryAddress
            }
        }
        if (strDeliveryAddress2.isNotEmpty() && strDeliveryAddress2.length > 1) {
            if (deliveryInfoFinal.isEmpty()) {
                deliveryInfoFinal += strDeliveryAddress2
            } else {
                deliveryInfoFinal += "\n" + strDeliveryAddress2
            }
        }
        if (strDeliveryCityState.isNotEmpty() && strDeliveryCityState.length > 2) {
            if (deliveryInfoFinal.isEmpty()) {
                deliveryInfoFinal += strDeliveryCityState
            } else {
                deliveryInfoFinal += "\n" + strDeliveryCityState
            }
        }
        if (strDeliveryComments.isNotEmpty()) {
            if (deliveryInfoFinal.isEmpty()) {
                deliveryInfoFinal += strDeliveryComments
            } else {
                deliveryInfoFinal += "\n" + strDeliveryComments
            }
        }

        binding!!.deliveryAddressValue.text = deliveryInfoFinal

        // Message
        var orderMessage = if (order.message.isEmpty()) {
                                getString(R.string.order_detail_info_fragment_no_message_label)
                            } else {
                                order.message
                            }

        var orderSignature = if (order.signature.isEmpty()) {
                                    getString(R.string.order_detail_info_fragment_no_signature_label)
                                } else {
                                    order.signature
                                }

        // A blank line separates the message from the signature.
        binding!!.signatureValue.text = orderMessage + "\n\n" + orderSignature

        // Multi-Payment Label
        var multipaymentDuePayment = when {
                                        // Counts as multi-payment only with at least one deferred
                                        // payment and more than one payment; otherwise 0.0 hides
                                        // the deferred row below.
                                        order.deferredPayments.size > 0 && order.paymentsNumber.toInt() > 1 -> {
                                            order.totalDeferredPayment
                                        }
                                        else -> {
                                            0.0
                                        }
                                    }

        // Order Values information
        binding!!.orderDetailSubtotalValue.text =
            "$" + App.decimalFormat.format(order.subtotal) + " " + SessionManager.getCurrency()
        // This total is later overwritten in the multi-payment branch.
        binding!!.orderDetailTotalValue.text =
            "$" + App.decimalFormat.format(order.total) + " " + SessionManager.getCurrency()
        binding!!.orderDetailCityValue.text =
            "$" + App.decimalFormat.format(order.schedule_cost) + " " + SessionManager.getCurrency()

        // With an original cost present, the city row shows the original price struck through in
        // gray, and the second row shows the cost actually charged.
        if (order.schedule_cost_original != null) {
            val schedule_cost_original =
                "$" + App.decimalFormat.format(order.schedule_cost_original) + " " + SessionManager.getCurrency()

            val spannableString = SpannableString(schedule_cost_original)
            spannableString.setSpan(
                StrikethroughSpan (),
                0,
                schedule_cost_original.length,
                0
            )
            binding!!.orderDetailCityValue.text = spannableString
            binding!!.orderDetailCityOriginalValue.visibility = View.VISIBLE
            binding!!.orderDetailCityOriginalLabel.visibility = View.VISIBLE

            binding!!.orderDetailCityValue.setTextColor(resources.getColor(R.color.gray_text_55))
            binding!!.orderDetailCityOriginalValue.text = "$" +
                    App.decimalFormat.format(order.schedule_cost) + " " +
                    SessionManager.getCurrency()
        } else {
            binding!!.orderDetailCityValue.setTextColor(resources.getColor(R.color.pink))
            binding!!.orderDetailCityOriginalValue.visibility = View.GONE
            binding!!.orderDetailCityOriginalLabel.visibility = View.GONE
        }

        binding!!.orderDetailCityLabel.text = order.delivery_city

        // The special-schedule cost row appears only when there is both a positive cost and a
        // special schedule.
        if (order.special_schedule_cost > 0 && order.special_schedule.isNotEmpty()) {
            binding!!.orderDetailSpecialValue.text =
                App.decimalFormat.format(order.special_schedule_cost) + " " + SessionManager.getCurrency()
            binding!!.orderDetailSpecialLabel.visibility = View.VISIBLE
            binding!!.orderDetailSpecialValue.visibility = View.VISIBLE
        } else {
            binding!!.orderDetailSpecialLabel.visibility = View.GONE
            binding!!.orderDetailSpecialValue.visibility = View.GONE
        }

        // The discount rows need both a coupon name and a positive value; the value is shown with
        // a leading minus.
        if (order.coupon.isNotEmpty() && order.discountValue > 0) {
            var orderDiscount = "-$" + App.decimalFormat.format(order.discountValue) +
                    " " + SessionManager.getCurrency()
            binding!!.orderDetailDiscountValue.text = orderDiscount
            binding!!.orderDetailDiscountLabel.text = order.coupon
            binding!!.orderDetailDiscountLabel.visibility = View.VISIBLE
            binding!!.orderDetailDiscountLabel1.visibility = View.VISIBLE
            binding!!.orderDetailDiscountLabel2.visibility = View.VISIBLE
            binding!!.orderDetailDiscountValue.visibility = View.VISIBLE
        } else {
            binding!!.orderDetailDiscountLabel.visibility = View.GONE
            binding!!.orderDetailDiscountLabel1.visibility = View.GONE
            binding!!.orderDetailDiscountLabel2.visibility = View.GONE
            binding!!.orderDetailDiscountValue.visibility = View.GONE
        }

        // With a due amount of 1200 and a total of 1000, the deferred row shows 200 and the total
        // row shows 1200.
        if (multipaymentDuePayment > 0) {
            binding!!.orderDetailDeferredLabel.visibility = View.VISIBLE
            binding!!.orderDetailDeferredValue.visibility = View.VISIBLE

            binding!!.orderDetailDeferredValue.text =
                "$" + App.decimalFormat.format(
                    multipaymentDuePayment - order.total
                ) + " " + SessionManager.getCurrency()

            binding!!.orderDetailTotalValue.text =
                "$" + App.decimalFormat.format(
                    multipaymentDuePayment
                ) + " " + SessionManager.getCurrency()
        } else {
            binding!!.orderDetailTotalValue.text =
                "$" + App.decimalFormat.format(
                    order.total
                ) + " " + SessionManager.getCurrency()

            binding!!.orderDetailDeferredLabel.visibility = View.GONE
            binding!!.orderDetailDeferredValue.visibility = View.GONE
        }

        // Order Products List
        binding!!.productList.layoutManager = LinearLayoutManager(requireActivity())

        if (order.orderDetail.isNotEmpty()) {
            // Turns off nested scrolling so the list scrolls with its parent instead of on its
            // own.
            binding!!.productList.isNestedScrollingEnabled = false
            binding!!.productList.adapter = RecyclerViewOrderDetailInfoProductsAdapter(order.orderDetail.toMutableList())
        }

        // Payment Method
        var pProvider = order.payment_provider
        binding!!.paymentValue.text = pProvider
    }

    /**
     * Called from loadInfo after order is filled, so the title carries the loaded id, for example
     * "NO. 42".
     */
    @SuppressLint("DefaultLocale")
    fun bindToolbarActions () {
        listener!!.provideHomeActivity().bindToolbarActions(this, title = "No. ${order.id}".uppercase())
    }


    /**
     * Clears blockEvents on the parent fragment if it is one of two known types, then hands the
     * back press to RootFragment.
     */
    override fun onBackPressed(): Boolean {
        var parentFragment = parentFragment
        if (parentFragment is OrderDetailFragment) {
            parentFragment.blockEvents = false
        }

        // Reads the same parent again, so this only matches when the parent is a
        // ConfirmPaymentInfoFragment.
        var parentFragment2 = parentFragment
        if (parentFragment2 is ConfirmPaymentInfoFragment) {
            parentFragment2.blockEvents = false
        }

        return super.onBackPressed()
    }
}
