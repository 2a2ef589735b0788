/*
 * A screen for editing an existing order: its delivery phone, address, date and schedule, card
 * message and signature, and payment method. After editing, it either saves the changes or saves
 * them and then starts a payment. onCreateView reads the order hash. getOrderDetail then loads the
 * order into two copies: order, which holds the fetched values, and editedOrder, which the screen
 * changes. It then calls getAddressByCity, which calls loadInfo to fill the views. Child screens
 * report back through setNewAddress, setNewShipping, setNewCardMessage and updatePaymentProvider;
 * each changes editedOrder and redraws with loadInfo(true). Saving runs saveChanges, then
 * updateOrder, then either onlyUpdate or one payment flow, and the result reaches
 * showEndChangePaymentDialog. The blockEvents and paymentIsProcessed flags stop repeated taps and
 * repeated payment requests.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.zenranix.android.Adapters.RecyclerViewOrderDetailInfoProductsAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants.DIALOG_ICONS
import com.zenranix.android.Helpers.Interfaces.DialogButtonCallback
import com.zenranix.android.Helpers.Interfaces.FragmentToHomeActivity
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.R
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentPayOrderBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.Message
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.PaymentProvider
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.fragments.CardInfoFragment
import com.zenranix.android.fragments.CheckoutFragment
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.models.DomPaymentBody
import com.zenranix.domain.repository.models.DomPaypalPayment
import com.zenranix.domain.repository.models.DomUpdateOrder
import com.zenranix.domain.repository.usecases.MainUseCase
import io.card.payment.CardType
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Fragment that shows an order's delivery and payment data, sends edits through mainUseCase, and
 * runs the payment step when the payment method was changed.
 */
class PayOrderFragment : RootFragment() {

    companion object {

        /**
         * Bundle keys written by getArgs; onCreateView rejects arguments that lack either key.
         */
        private const val ORDER_ID = "orderId"
        private const val SHA1UID = "sha1uid"

        /**
         * Result codes passed to showEndChangePaymentDialog. Codes 1, 2 and 4 open the
         * confirmation screen; 3, 5 and 6 each show a different error text. Any other number falls
         * to that method's else branch.
         */
        const val APPROVED_PAYMENT_DIALOG_TYPE = 1
        const val DEPOSIT_PAYMENT_DIALOG_TYPE = 2
        const val PAYPAL_PAYMENT_FAIL_DIALOG_TYPE = 3
        const val PAYMENT_IS_PROCESSING_DIALOG_TYPE = 4
        const val PAYMENT_ERROR_DIALOG_TYPE = 5
        const val CUSTOM_PAYMENT_ERROR_DIALOG_TYPE = 6

        /**
         * Sent as the comment argument of DomPaymentBody by both card payment methods.
         */
        const val COMMENTS_PAYWORKS: String = "Original Payworks - EF.API - V3 - Android"

        /**
         * Builds the only argument bundle onCreateView accepts, holding both the order id and the
         * hash used to fetch the order.
         */
        fun getArgs(orderId: String, sha1uid: String): Bundle {
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            args.putString(SHA1UID, sha1uid)
            return args
        }

    }

    /**
     * Injected use case that carries every network call here; each call takes the origin and the
     * stored credentials from DomManager and answers through an ObjectAWSListener.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * The host activity, cast in onAttach; the dialogs, the toolbar and the error popups all go
     * through provideHomeActivity().
     */
    private lateinit var listener: FragmentToHomeActivity

    /**
     * Joins the four Braintree listener interfaces so that one anonymous object in
     * createBrainTreeObject can be registered with a single addListener call and receive
     * configuration, nonce, error and cancel events.
     */
    interface PaypalCallback : ConfigurationListener, PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener

    /**
     * The host must implement FragmentToHomeActivity; any other host throws here, before the
     * lateinit listener could be read uninitialized.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    /**
     * Inflated in onCreateView. Every method that touches views assumes that has already happened.
     */
    private lateinit var binding: FragmentPayOrderBinding

    /**
     * Created per PayPal attempt in createBrainTreeObject; it stays null if creation throws.
     */
    var mBraintreeFragment: BraintreeFragment? = null

    /**
     * Card chosen in updatePaymentProvider, or null for non-card providers. The card payment
     * bodies read its fields, and loadInfo uses null against non-null to choose the payment text.
     */
    var mCreditCard: CreditCard? = null

    /**
     * Provider chosen in updatePaymentProvider. Its id goes into the update request and picks the
     * payment flow in updateOrder.
     */
    var mPaymentProvider: PaymentProvider? = null

    /**
     * Values last fetched from the server. getDomUpdateOrder compares editedOrder against it to
     * decide which fields to send.
     */
    var order: NewOrder = NewOrder()

    /**
     * Working copy that the child screens and the phone field change. loadInfo draws from this
     * copy, not from order.
     */
    var editedOrder: NewOrder = NewOrder()

    /**
     * Sent as the last argument of DomUpdateOrder. It stays true until setNewAddress picks an
     * address.
     */
    var skipAddressData: Boolean = true

    var sha1uid: String = ""

    /**
     * Address list for the order's delivery city, filled by getAddressByCity through
     * AddressMapper.
     */
    var addressBookList: ArrayList<Address> = ArrayList()

    /**
     * Set by the first perform*Payment call. While it is true, every perform*Payment method
     * returns without sending a request.
     */
    var paymentIsProcessed = false

    /**
     * Number of deferred payment months, as text. It is parsed with toInt in loadInfo, so a value
     * that isn't numeric throws there. "1" counts as no deferral.
     */
    var mPaymentMonths = "1"

    /**
     * When true, the success dialog types also log an analytics event in
     * showEndChangePaymentDialog.
     */
    var isFromOrderHistory: Boolean = true

    /**
     * True means a save only updates the order fields. updatePaymentProvider sets it to false, so
     * the next successful updateOrder goes on to a payment flow.
     */
    var isOnlyUpdate: Boolean = true

    /**
     * Fails fast unless the bundle came from getArgs. Only the hash is read here; the order id
     * used later comes from the fetched order.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (this.arguments != null && this.requireArguments().containsKey(ORDER_ID) && this.requireArguments().containsKey(SHA1UID)) {
            sha1uid = this.arguments?.getString(SHA1UID)!!
        } else {
            throw RuntimeException("Must be use PayOrderFragment.getArgs()")
        }
        // Data-binding inflate, so the generated binding gives typed access to every view used
        // below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_order, container, false)
        return binding.root
    }

    /**
     * Starts the first fetch, then wires each editable row to its child screen. Each click sets
     * blockEvents before navigating, and the matching set* callback clears it again when the child
     * screen reports back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts at once; the views are filled only after the fetch and the address lookup
        // that follows it.
        this.getOrderDetail()

        // Opens the address picker restricted to the order's state and city, passing the fetched
        // order; the picked address comes back through setNewAddress.
        this.binding.deliveryAddressView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val fragment = AddressFragment()
                fragment.restrictStatenCity = true
                fragment.addressStep = 11
                fragment.orderInProcess = order
                this.goOrLocked(fragment)
            }
        }

        // Opens checkout on the edited date and city, so the picker starts from any date chosen
        // earlier; the new choice comes back through setNewShipping. The special-delivery flag
        // uses the fetched order, not the edited copy.
        this.binding.deliveryDateView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val fragment = CheckoutFragment()
                // The empty map, the empty string and 3 are passed as they stand; the hash, date
                // and city identify the order being changed.
                fragment.arguments = CheckoutFragment.getArgs(HashMap(), "", 3,
                        sha1uid,
                        editedOrder.date,
                        editedOrder.delivery_city_id)
                fragment.goToParentFragment = true
                fragment.fromOrder = true
                fragment.orderHasSpecialDelivery = (order.special_schedule != "")
                this.goOrLocked(fragment, false)
            }
        }

        // Passes the current edited message and signature, so the card screen opens with any
        // unsaved text; the result comes back through setNewCardMessage.
        this.binding.signatureView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val fragment = CardInfoFragment()
                val m = Message()
                m.message = editedOrder.message
                m.signature = editedOrder.signature
                fragment.message = m
                this.goOrLocked(fragment)
            }
        }

        // The payment picker gets the order total and its deferred-payment options. Its choice
        // comes back through updatePaymentProvider.
        this.binding.changePaymentView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val fragment = PaymentMethodFragment()
                fragment.mTotal = order.total
                fragment.deferredPayments.addAll(order.deferredPayments)
                this.goOrLocked(fragment)
            }
        }

        // The save button is shown only after a change. Each set* callback and the phone watcher
        // make it visible.
        binding.saveBtn.setOnClickListener {
            this.saveChanges()
        }

        // Copies every phone edit into editedOrder.phone, which is always sent on save. It only
        // shows the button: typing the original number back does not hide it.
        binding.telephoneValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                editedOrder.phone = p0.toString()
                if (editedOrder.phone != order.phone) {
                    binding.saveBtn.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        ClickGuard.guard(binding.deliveryDateView)
        ClickGuard.guard(binding.deliveryAddressView)
        ClickGuard.guard(binding.signatureView)
        ClickGuard.guard(binding.saveBtn)
    }

    /**
     * Fetches the order by hash. On success, order always gets the new values. editedOrder gets
     * them too only when updateEditedOrder is true, and only then does the address lookup and full
     * redraw follow. With false, edits already made in editedOrder survive the refresh.
     */
    fun getOrderDetail(updateEditedOrder: Boolean = true) {
        this.showLoading()
        this.mainUseCase.getOrderDetail(sha1uid, 1, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<DomOrder> {
            // A failed fetch shows the mapped error title and message (both resource ids) and then
            // leaves the screen, since there is nothing to edit.
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                var message = ConvertErrorsToString.getBusinessErrorsMessage(e);
                run {
                    showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(e)), getString(message), DIALOG_ICONS.ERROR)
                }
                this@PayOrderFragment.requireActivity().onBackPressed()
            }

            // Stores the credentials returned with the response in SessionManager before using the
            // data, as every success handler here does except the PayPal token one.
            override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                blockEvents = false
                val o = NewOrderMapper.transform(data)
                order.setNewValues(o)
                // The initial load and the error-dialog retries pass true, which resets the edited
                // copy; setNewAddress passes false to keep the user's edits.
                if (updateEditedOrder) {
                    editedOrder.setNewValues(o)
                    getAddressByCity()
                } else {
                    // With no address lookup to follow, the loading view is hidden here instead of
                    // in getAddressByCity.
                    hideLoading()
                }
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getOrderDetail onUndefinedError: $requestError");
                blockEvents = false
                hideLoading()
                var message = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error));
                run {
                    showDialog(listener.provideHomeActivity(), message, requestError, DIALOG_ICONS.ERROR)
                }
                this@PayOrderFragment.requireActivity().onBackPressed()
            }
        })
    }

    /**
     * Fills every view from editedOrder. With refreshInfo false (first load) it also builds the
     * product list and shows the stored payment provider text. With true (after an edit) it leaves
     * those payment rows as updatePaymentProvider set them and works out deferred totals from the
     * newly chosen card and months.
     */
    private fun loadInfo(refreshInfo: Boolean = false) {
        //Toolbar actions
        this.bindToolbarActions()

        // Kept for the colour lookups in the schedule cost rows below.
        val resources = this.requireContext().resources

        this.binding.telephoneValue.setText(editedOrder.phone)

        // LocalDate.parse expects an ISO date string and throws on anything else. The result is
        // shown as day, full month name and year.
        this.binding.deliveryDateValue.setText(LocalDate.parse(editedOrder.date).toString("dd MMMM yyyy"))
        this.binding.scheduleValue.setText(editedOrder.schedule)


        // A non-empty special schedule replaces the normal schedule text set just above.
        if (editedOrder.special_schedule.isNotEmpty()) {
            this.binding.scheduleValue.setText(editedOrder.special_schedule)
        }

        // Builds the multi-line address block: phone, street, cross street and zip, state and
        // city, then comments. Each non-empty part goes on its own line, and a newline is added
        // only when something came before it.
        var address = ""

        val recipientName = editedOrder.delivery_name.toString()
        val phone = editedOrder.delivery_phone.toString()
        val street = editedOrder.delivery_address + " " + editedOrder.delivery_address_number
        val betweenS = editedOrder.delivery_address2 + " " + editedOrder.delivery_zipcode
        val tempState = editedOrder.delivery_state + ", " + editedOrder.delivery_city
        val comment = editedOrder.delivery_comments.toString()

        if (phone.isNotEmpty()) {
            address += if (address.isEmpty()) {
                phone
            } else {
                "\n$phone"
            }
        }

        // The length checks drop parts made only of the joining separator. With both street fields
        // empty, street is " " (length 1) and is skipped; with empty state and city, tempState is
        // ", " (length 2) and the check against 2 below skips it.
        if (street.isNotEmpty() && street.length > 1) {
            address += if (address.isEmpty()) {
                street
            } else {
                "\n$street"
            }
        }

        if (betweenS.isNotEmpty() && betweenS.length > 1) {
            address += if (address.isEmpty()) {
                betweenS
            } else {
                "\n$betweenS"
            }
        }

        if (tempState.isNotEmpty() && tempState.length > 2) {
            address += if (address.isEmpty()) {
                tempState
            } else {
                "\n$tempState"
            }
        }

        if (comment.isNotEmpty()) {
            address += if (address.isEmpty()) {
                comment
            } else {
                "\n$comment"
            }
        }

        // The recipient name goes in its own view above the address block.
        this.binding.deliveryAddressValue2.setText(address)
        this.binding.deliveryAddressValue1.setText(recipientName)
        // Placeholder strings stand in for an empty message or signature, and the two are joined
        // with a blank line between them.
        val messageText = if (editedOrder.message.isEmpty()) {
            getString(R.string.order_detail_info_fragment_no_message_label)
        } else {
            editedOrder.message
        }

        val signatureText = if (editedOrder.signature.isEmpty()) {
            getString(R.string.order_detail_info_fragment_no_signature_label)
        } else {
            editedOrder.signature
        }

        this.binding.signatureValue.setText(messageText + "\n\n" + signatureText)

        // Money text follows one pattern here: "$", the amount through App.decimalFormat, a space,
        // then the session currency.
        this.binding.orderDetailSubtotalValue.setText("$" + App.decimalFormat.format(editedOrder.subtotal) + " " + SessionManager.getCurrency())


        this.binding.orderDetailCityValue.setText("$" + App.decimalFormat.format(editedOrder.schedule_cost) + " " + SessionManager.getCurrency())

        // When an original schedule cost exists, the city row shows it struck through in gray and
        // the extra row shows the current cost. Otherwise the city row shows the current cost in
        // pink and the extra row is hidden.
        if (editedOrder.schedule_cost_original != null) {
            val scheduleCost = "$" + App.decimalFormat.format(editedOrder.schedule_cost_original) + " " + SessionManager.getCurrency()
            val spanned = SpannableString(scheduleCost)
            spanned.setSpan(StrikethroughSpan(), 0, scheduleCost.length, 0)
            this.binding.orderDetailCityValue.setText(spanned)

            this.binding.orderDetailCityOriginalValue.visibility = View.VISIBLE
            this.binding.orderDetailCityOriginalLabel.visibility = View.VISIBLE

            this.binding.orderDetailCityValue.setTextColor(resources.getColor(R.color.gray_text_55))
            this.binding.orderDetailCityOriginalValue.setText("$" + App.decimalFormat.format(editedOrder.schedule_cost) + " " + SessionManager.getCurrency())
        } else {
            this.binding.orderDetailCityValue.setTextColor(resources.getColor(R.color.pink))

            this.binding.orderDetailCityOriginalValue.visibility = View.GONE
            this.binding.orderDetailCityOriginalLabel.visibility = View.GONE
        }

        this.binding.orderDetailCityLabel.text = editedOrder.delivery_city

        // The special schedule cost row is shown only when the cost is above zero and a special
        // schedule is set.
        val scheduleCost = editedOrder.special_schedule_cost
        if (scheduleCost > 0 && editedOrder.special_schedule.isNotEmpty()) {
            this.binding.orderDetailSpecialValue.text = App.decimalFormat.format(editedOrder.special_schedule_cost) + " " + SessionManager.getCurrency()
            this.binding.orderDetailSpecialLabel.visibility = View.VISIBLE
            this.binding.orderDetailSpecialValue.visibility = View.VISIBLE
        } else {
            this.binding.orderDetailSpecialLabel.visibility = View.GONE
            this.binding.orderDetailSpecialValue.visibility = View.GONE
        }

        // The discount row needs both a coupon code and a positive discount; the coupon code
        // becomes the row label.
        val coupon = editedOrder.coupon
        if (coupon.isNotEmpty() && editedOrder.discountValue > 0) {
            this.binding.orderDetailDiscountValue.text = "-$" + App.decimalFormat.format(editedOrder.discountValue) + " " + SessionManager.getCurrency()
            this.binding.orderDetailDiscountLabel.text = editedOrder.coupon

            this.binding.orderDetailDiscountLabel.visibility = View.VISIBLE
            this.binding.orderDetailDiscountLabel1.visibility = View.VISIBLE
            this.binding.orderDetailDiscountLabel2.visibility = View.VISIBLE
            this.binding.orderDetailDiscountValue.visibility = View.VISIBLE
        } else {
            this.binding.orderDetailDiscountLabel.visibility = View.GONE
            this.binding.orderDetailDiscountLabel1.visibility = View.GONE
            this.binding.orderDetailDiscountLabel2.visibility = View.GONE
            this.binding.orderDetailDiscountValue.visibility = View.GONE
        }

        // Total with deferral, or 0.0 for none. After an edit, it is the entry whose period equals
        // mPaymentMonths, and only for a card with more than one month. For example, with months
        // "3" and an entry for period "3" whose total is "1080", the result is 1080.0. With no
        // matching entry the result is 0.0. On first load it uses the stored payments number and
        // totalDeferredPayment.
        val diferedPayment = if (refreshInfo) {
            val deferred = editedOrder.deferredPayments
            val count = deferred.size
            if (count > 0 && mPaymentMonths.toInt() > 1 && mCreditCard != null) {
                deferred.firstOrNull { it.period == this.mPaymentMonths }?.total?.toDouble() ?: 0.0
            } else {
                0.0
            }
        } else {
            if (editedOrder.deferredPayments.size > 0 && editedOrder.paymentsNumber.toInt() > 1) {
                editedOrder.totalDeferredPayment
            } else {
                0.0
            }
        }

        // After an edit: card with deferral shows the nickname plus the month count, card without
        // deferral shows the nickname only, and a non-card choice shows the provider name. On
        // first load it shows the stored provider text.
        if (refreshInfo) {
            if (this.mCreditCard != null) {
                if (this.mPaymentMonths.toInt() > 1) {
                    this.binding.paymentValue.text = "${mCreditCard?.nickName} ${getString(R.string.confirm_order_fragment_to)} $mPaymentMonths ${getString(R.string.history_detail_fragment_deferred_payments)}"
                } else {
                    this.binding.paymentValue.text = "${mCreditCard?.nickName ?: ""}"
                }
            } else {
                this.binding.paymentValue.text = "${mPaymentProvider?.name ?: ""}"
            }
        } else {
            this.binding.paymentValue.text = editedOrder.payment_provider
        }

        // With deferral, the deferred row shows the surcharge as deferred total minus order total,
        // and the total row shows the deferred total. For example, 1080 − 1000 shows 80 and the
        // total shows 1080. Without deferral, the plain order total is shown and the row is
        // hidden.
        if (diferedPayment > 0) {
            this.binding.orderDetailDeferredLabel.visibility = View.VISIBLE
            this.binding.orderDetailDeferredValue.visibility = View.VISIBLE

            this.binding.orderDetailDeferredValue.text = "$" + App.decimalFormat.format(diferedPayment - editedOrder.total) + " " + SessionManager.getCurrency()
            this.binding.orderDetailTotalValue.text = "$" + App.decimalFormat.format(diferedPayment) + " " + SessionManager.getCurrency()
        } else {
            this.binding.orderDetailTotalValue.text = "$" + App.decimalFormat.format(editedOrder.total) + " " + SessionManager.getCurrency()

            this.binding.orderDetailDeferredLabel.visibility = View.GONE
            this.binding.orderDetailDeferredValue.visibility = View.GONE
        }

        // The product list and the payment rows are set up only on first load; later redraws keep
        // the adapter and what updatePaymentProvider showed.
        if (!refreshInfo) {
            this.binding.productList.layoutManager = LinearLayoutManager(this.requireActivity())
            if (editedOrder.orderDetail.isNotEmpty()) {
                ViewCompat.setNestedScrollingEnabled(this.binding.productList, false)
                // The adapter gets its own mutable copy of the order lines, and nested scrolling
                // is turned off for the list.
                this.binding.productList.adapter = RecyclerViewOrderDetailInfoProductsAdapter(editedOrder.orderDetail.toMutableList())
            }

            // Only the first payment row is visible, holding the stored provider name; the card
            // rows stay hidden until a new method is picked.
            this.binding.changePaymentValue1.visibility = View.VISIBLE
            this.binding.changePaymentValue2.visibility = View.GONE
            this.binding.changePaymentImg.visibility = View.GONE
            this.binding.changePaymentValue4.visibility = View.GONE
            this.binding.changePaymentValue3.visibility = View.GONE

            this.binding.changePaymentValue1.text = editedOrder.payment_provider
        }
    }

    /**
     * Called by the payment picker. It stores the choice used later by updateOrder and the payment
     * calls, redraws the payment rows, shows the save button, and turns isOnlyUpdate off so that
     * saving runs a payment.
     */
    fun updatePaymentProvider(paymentProvider: PaymentProvider, creditCard: CreditCard? = null, paymentMonths: String = "1", fromPaypal: Boolean = false) {
        blockEvents = false

        mPaymentMonths = paymentMonths
        mPaymentProvider = paymentProvider
        mCreditCard = creditCard

        // The card layout needs a non-null nickname. A card without one falls to the provider
        // layout below, although mCreditCard still holds it.
        if (creditCard != null && creditCard.nickName != null) {
            this.binding.changePaymentValue1.visibility = View.VISIBLE
            this.binding.changePaymentValue2.visibility = View.VISIBLE
            this.binding.changePaymentValue3.visibility = View.VISIBLE
            this.binding.changePaymentValue4.visibility = View.VISIBLE
            this.binding.changePaymentImg.visibility = View.VISIBLE
            this.binding.changePaymentValue3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            this.binding.changePaymentValue1.text = creditCard.nameOwner
            this.binding.changePaymentValue2.text = creditCard.nickName

            // Masks all but the last four digits. For example, "4111111111111111" shows as
            // "****1111". A card number shorter than four characters makes substring throw.
            this.binding.changePaymentValue3.text = "****" + creditCard.cardNumber!!.substring(creditCard.cardNumber!!.length - 4, creditCard.cardNumber!!.length)
            this.binding.changePaymentValue4.text = getString(R.string.expires_on_string) + " " + creditCard.expirationDateMonth + "/" + creditCard.expirationDateYear

            // The card brand picks the icon; any brand other than the three listed gets the
            // generic card image.
            if (creditCard.typeCard == CardType.MASTERCARD) {
                this.binding.changePaymentImg.setImageResource(R.drawable.ic_mastercard)
            } else if (creditCard.typeCard === CardType.VISA) {
                this.binding.changePaymentImg.setImageResource(R.drawable.ic_visa)
            } else if (creditCard.typeCard === CardType.AMEX) {
                this.binding.changePaymentImg.setImageResource(R.drawable.ic_amex)
            } else {
                this.binding.changePaymentImg.setImageResource(R.drawable.ic_generic_card)
            }
        } else {
            // Non-card layout: the provider name goes in the third row at a smaller size, and the
            // icon depends on providerType.
            this.binding.changePaymentValue3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            this.binding.changePaymentValue3.text = paymentProvider.name
            this.binding.changePaymentValue1.visibility = View.GONE
            this.binding.changePaymentValue2.visibility = View.GONE
            this.binding.changePaymentValue3.visibility = View.VISIBLE
            this.binding.changePaymentImg.visibility = View.VISIBLE
            this.binding.changePaymentValue4.visibility = View.GONE

            // Only deposit_bank, spei and paypal have an icon; for any other type the image is
            // hidden.
            when (paymentProvider.providerType) {
                "deposit_bank", "spei" -> this.binding.changePaymentImg.setImageResource(R.drawable.deposit_bank_icon)
                "paypal" -> this.binding.changePaymentImg.setImageResource(R.drawable.paypal)
                else -> this.binding.changePaymentImg.visibility = View.GONE
            }
        }

        // Redraws with refreshInfo true, so the deferred totals use the months and card just
        // stored.
        this.loadInfo(refreshInfo = true)
        this.binding.saveBtn.visibility = View.VISIBLE
        isOnlyUpdate = false
    }

    //Toolbar actions
    fun bindToolbarActions() {
        // Sets this fragment's toolbar through the host, with the section title in upper case.
        this.listener.provideHomeActivity().bindToolbarActions(this, title = getString(R.string.shipping_data_and_payment_methods_string).uppercase())
    }

    /**
     * Sends the field changes built by getDomUpdateOrder for the fetched order's id. On success it
     * either finishes (onlyUpdate) or starts the payment flow matching mPaymentProvider. The
     * loading view stays up until that flow ends.
     */
    fun updateOrder() {
        this.showLoading()
        this.mainUseCase.updateOrder(this.order.id, this.getDomUpdateOrder(), DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<Boolean> {

            override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // True means no payment method was picked since load, so the save ends here.
                if (isOnlyUpdate) {
                    onlyUpdate()
                } else {
                    blockEvents = false

                    // The flow number comes from Utils: by the type string when the type is
                    // "Bank_Deposit", otherwise by the provider id. Numbers 1, 2, 3, 4 and 9 start
                    // the card, AMEX card, bank deposit, PayPal and SPEI flows; 8 shows the
                    // generic error. A value outside these six matches no branch.
                    when (if (mPaymentProvider?.type == "Bank_Deposit") {
                        Utils.getPaymentMethodTypeByName(mPaymentProvider?.type ?: "")
                    } else {
                        Utils.getPaymentMethodType(mPaymentProvider?.id ?: "")
                    }) {
                        1 -> {
                            performPayworksPayment()
                        }
                        2 -> {
                            performAMEXPayment()
                        }
                        3 -> {
                            performBankDepositPayment()
                        }
                        4 -> {
                            getPaypalClientToken()
                        }
                        9 -> {
                            performSpeiPayment()
                        }
                        8 -> {
                            hideLoading()
                            showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE)
                        }
                    }
                }
            }

            // The update failed, so no payment starts. The mapped error is shown and the user
            // stays on the screen with the edits kept.
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                var message = ConvertErrorsToString.getBusinessErrorsMessage(e);
                run {
                    showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(e)), getString(message), DIALOG_ICONS.ERROR)
                }
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("updateOrder onUndefinedError: $requestError");
                blockEvents = false
                hideLoading()
                var message = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error));
                run {
                    showDialog(listener.provideHomeActivity(), message, requestError, DIALOG_ICONS.ERROR)
                }
            }
        })
    }

    /**
     * Ends a save without payment. After the dialog is closed, a parent OrderDetailFragment
     * refetches its order and gets its back count and list-refresh flag set, then this screen
     * closes.
     */
    private fun onlyUpdate() {
        this.blockEvents = false
        this.hideLoading()
        this.showDialog(this.requireActivity(), this.getString(R.string.order_updated_string), this.getString(R.string.order_has_updated_string), DIALOG_ICONS.INFO_PINK, object : DialogButtonCallback {
            override fun onPressed(dialog: PrettyDialog) {
                dialog.dismiss()
                if (this@PayOrderFragment.parentFragment is OrderDetailFragment) {
                    val fragment = parentFragment as OrderDetailFragment;
                    fragment.getOrderDetail()
                    fragment.refreshOrderListOnBackPress = true
                    fragment.backCount = 2
                }
                this@PayOrderFragment.requireActivity().onBackPressed()
            }
        })
    }

    /**
     * Builds the update body by comparing the edited copy with the fetched order. Message,
     * signature, date, comments and schedule are sent only if changed, otherwise as null. The
     * special schedule is sent only if changed and non-empty. The phone and address book id are
     * always sent, and the provider id is null until a method is picked.
     */
    fun getDomUpdateOrder(): DomUpdateOrder =
            DomUpdateOrder(
                    if (order.message != editedOrder.message) editedOrder.message else null,
                    if (order.signature != editedOrder.signature) editedOrder.signature else null,
                    editedOrder.phone,
                    if (order.date != editedOrder.date) editedOrder.date else null,
                    if (order.delivery_comments != editedOrder.delivery_comments) editedOrder.delivery_comments else null,
                    mPaymentProvider?.id,
                    if (order.schedule != editedOrder.schedule) editedOrder.schedule else null,
                    editedOrder.addressbook_id,
                    if (!(order.special_schedule == editedOrder.special_schedule) && editedOrder.special_schedule.isNotEmpty()) editedOrder.special_schedule else null,
                    skipAddressData)

    /**
     * Returns an empty string when the phone field passes Utils.is10DigitsNumber, otherwise the
     * localized error text; saveChanges treats empty as valid.
     */
    fun phoneValidation(): String {
        var errorMessage = ""
        if (!Utils.is10DigitsNumber(this.binding.telephoneValue.text.toString())) {
            errorMessage = getString(R.string.address_add_fragment_phone_is_ten_digits_validation)
        }
        return errorMessage
    }

    /**
     * Validates the phone first. A bad number shows a dialog and sends nothing. A good one sends
     * the update unless blockEvents shows that a request is already running.
     */
    fun saveChanges() {
        val phoneValidation = this.phoneValidation()


        if (phoneValidation.isEmpty()) {
            if (!blockEvents) {
                blockEvents = true
                this.updateOrder()
            }
        } else {
            this.showDialog(this.requireActivity(), this.getString(R.string.regiter_activity_10_digits_required), phoneValidation, DIALOG_ICONS.INFO_PINK)
        }
    }

    /**
     * Applies the checkout result. Schedule, cost and date are always replaced. The special
     * schedule and its cost are replaced only when the new one is non-empty, so an earlier special
     * schedule stays otherwise.
     */
    fun setNewShipping(shipping: Shipping) {
        blockEvents = false
        editedOrder.schedule = shipping.schedule
        editedOrder.schedule_cost = shipping.scheduleCost
        editedOrder.date = shipping.date
        if (shipping.specialSchedule.isNotEmpty()) {
            editedOrder.special_schedule = shipping.specialSchedule
            editedOrder.special_schedule_cost = shipping.specialScheduleCost
        }
        loadInfo(true)
        this.binding.saveBtn.visibility = View.VISIBLE
    }

    /**
     * Null message or signature from the card screen becomes an empty string, which loadInfo shows
     * as the placeholder text.
     */
    fun setNewCardMessage(message: Message) {
        blockEvents = false
        editedOrder.message = message.message ?: ""
        editedOrder.signature = message.signature ?: ""
        loadInfo(true)
        this.binding.saveBtn.visibility = View.VISIBLE
    }

    /**
     * Copies the picked address into editedOrder and clears skipAddressData so that the address
     * book id is sent as a change. With updateOriginalOrder, it also refetches only the fetched
     * copy, keeping these edits.
     */
    fun setNewAddress(address: Address, updateOriginalOrder: Boolean = false) {
        skipAddressData = false
        blockEvents = false
        editedOrder.addressbook_id = address.id
        editedOrder.delivery_zipcode = address.zipcode
        editedOrder.delivery_comments = address.comments
        editedOrder.delivery_name = address.personName
        editedOrder.delivery_address_number = address.street_number
        editedOrder.delivery_address = address.address
        editedOrder.delivery_address2 = address.colony
        editedOrder.delivery_phone = address.phone
        editedOrder.delivery_address_type_id = address.addressTypeId
        loadInfo(refreshInfo = true)
        this.binding.saveBtn.visibility = View.VISIBLE
        if (updateOriginalOrder) {
            this.getOrderDetail(false)
        }
    }

    //Address book
    fun getAddressByCity() {
        // Loads the address book for the edited city. Every outcome, success or failure, hides the
        // loading view and runs the first-load loadInfo, so the screen fills even when the lookup
        // fails.
        mainUseCase.getAddressBook(this.editedOrder.delivery_city_id, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<List<DomAddress>> {

            override fun onSuccess(data: List<DomAddress>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // The mapper also receives the delivery city id and the edited order, and its
                // result is forced non-null.
                addressBookList = AddressMapper().transformList(data, editedOrder.delivery_city_id, editedOrder)!!
                hideLoading()
                loadInfo()

            }

            override fun onError(e: RepositoryErrors) {
                hideLoading()
                loadInfo()
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getAddressBook onUndefinedError: $requestError");
                hideLoading()
                loadInfo()
            }
        })
    }

    /**
     * Card payment. It sends the stored card's owner, number, expiry, cvv, the fixed comment and
     * the month count for the fetched order's id. A success goes to the processing confirmation; a
     * mapped error or an unknown error goes to the matching error dialog.
     */
    fun performPayworksPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            // The second and third body arguments are null here; the AMEX body fills the third
            // with the card's zip code.
            val params = DomPaymentBody(mCreditCard?.nameOwner,
                    null,
                    null,
                    mCreditCard?.cardNumber,
                    mCreditCard?.expirationDateMonth,
                    mCreditCard?.expirationDateYear,
                    mCreditCard?.cvv, COMMENTS_PAYWORKS, mPaymentMonths)
            mainUseCase.payworksPayment(order.id, params, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_IS_PROCESSING_DIALOG_TYPE)
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    val paywordErrorMessage = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, paywordErrorMessage)
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("payworksPayment onUndefinedError: $requestError");
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }
            })
        }
    }

    /**
     * Same flow as the card payment, but through amexPayment and with the zip code (empty when
     * null) in the third body argument.
     */
    fun performAMEXPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            val params = DomPaymentBody(mCreditCard?.nameOwner,
                    null,
                    mCreditCard?.zipCode ?: "",
                    mCreditCard?.cardNumber,
                    mCreditCard?.expirationDateMonth,
                    mCreditCard?.expirationDateYear,
                    mCreditCard?.cvv,
                    COMMENTS_PAYWORKS, mPaymentMonths)
            mainUseCase.amexPayment(order.id, params, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_IS_PROCESSING_DIALOG_TYPE)
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    val paywordErrorMessage = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, paywordErrorMessage)
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("amexPayment onUndefinedError: $requestError");
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }
            })
        }
    }

    /**
     * Bank deposit needs no card data, only the order id. A success opens the confirmation through
     * the deposit dialog type.
     */
    fun performBankDepositPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            mainUseCase.depositBankPayment(order.id, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(DEPOSIT_PAYMENT_DIALOG_TYPE)
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    val paywordErrorMessage = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, paywordErrorMessage)
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("depositBankPayment onUndefinedError: $requestError");
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }
            })
        }
    }

    /**
     * Same shape as the bank deposit flow, through speiPayment. A mapped error passes 9, which
     * showEndChangePaymentDialog handles in its else branch with the same text as the custom
     * error.
     */
    fun performSpeiPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            mainUseCase.speiPayment(order.id, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(DEPOSIT_PAYMENT_DIALOG_TYPE)
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    val paywordErrorMessage = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    showEndChangePaymentDialog(9, paywordErrorMessage)
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("depositBankPayment onUndefinedError: $requestError");
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }
            })
        }
    }

    /**
     * Final PayPal step, called from the Braintree nonce callback. It sends the order id with the
     * nonce, payer id, client metadata id, email and names from PayPalAccountNonce.
     */
    fun performPaypalPayment(payPalAccountNonce: PayPalAccountNonce) {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            mainUseCase.payPalPayment(DomPaypalPayment(order.id, payPalAccountNonce.nonce, payPalAccountNonce.payerId, payPalAccountNonce.clientMetadataId, payPalAccountNonce.email, payPalAccountNonce.firstName, payPalAccountNonce.lastName), DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_IS_PROCESSING_DIALOG_TYPE)
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    val paywordErrorMessage = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, paywordErrorMessage)
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("payPalPayment onUndefinedError: $requestError");
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }
            })
        }
    }

    /**
     * First PayPal step: asks the server for a Braintree client token for this order. Any failure
     * ends in the PayPal error dialog, which refetches the order when dismissed.
     */
    fun getPaypalClientToken() {
        mainUseCase.getPaypalClientToken(order.id, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<String> {
            override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                createBrainTreeObject(data)
            }

            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getPaypalClientToken onUndefinedError: $requestError");
                blockEvents = false
                hideLoading()
                showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
            }
        })
    }

    /**
     * Second PayPal step. It creates a BraintreeFragment on the host activity from the token,
     * registers one listener, and starts a one-time PayPal payment for the order total. If
     * creation throws, the field is null and the error dialog is shown instead.
     */
    fun createBrainTreeObject(clientToken: String) {
        try {
            mBraintreeFragment = BraintreeFragment.newInstance(this.getActivity() as AppCompatActivity, clientToken)
        } catch (e: Exception) {
            mBraintreeFragment = null
        }
        if (mBraintreeFragment != null) {
            mBraintreeFragment!!.addListener(object : PaypalCallback {
                override fun onConfigurationFetched(configuration: Configuration?) {
                }

                // Each result callback first removes the listener, so one attempt reports once. A
                // PayPalAccountNonce goes on to performPaypalPayment; any other or null nonce
                // counts as a failure.
                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
                    mBraintreeFragment?.removeListener(this)
                    if (paymentMethodNonce != null && paymentMethodNonce is PayPalAccountNonce) {
                        // Results are handed to the main looper after 500 ms, both success and
                        // failure, before any fragment work runs.
                        Handler(Looper.getMainLooper()).postDelayed({
                            performPaypalPayment(paymentMethodNonce)
                        }, 500)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideLoading()
                            showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
                        }, 500)
                    }
                }

                // Cancel and error end the same way as a bad nonce: hide loading and show the
                // PayPal error dialog.
                override fun onCancel(requestCode: Int) {
                    mBraintreeFragment?.removeListener(this)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideLoading()
                        showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
                    }, 500)
                }

                override fun onError(error: Exception?) {
                    mBraintreeFragment?.removeListener(this)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideLoading()
                        showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
                    }, 500)
                }

            })
            // order.total.toString() becomes the amount. For example, a Double of 1250.0 is sent
            // as "1250.0".
            PayPal.requestOneTimePayment(mBraintreeFragment, getPayPalRequest(order.total.toString()))
        } else {
            hideLoading()
            showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
        }
    }

    /**
     * Builds the PayPal request with the app name as display name and the "authorize" intent.
     */
    private fun getPayPalRequest(amount: String): PayPalRequest {
        val request = PayPalRequest(amount)
        request.displayName(getString(R.string.app_name))
        request.intent("authorize")
        return request
    }

    /**
     * Routes every payment outcome. The success types open ConfirmPaymentInfoFragment for the
     * order. The others show a host error popup, with stringError appended when non-empty; closing
     * it refetches the order, which also resets editedOrder.
     */
    fun showEndChangePaymentDialog(type: Int, stringError: String = "") {
        // Callbacks can arrive after the fragment is detached. isAdded is checked first, so
        // requireActivity, which would throw when detached, is reached only while attached.
        if (this.isAdded && !this.requireActivity().isFinishing) {
            // The analytics event is logged only for the three success types, and only when
            // isFromOrderHistory is true.
            if (type == APPROVED_PAYMENT_DIALOG_TYPE || type == DEPOSIT_PAYMENT_DIALOG_TYPE || type == PAYMENT_IS_PROCESSING_DIALOG_TYPE) {
                if (isFromOrderHistory) {
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.change_payment_method_account, null)
                }
            }

            when (type) {
                DEPOSIT_PAYMENT_DIALOG_TYPE, APPROVED_PAYMENT_DIALOG_TYPE, PAYMENT_IS_PROCESSING_DIALOG_TYPE -> {
                    val args = ConfirmPaymentInfoFragment.getArgs(order.id, order.sha1uid)
                    val fragment = ConfirmPaymentInfoFragment()
                    fragment.arguments = args
                    this.goOrLocked(fragment)
                }
                // PayPal failure uses a fixed message and ignores stringError.
                PAYPAL_PAYMENT_FAIL_DIALOG_TYPE -> {
                    listener.provideHomeActivity().ShowError("${getString(R.string.history_detail_fragment_order)} ${order.id}", getString(R.string.payment_method_error_paypal_error_1),
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                        this@PayOrderFragment.getOrderDetail()
                    }
                }
                // The generic error adds the raw request error after an "Error Code:" prefix.
                PAYMENT_ERROR_DIALOG_TYPE -> {
                    var m = getString(R.string.change_payment_method_error_msg)
                    if (stringError.isNotEmpty()) {
                        m += "\nError Code: $stringError"
                    }
                    listener.provideHomeActivity().ShowError("${getString(R.string.history_detail_fragment_order)} ${order.id}", m,
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                        this@PayOrderFragment.getOrderDetail()
                    }
                }
                // A mapped error adds the localized message on a new line after the fixed text.
                CUSTOM_PAYMENT_ERROR_DIALOG_TYPE -> {
                    var m = getString(R.string.history_detail_fragment_error_performing_payment_msg)
                    if (stringError.isNotEmpty()) {
                        m += "\n$stringError"
                    }
                    listener.provideHomeActivity().ShowError("${getString(R.string.history_detail_fragment_order)} ${order.id}", m,
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                        this@PayOrderFragment.getOrderDetail()
                    }
                }
                else -> {
                    var m = getString(R.string.history_detail_fragment_error_performing_payment_msg)
                    if (stringError.isNotEmpty()) {
                        m += "\n$stringError"
                    }
                    listener.provideHomeActivity().ShowError("${getString(R.string.history_detail_fragment_order)} ${order.id}", m,
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                        this@PayOrderFragment.getOrderDetail()
                    }
                }
            }
        }
    }

    /**
     * Clears the parent OrderDetailFragment's blockEvents before the default back handling, so the
     * parent accepts taps again after this screen closes.
     */
    override fun onBackPressed(): Boolean {
        if (this.parentFragment is OrderDetailFragment) {
            val fragment = parentFragment as OrderDetailFragment
            fragment.blockEvents = false
        }
        return super.onBackPressed()
    }

}
