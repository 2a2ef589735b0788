/*
 * Runs the last checkout screen: it shows the cart's delivery date and schedule, delivery address,
 * card message, payment method and totals, then creates the order and starts the payment for the
 * chosen provider. On view creation the cart is fetched if none was handed in, then the address
 * book is loaded, and loadInfo fills every section and restores values the home activity keeps in
 * its checkout client info. Other screens report choices back through setNewShipping,
 * setNewAddress, setNewCardMessage and updatePaymentProvider, each of which redraws only its own
 * section. The save button runs validateFieldsBeforeConfirmation, then validateInformation,
 * validateProducts, confirmOrderRequest, one perform*Payment method and finally
 * showEndChangePaymentDialog. The inherited blockEvents flag is raised by each click and cleared
 * on every path that returns control to the user.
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
import androidx.databinding.DataBindingUtil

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
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DeliveryTimeUtils
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.R
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentConfirmOrderBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.Message
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.PaymentProvider
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.entities.mappers.ShoppingCartMapper
import com.zenranix.android.fragments.CardInfoFragment
import com.zenranix.android.fragments.CheckoutFragment
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomCreateOrder
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.models.DomPaymentBody
import com.zenranix.domain.repository.models.DomPaypalPayment
import com.zenranix.domain.repository.models.DomShoppingCart
import com.zenranix.domain.repository.models.DomShoppingCartParameters
import com.zenranix.domain.repository.usecases.MainUseCase

import io.card.payment.CardType

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * Can only attach to a context that implements Interfaces.FragmentToHomeActivity; most dialogs,
 * saved checkout values and navigation go through that host.
 */
class ConfirmOrderFragment : RootFragment() {

    private lateinit var binding: FragmentConfirmOrderBinding
    /**
     * Assigned in onAttach, so it is ready before onViewCreated and every network callback that
     * uses it.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity

    /**
     * A caller may set this before the view is created; when it is still null, onViewCreated loads
     * the cart from the server instead.
     */
    var shoppingCart: ShoppingCart? = null
    private var mCreditCard: CreditCard? = null
    /**
     * Null until updatePaymentProvider runs; validateInformation refuses the order while it is
     * null, and loadInfo hides the whole payment area for null.
     */
    private var mPaymentProvider: PaymentProvider? = null
    /**
     * Replaced with the mapped server order when createOrder succeeds; its id is the key for every
     * payment call and for the result dialogs.
     */
    var order: NewOrder = NewOrder()
    var addressBookList: ArrayList<Address> = arrayListOf()
    /**
     * Read from the phone field when the save button is pressed, or filled from saved info or the
     * account's cell phone by requestClientNumber.
     */
    var mContactPhone = ""
    /**
     * A message equal to NO_MESSAGE_ADDED counts as "no card message chosen" in loadInfo,
     * validateInformation and the signature section's visibility.
     */
    var mMessage: Message = Message()
    var mAddress: Address = Address()
    /**
     * Set by the first perform*Payment call to guard against a second charge; nothing in this
     * class clears it, so later payment calls on the same instance do nothing.
     */
    var paymentIsProcessed = false
    var mBraintreeFragment: BraintreeFragment? = null
    /**
     * Number of deferred-payment months as text and parsed with Integer.parseInt; "1" means a
     * single payment and turns off the deferred total line.
     */
    private var mPaymentMonths = "1"

    /**
     * Cleared when the server rejects the schedule or date and set again only after a successful
     * add-shipping call (action 9); while false, the save button shows the schedule dialog instead
     * of ordering.
     */
    private var isValidSchedule = true

    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Throws when the host does not implement the interface, so a wrong host fails on attach
     * rather than later inside a callback.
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
     * Inflates through data binding with attachToRoot false, because the fragment container adds
     * the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row click raises blockEvents first, so a second tap before the next screen appears
        // is ignored; the flag stays raised until a result setter or error path clears it.
        binding.deliveryAddressView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val addressFragment = AddressFragment().apply {
                    restrictStatenCity = true
                    addressStep = 10
                }
                goOrLocked(addressFragment)
            }
        }
        binding.deliveryDateView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val checkoutFragment = CheckoutFragment().apply {
                    // Origin 4 (FROM_CONFIRM_ORDER) opens the checkout at the date/schedule step with the current
                    // date preselected; goToParentFragment makes it come back here rather than
                    // continue the checkout flow.
                    arguments = CheckoutFragment.getArgs(
                        hashMapOf(),
                        origin = 4,
                        fromDate = shoppingCart?.shipping?.date ?: ""
                    )
                    goToParentFragment = true
                }
                goOrLocked(checkoutFragment, closeSession = false)
            }
        }
        // The current message is handed over so the card info screen can start from what the user
        // already wrote.
        binding.signatureView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val cardInfoFragment = CardInfoFragment().apply {
                    message = mMessage
                }
                goOrLocked(cardInfoFragment)
            }
        }
        // The payment screen gets the cart total and deferred plans; the chosen provider, card and
        // months come back through updatePaymentProvider.
        binding.changePaymentView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val paymentMethodFragment = PaymentMethodFragment().apply {
                    mTotal = shoppingCart?.total ?: 0.0
                    deferredPayments.addAll(shoppingCart?.deferredPayments ?: arrayListOf())

                }
                goOrLocked(paymentMethodFragment)
            }
        }

        // Validation clears blockEvents on every failure path; on success it stays raised through
        // order creation and payment.
        binding.saveBtn.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                validateFieldsBeforeConfirmation()
            }
        }
        // Each edit is stored in the home activity's checkout info, so the number survives leaving
        // and re-entering this screen and checkSavedCheckoutInfo can restore it.
        binding.telephoneValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                // 4: contact phone
                listener.provideHomeActivity().setCheckoutClientInfo(4, p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

        })
        ClickGuard.guard(binding.deliveryDateView)
        ClickGuard.guard(binding.deliveryAddressView)
        ClickGuard.guard(binding.signatureView)
        ClickGuard.guard(binding.saveBtn)

        // A cart passed in by the caller skips the cart request and goes straight to the address
        // book; otherwise fetchShoppingCart loads the cart first and then the address book.
        if (shoppingCart != null) {
            getAddressByCity()
        } else {
            fetchShoppingCart()
        }

        // Runs alongside the cart and address requests; it only fills the contact phone field.
        requestClientNumber()

        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxPurchaseAttempt, null)


    }

    /**
     * Uses the visibility of the value views that loadInfo sets as the record of which sections
     * are complete. With no address and no payment, msg gains two "-" lines and numberError is 2,
     * so only the summary dialog shows. When all three are filled, the schedule flag is checked
     * next, then validateInformation, then validateProducts.
     */
    fun validateFieldsBeforeConfirmation() {
        var msg = getString(R.string.confirm_order_fragment_missing_info_init)
        var numberError = 0
        if (binding.deliveryAddressValue2.visibility != View.VISIBLE) {
            msg += "\n-" + getString(R.string.confirm_order_fragment_no_address_validation)
            numberError++
        }
        if (binding.signatureValue.visibility != View.VISIBLE) {
            msg += "\n-" + getString(R.string.confirm_order_fragment_no_card_message_validation)
            numberError++
        }
        if (binding.paymentValue.visibility != View.VISIBLE) {
            msg += "\n-" + getString(R.string.confirm_order_fragment_no_payment_info_validation)
            numberError++
        }
        if (numberError > 0) {
            blockEvents = false
            showDialog(
                    listener.provideHomeActivity(),
                    getString(R.string.confirm_order_fragment_missing_info),
                    msg,
                    Constants.DIALOG_ICONS.INFO
            )
        } else {
            // The watcher only stores the text in the home activity, so the field is read here to
            // refresh mContactPhone right before validation.
            mContactPhone = binding.telephoneValue.text.toString()
            if (!isValidSchedule) {
                shippingChangeScheduleAction(BusinessErrors.ScheduleNotAvailable)
                blockEvents = false
            } else {
                if (validateInformation()) {
                    validateProducts()
                } else {
                    blockEvents = false
                }
            }
        }
    }

    /**
     * Restores the phone, card message and address from the home activity's saved checkout info.
     * For the address, the entry marked lastUsed is the default, but a saved address_id wins when
     * it is in the list and matches the session's current state and city. For example, a saved id
     * from another city is ignored and the last-used address is shown.
     */
    fun checkSavedCheckoutInfo() {
        if (listener.provideHomeActivity().checkoutClientInfo.phoneContact.isNotEmpty())
            binding.telephoneValue.setText(listener.provideHomeActivity().checkoutClientInfo.phoneContact)
        if (listener.provideHomeActivity().checkoutClientInfo.message.isNotEmpty() ||
                listener.provideHomeActivity().checkoutClientInfo.signature.isNotEmpty()
        ) {
            setNewCardMessage(
                    Message().apply {
                        message = listener.provideHomeActivity().checkoutClientInfo.message
                        signature = listener.provideHomeActivity().checkoutClientInfo.signature
                    }
            )
        }
        // With an empty address book, no address is set and the address section stays hidden.
        if (addressBookList.size > 0) {
            var addressSelected = addressBookList.firstOrNull { it.lastUsed }
            val idSelected = listener.provideHomeActivity().checkoutClientInfo.address_id
            if (idSelected.isNotEmpty()) {
                val addressSelectedVerifySavedId = addressBookList.firstOrNull { it.id == idSelected }
                if (addressSelectedVerifySavedId != null) {
                    if (addressSelectedVerifySavedId.state_id == SessionManager.getStateId() && addressSelectedVerifySavedId.city_id == SessionManager.getCityId()) {
                        addressSelected = addressSelectedVerifySavedId
                    }
                }
            }
            if (addressSelected != null)
                setNewAddress(addressSelected)
        }

    }

    /**
     * Shows the loading view and asks for the cart; on either error kind it hides loading and
     * leaves the screen, since nothing can be shown without a cart.
     */
    private fun fetchShoppingCart() {
        showLoading()
        mainUseCase.getShoppingCartCount(DomShoppingCartParameters(false), DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomShoppingCart> {
            override fun onError(e: RepositoryErrors) {
                hideLoading()
                requireActivity().onBackPressed()
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getShoppingCartCount onUndefinedError: $requestError")
                hideLoading()
                requireActivity().onBackPressed()
            }

            override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                updateShoppingCart(data)
                // Passing true stops getAddressByCity from showing the loading view a second time,
                // since it is still showing from this request.
                getAddressByCity(true)
            }

        })
    }

    /**
     * Stores the cart index in the session, maps the cart and drops a shipping whose validUntil no
     * longer passes DeliveryTimeUtils.isDateValid, so an expired date and schedule show as blank.
     * The home activity gets the resulting shipping either way.
     */
    fun updateShoppingCart(data: DomShoppingCart) {
        SessionManager.setShoppingCartIndex(data.index)
        shoppingCart = ShoppingCartMapper.transform(data)
        if (!DeliveryTimeUtils.isDateValid(shoppingCart?.shipping?.validUntil ?: "")) {
            shoppingCart?.shipping = Shipping()
        }
        listener.provideHomeActivity().setShipping(shoppingCart?.shipping!!)
    }


    /**
     * Fills the contact phone, preferring the number saved in checkout info over the account's
     * cell phone. Repository errors leave the field as it is; undefined errors are only logged.
     */
    private fun requestClientNumber() {
        mainUseCase.getClientData(DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomLogin> {
            override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                run {
                    try {
                        if (listener.provideHomeActivity().checkoutClientInfo.phoneContact.isNotEmpty()) {
                            binding.telephoneValue.setText(listener.provideHomeActivity().checkoutClientInfo.phoneContact)
                            mContactPhone = listener.provideHomeActivity().checkoutClientInfo.phoneContact
                        } else {
                            binding.telephoneValue.setText(data.cellPhone)
                            mContactPhone = data.cellPhone
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(e: RepositoryErrors) {
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getClientData onUndefinedError: $requestError")
            }

        })
    }


    /**
     * Marks the schedule invalid and offers two choices: open the date/schedule step, or dismiss
     * the dialog. isValidSchedule becomes true again when the server accepts a new shipping.
     */
    fun shippingChangeScheduleAction(e: RepositoryErrors) {
        isValidSchedule = false
        showDialogAddButtons(
                listener.provideHomeActivity(),
                getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                Constants.DIALOG_ICONS.INFO,
                arrayOf(
                        DialogButton(DialogButton.Types.ChangeSchedule, object : Interfaces.DialogButtonCallback {
                            override fun onPressed(dialog: PrettyDialog) {
                                prettyDialog.cancel()
                                // Opens the date and schedule step the same way as the delivery
                                // date row, so a newly chosen shipping comes back through
                                // setNewShipping.
                                val checkoutFragment = CheckoutFragment().apply {
                                    arguments = CheckoutFragment.getArgs(
                                            hashMapOf(),
                                            origin = 4,
                                            fromDate = shoppingCart?.shipping?.date ?: ""
                                    )
                                    goToParentFragment = true
                                }
                                goOrLocked(checkoutFragment, closeSession = false)
                            }

                        }),
                        DialogButton(DialogButton.Types.Negative, object : Interfaces.DialogButtonCallback {
                            override fun onPressed(dialog: PrettyDialog) {
                                prettyDialog.cancel()
                            }

                        })
                ))
    }

    /**
     * Checks the held values rather than the views and returns true only when none fail. Each
     * failing check replaces err, so the alert shows only the message of the last failing check in
     * this order: with no payment provider and no address, for example, the address message is
     * shown.
     */
    fun validateInformation(): Boolean {
        var err = ""
        if (mPaymentProvider == null)
            err = getString(R.string.confirm_order_fragment_select_payment_method)
        // Both null and the NO_MESSAGE_ADDED marker count as no card message; an empty string
        // passes.
        if (mMessage.message == null || mMessage.message == NO_MESSAGE_ADDED)
            err = getString(R.string.confirm_order_fragment_select_card_message)
        if (mAddress.id.isEmpty())
            err = getString(R.string.confirm_order_fragment_select_shipping_address)
        if (mContactPhone.isEmpty())
            err = getString(R.string.confirm_order_fragment_type_phone_contact)
        // Runs even when the phone is empty, and when it fails its message replaces the
        // empty-phone message.
        if (!Utils.is10DigitsNumber(mContactPhone))
            err = getString(R.string.address_add_fragment_phone_is_ten_digits_validation)
        if (err.isNotEmpty())
            (activity as BaseActivity).ShowAlert(
                    getString(R.string.confirm_order_fragment_missing_information),
                    err)
        return err.isEmpty()
    }

    /**
     * One unavailable product or one unavailable additional item on any product blocks the whole
     * order; only a cart where every item is available goes on to createOrder.
     */
    fun validateProducts() {
        var flag = true
        for (product in shoppingCart?.productList!!) {
            if (!product.available) {
                flag = false
            }
            for (additional in product.additionalList) {
                if (!additional.available) {
                    flag = false
                }
            }
        }
        if (flag) {
            confirmOrderRequest()
        } else {
            blockEvents = false
            showDialog(
                    listener.provideHomeActivity(),
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.AllProductsNotValid)),
                    getString(
                            ConvertErrorsToString.getBusinessErrorsMessage(
                                    BusinessErrors.AllProductsNotValid
                            )
                    ),
                    Constants.DIALOG_ICONS.INFO
            )

        }

    }

    /**
     * With refreshInfo false, all sections except payment are drawn, then the toolbar is bound and
     * saved checkout info is restored. With refreshInfo true, only the sections whose flags are
     * true are redrawn. For example, setNewAddress passes refreshInfo and refreshAddress, so only
     * the address block changes. The payment block is redrawn only when refreshPayment is true,
     * even on a full load.
     */
    private fun loadInfo(
            refreshInfo: Boolean = false,
            refreshShipping: Boolean = false,
            refreshAddress: Boolean = false,
            refreshTotals: Boolean = false,
            refreshMessage: Boolean = false,
            refreshPayment: Boolean = false
    ) {

        if (!refreshInfo || refreshShipping) {
            // Expects an ISO yyyy-MM-dd date and prints it as day, full month name and year; a
            // null or unparsable date becomes an empty string.
            val deliveryDate = try {
                LocalDate.parse(shoppingCart?.shipping?.date).toString("dd MMMM yyyy")
            } catch (e: Exception) {
                ""
            }
            binding.deliveryDateValue.text = deliveryDate
            binding.scheduleValue.text = shoppingCart?.shipping?.schedule ?: ""
            // A non-empty special schedule replaces the regular schedule text.
            if (shoppingCart?.shipping?.specialSchedule?.isNotEmpty() == true) {
                binding.scheduleValue.text = shoppingCart?.shipping?.specialSchedule ?: ""
            }
        }
        if (!refreshInfo || refreshAddress) {
            if (mAddress.id.isNotEmpty()) {
                binding.deliveryAddressValue1.visibility = View.VISIBLE
                binding.deliveryAddressValue2.visibility = View.VISIBLE

                val addressName = mAddress.personName.toString()
                val addressPhone = mAddress.phone.toString()
                val addressAddress = mAddress.address.toString() + " " + mAddress.street_number.toString()
                val addressColony = mAddress.colony + " " + mAddress.zipcode
                val addressState = mAddress.state + ", " + mAddress.city
                val addressComment = mAddress.comments.toString()

                // Joins the parts one per line, leaving out parts that are too short. The limits
                // allow for the separators added above: address "" plus street_number "" gives "
                // ", length 1, and is skipped; state "" plus city "" gives ", ", length 2, and is
                // skipped.
                var deliverAddressHtmlBody = ""
                if (addressPhone.isNotEmpty()) {
                    if (deliverAddressHtmlBody.isEmpty()) {
                        deliverAddressHtmlBody += addressPhone
                    } else {
                        deliverAddressHtmlBody += "\n$addressPhone"
                    }
                }
                if (addressAddress.length > 1) {
                    if (deliverAddressHtmlBody.isEmpty()) {
                        deliverAddressHtmlBody += addressAddress
                    } else {
                        deliverAddressHtmlBody += "\n$addressAddress"
                    }
                }
                if (addressColony.length > 1) {
                    if (deliverAddressHtmlBody.isEmpty()) {
                        deliverAddressHtmlBody += addressColony
                    } else {
                        deliverAddressHtmlBody += "\n$addressColony"
                    }
                }
                if (addressState.length > 2) {
                    if (deliverAddressHtmlBody.isEmpty()) {
                        deliverAddressHtmlBody += addressState
                    } else {
                        deliverAddressHtmlBody += "\n$addressState"
                    }
                }
                if (addressComment.isNotEmpty()) {
                    if (deliverAddressHtmlBody.isEmpty()) {
                        deliverAddressHtmlBody += addressComment
                    } else {
                        deliverAddressHtmlBody += "\n$addressComment"
                    }
                }

                binding.deliveryAddressValue2.text = deliverAddressHtmlBody
                binding.deliveryAddressValue1.text = addressName
            } else {
                binding.deliveryAddressValue1.visibility = View.GONE
                binding.deliveryAddressValue2.visibility = View.GONE
            }
        }
        if (!refreshInfo || refreshMessage) {
            // An empty message still counts as set and shows the no-message label; an empty
            // signature shows the no-signature label. Message and signature are separated by a
            // blank line.
            if (mMessage.message != null && mMessage.message != NO_MESSAGE_ADDED) {
                val messageText = if (mMessage.message == null || mMessage.message?.length == 0) {
                    getString(R.string.order_detail_info_fragment_no_message_label)
                } else {
                    mMessage.message ?: ""
                }
                val signatureText = if (mMessage.signature == null || mMessage.signature?.length == 0) {
                    getString(R.string.order_detail_info_fragment_no_signature_label)
                } else {
                    mMessage.signature ?: ""
                }
                binding.signatureValue.visibility = View.VISIBLE
                binding.signatureValue.text = "$messageText\n\n" + signatureText
            } else {
                binding.signatureValue.visibility = View.GONE
                // Writing the marker makes a null message behave as not chosen for
                // validateInformation.
                mMessage.message = NO_MESSAGE_ADDED
            }
        }
        if (!refreshInfo || refreshTotals) {
            // Total of the chosen deferred payment plan, when paying in more than one month
            val total = if (shoppingCart?.deferredPayments!!.size > 0 &&
                    Integer.parseInt(mPaymentMonths) > 1) {
                val totalShoppingCart = shoppingCart?.deferredPayments?.firstOrNull { it.period == mPaymentMonths }?.total
                        ?: ""
                if (totalShoppingCart != "") {
                    totalShoppingCart.toDouble()
                } else {
                    0.0
                }
            } else {
                0.0
            }
            binding.orderDetailSubtotalValue.text = "$${App.decimalFormat.format(shoppingCart?.subtotal ?: 0.0)} ${SessionManager.getCurrency()}"
            binding.orderDetailCityValue.text = "$${App.decimalFormat.format(shoppingCart?.shipping?.scheduleCost
                    ?: 0.0)} ${SessionManager.getCurrency()}"

            // When an original schedule cost exists, the city line shows that original price
            // struck through in gray, and a second line shows the current scheduleCost. Otherwise
            // the city line shows scheduleCost in pink and the second line is hidden.
            if (shoppingCart?.shipping?.scheduleCostOriginal != null) {
                val str = "$${App.decimalFormat.format(shoppingCart?.shipping?.scheduleCostOriginal ?: 0.0)} ${SessionManager.getCurrency()}"
                val strike = SpannableString(str)
                strike.setSpan(StrikethroughSpan(), 0, str.length, 0)
                binding.orderDetailCityValue.text = strike
                binding.orderDetailCityOriginalValue.visibility = View.VISIBLE
                binding.orderDetailCityOriginalLabel.visibility = View.VISIBLE
                binding.orderDetailCityValue.setTextColor(resources.getColor(R.color.gray_text_55))
                binding.orderDetailCityOriginalValue.text = "$${App.decimalFormat.format(shoppingCart?.shipping?.scheduleCost
                        ?: 0.0)} ${SessionManager.getCurrency()}"
            } else {
                binding.orderDetailCityValue.setTextColor(resources.getColor(R.color.pink))
                binding.orderDetailCityOriginalValue.visibility = View.GONE
                binding.orderDetailCityOriginalLabel.visibility = View.GONE
            }

            binding.orderDetailCityLabel.text = shoppingCart?.shipping?.cityName ?: ""


            // The special schedule cost line appears only when the cost is above zero and a
            // special schedule name is set.
            if ((shoppingCart?.shipping?.specialScheduleCost ?: 0.0) > 0.0
                    && shoppingCart?.shipping?.specialSchedule?.isNotEmpty() ?: false)
            {
                binding.orderDetailSpecialValue.text = "${App.decimalFormat.format(shoppingCart?.shipping?.specialScheduleCost
                        ?: 0.0)} ${SessionManager.getCurrency()}"
                binding.orderDetailSpecialLabel.visibility = View.VISIBLE
                binding.orderDetailSpecialValue.visibility = View.VISIBLE
            } else {
                binding.orderDetailSpecialLabel.visibility = View.GONE
                binding.orderDetailSpecialValue.visibility = View.GONE
            }
            // A coupon shows only when it has a non-empty code; its discount is printed with a
            // leading minus.
            if (shoppingCart?.coupon?.code?.isNotEmpty() ?: false) {
                binding.orderDetailDiscountValue.text = "-$${App.decimalFormat.format(shoppingCart?.coupon?.discount
                        ?: 0.0)} ${SessionManager.getCurrency()}"
                binding.orderDetailDiscountLabel.text = shoppingCart?.coupon?.code

                binding.orderDetailDiscountLabel.visibility = View.VISIBLE
                binding.orderDetailDiscountLabel1.visibility = View.VISIBLE
                binding.orderDetailDiscountLabel2.visibility = View.VISIBLE
                binding.orderDetailDiscountValue.visibility = View.VISIBLE
            } else {
                binding.orderDetailDiscountLabel.visibility = View.GONE
                binding.orderDetailDiscountLabel1.visibility = View.GONE
                binding.orderDetailDiscountLabel2.visibility = View.GONE
                binding.orderDetailDiscountValue.visibility = View.GONE
            }
            // With a deferred plan, the deferred line shows the plan total minus the cart total
            // and the total line shows the plan total; for 1200.0 against a cart total of 1100.0,
            // that is 100.0 extra.
            if (total > 0) {
                binding.orderDetailDeferredLabel.visibility = View.VISIBLE
                binding.orderDetailDeferredValue.visibility = View.VISIBLE
                binding.orderDetailDeferredValue.text = "$${App.decimalFormat.format(total - (shoppingCart?.total
                        ?: 0.0))} " + shoppingCart?.currency
                binding.orderDetailTotalValue.text = "$${App.decimalFormat.format(total)} " + shoppingCart?.currency
            } else {
                binding.orderDetailTotalValue.text = "$${App.decimalFormat.format(shoppingCart?.total ?: 0.0)} " + shoppingCart?.currency
                binding.orderDetailDeferredLabel.visibility = View.GONE
                binding.orderDetailDeferredValue.visibility = View.GONE
            }
        }
        // A card with a nickname takes the card layout; every other case, including no card, takes
        // the provider layout.
        if (refreshPayment) {
            if (mCreditCard != null && mCreditCard?.nickName != null) {
                binding.changePaymentValue1.visibility = View.VISIBLE
                binding.changePaymentValue2.visibility = View.VISIBLE
                binding.changePaymentValue3.visibility = View.VISIBLE
                binding.changePaymentValue4.visibility = View.VISIBLE
                binding.changePaymentImg.visibility = View.VISIBLE
                binding.changePaymentValue3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.changePaymentValue1.text = mCreditCard?.nameOwner ?: ""
                binding.changePaymentValue2.text = mCreditCard?.nickName ?: ""
                val number = mCreditCard?.cardNumber ?: ""
                // Shows four asterisks and the last four digits, so a number ending in 1234 is
                // shown as ****1234.
                binding.changePaymentValue3.text = "****" + number.substring(number.length - 4, number.length)
                binding.changePaymentValue4.text = getString(R.string.expires_on_string) + " " + (mCreditCard?.expirationDateMonth
                        ?: "") +
                        "/" + (mCreditCard?.expirationDateYear ?: "")
                // Picks the icon from the card type; any type other than MasterCard, Visa or AMEX
                // gets the generic card icon.
                when {
                    mCreditCard?.typeCard == CardType.MASTERCARD -> {
                        binding.changePaymentImg.setImageResource(R.drawable.ic_mastercard)
                    }
                    mCreditCard?.typeCard == CardType.VISA -> {
                        binding.changePaymentImg.setImageResource(R.drawable.ic_visa)
                    }
                    mCreditCard?.typeCard == CardType.AMEX -> {
                        binding.changePaymentImg.setImageResource(R.drawable.ic_amex)
                    }
                    else -> {
                        binding.changePaymentImg.setImageResource(R.drawable.ic_generic_card)
                    }
                }
                binding.paymentLabel.visibility = View.VISIBLE
                binding.paymentValue.visibility = View.VISIBLE
                // For more than one month, the payment summary adds the month count and the
                // deferred payments label after the card nickname.
                if (Integer.parseInt(mPaymentMonths) > 1) {
                    binding.paymentValue.text = (mCreditCard?.nickName ?: "") + " " +
                            getString(R.string.confirm_order_fragment_to) + " " +
                            mPaymentMonths + " " +
                            getString(R.string.history_detail_fragment_deferred_payments)
                } else {
                    binding.paymentValue.text = mCreditCard?.nickName ?: ""
                }
            } else {
                binding.paymentLabel.visibility = View.VISIBLE
                binding.paymentValue.visibility = View.VISIBLE
                binding.paymentValue.text = mPaymentProvider?.name ?: ""

                binding.changePaymentValue3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.changePaymentValue3.text = mPaymentProvider?.name ?: ""

                binding.changePaymentValue1.visibility = View.GONE
                binding.changePaymentValue2.visibility = View.GONE
                binding.changePaymentValue3.visibility = View.VISIBLE
                binding.changePaymentImg.visibility = View.VISIBLE
                binding.changePaymentValue4.visibility = View.GONE


                // Bank deposit and SPEI share one icon; any other provider type hides the image.
                when (mPaymentProvider?.providerType) {
                    "deposit_bank" -> {
                        binding.changePaymentImg.setImageResource(R.drawable.deposit_bank_icon)
                    }
                    "spei" -> {
                        binding.changePaymentImg.setImageResource(R.drawable.deposit_bank_icon)
                    }
                    "paypal" -> {
                        binding.changePaymentImg.setImageResource(R.drawable.paypal)
                    }
                    else -> binding.changePaymentImg.visibility = View.GONE
                }
            }
            // Runs after either branch and hides every payment view when no provider is chosen;
            // validateFieldsBeforeConfirmation reads this as missing payment info.
            if (mPaymentProvider == null) {
                binding.changePaymentValue1.visibility = View.GONE
                binding.changePaymentValue2.visibility = View.GONE
                binding.changePaymentValue3.visibility = View.GONE
                binding.changePaymentValue4.visibility = View.GONE
                binding.changePaymentImg.visibility = View.GONE
                binding.paymentLabel.visibility = View.GONE
                binding.paymentValue.visibility = View.GONE
            }
        }
        // Only a full load binds the toolbar and restores saved values; checkSavedCheckoutInfo can
        // call setNewCardMessage and setNewAddress, which redraw their sections again.
        if (!refreshInfo) {
            bindToolbarActions()
            checkSavedCheckoutInfo()
        }
    }

    /**
     * Logs removal of the previous provider, if any, and addition of the new one, then stores
     * provider, card and months and redraws the totals and payment sections. Totals are redrawn
     * too because the month count can switch the deferred total on or off. For example, picking a
     * card with months "6" after a bank deposit logs one removal and one addition.
     */
    fun updatePaymentProvider(
        paymentProvider: PaymentProvider,
        creditCard: CreditCard? = null,
        paymentMonths: String = "1",
        fromPaypal: Boolean = false
    ) {
        if (mPaymentProvider != null) {
            val bundle = Bundle()
            bundle.putString(AnalyticsHelper.Param.paymentId.value, mPaymentProvider?.id ?: "0")
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxRemovePaymentMethod, bundle)
        }

        val bundle = Bundle()
        bundle.putString(AnalyticsHelper.Param.paymentId.value, paymentProvider.id)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddPaymentMethod, bundle)

        blockEvents = false
        mPaymentMonths = paymentMonths
        mPaymentProvider = paymentProvider
        mCreditCard = creditCard
        loadInfo(
                refreshInfo = true,
                refreshShipping = false,
                refreshAddress = false,
                refreshTotals = true,
                refreshMessage = false,
                refreshPayment = true
        )
        showConfirmButton()
    }

    /**
     * Puts the new shipping on the cart and sends it to the server through addShippingAction; the
     * date, schedule and totals are redrawn only when that call succeeds.
     */
    fun setNewShipping(shipping: Shipping) {
        blockEvents = false
        shoppingCart?.shipping = shipping
        addShippingAction()

        listener.provideHomeActivity().setShipping(shipping)
    }

    /**
     * Stores the message and signature in the home activity's checkout info, then redraws only the
     * card message section.
     */
    fun setNewCardMessage(message: Message) {
        blockEvents = false
        mMessage = message
        // 2: card message, 3: signature
        listener.provideHomeActivity().setCheckoutClientInfo(2, mMessage.message ?: "")
        listener.provideHomeActivity().setCheckoutClientInfo(3, mMessage.signature ?: "")
        loadInfo(
                refreshInfo = true,
                refreshShipping = false,
                refreshAddress = false,
                refreshTotals = false,
                refreshMessage = true,
                refreshPayment = false
        )
        showConfirmButton()
    }

    /**
     * Logs the selection, stores the address id in the home activity's checkout info and redraws
     * only the address section.
     */
    fun setNewAddress(address: Address) {
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddOrSelectDeliveryAddr, null)

        blockEvents = false
        mAddress = address
        // 5: address id
        listener.provideHomeActivity().setCheckoutClientInfo(5, mAddress.id)
        loadInfo(
                refreshInfo = true,
                refreshShipping = false,
                refreshAddress = true,
                refreshTotals = false,
                refreshMessage = false,
                refreshPayment = false
        )
        showConfirmButton()
    }

    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(
                this,
                title = getString(R.string.shipping_data_and_payment_methods_string).uppercase()
        )
    }

    /**
     * Applies the same three visibility checks as validateFieldsBeforeConfirmation, but only
     * changes the button's background; the button stays clickable either way.
     */
    fun showConfirmButton() {
        if (binding.deliveryAddressValue2.visibility == View.VISIBLE && binding.paymentValue.visibility == View.VISIBLE &&
                binding.signatureValue.visibility == View.VISIBLE) {
            binding.saveBtn.setBackgroundResource(R.drawable.ripple_pink_primary_with_border)
        } else {
            binding.saveBtn.setBackgroundResource(R.drawable.ripple_gray_ligth_with_border)
        }
    }

    /**
     * Copies the session's current city and state ids and names onto the cart's shipping before
     * sending it, so the server sees the delivery area the user picked. Throws if shoppingCart is
     * null.
     */
    fun addShippingAction() {
        shoppingCart?.shipping?.cityId = SessionManager.getCityId()
        shoppingCart?.shipping?.storeId = SessionManager.getStateId()
        shoppingCart?.shipping?.cityName = SessionManager.getCityName()
        shoppingCart?.shipping?.storeName = SessionManager.getStateName()
        // 9: add shipping action
        shoppingCart(9, shoppingCart!!)
    }

    /**
     * Sends the whole mapped cart with an action code to the server and redraws shipping and
     * totals from the returned cart. For action 9, schedule, special schedule and date errors open
     * the change-schedule dialog; a date restricted by a product gets its own warning; any other
     * error shows the generic dialog.
     */
    private fun shoppingCart(shoppingCartAction: Int, data: ShoppingCart) {
        showLoading()
        mainUseCase.shoppingCart(ShoppingCartMapper.transform(data), shoppingCartAction, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomShoppingCart> {

            override fun onError(e: RepositoryErrors) {
                hideLoading()
                blockEvents = false
                if (shoppingCartAction == 9) {
                    if (e == BusinessErrors.ScheduleNotAvailable
                            || e == BusinessErrors.SpecialScheduleNotAvailable
                            || e == BusinessErrors.DateNotAvailable) {
                        shippingChangeScheduleAction(e)
                    } else if (e == BusinessErrors.DateRestrictedByProduct) {
                        showDialog(
                                listener.provideHomeActivity(),
                                getString(R.string.shopping_cart_title),
                                getString(R.string.shoppingcart_msg_date_restricted_by_product_add_shipping),
                                Constants.DIALOG_ICONS.WARNING
                        )
                    } else {
                        showDialog(
                                listener.provideHomeActivity(),
                                getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                                getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                                Constants.DIALOG_ICONS.ERROR
                        )
                    }
                } else {
                    showDialog(
                            listener.provideHomeActivity(),
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR
                    )
                }
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("shoppingCart onUndefinedError: $requestError")
                hideLoading()
                blockEvents = false
                // Undefined errors carry raw text, so the three error keys are matched as
                // substrings and all of them are reported as ScheduleNotAvailable.
                if (shoppingCartAction == 9) {
                    if (requestError.contains("schedule_not_available") ||
                            requestError.contains("special_schedule_not_available") || requestError.contains("date_not_available")) {
                        shippingChangeScheduleAction(BusinessErrors.ScheduleNotAvailable)
                    } else {
                        showDialog(
                                listener.provideHomeActivity(),
                                getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                                requestError,
                                Constants.DIALOG_ICONS.ERROR
                        )
                    }
                } else {
                    showDialog(
                            listener.provideHomeActivity(),
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                            requestError,
                            Constants.DIALOG_ICONS.ERROR
                    )
                }

            }


            override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // Only a successful add-shipping call restores the schedule flag; other cart
                // actions leave it unchanged.
                if (shoppingCartAction == 9) isValidSchedule = true
                updateShoppingCart(data)
                loadInfo(
                        refreshInfo = true,
                        refreshShipping = true,
                        refreshAddress = false,
                        refreshTotals = true,
                        refreshMessage = false,
                        refreshPayment = false
                )
                hideLoading()
                blockEvents = false
            }

        })
    }

    /**
     * Loads the address book for the session's city and then does a full loadInfo, which also
     * picks the saved or last used address. Both error paths still call loadInfo with whatever
     * list was held before, so the screen is drawn even without addresses.
     */
    fun getAddressByCity(fromGetShoppingCart: Boolean = false) {
        if (!fromGetShoppingCart)
            showLoading()
        mainUseCase.getAddressBook(SessionManager.getCityId(), DomManager.domOrigin,
                DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<List<DomAddress>> {
            override fun onError(e: RepositoryErrors) {
                hideLoading()
                loadInfo()
            }

            override fun onSuccess(data: List<DomAddress>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                addressBookList = AddressMapper().transformList(data, SessionManager.getCityId(), null)
                        ?: arrayListOf()
                loadInfo()
                hideLoading()
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getAddressBook onUndefinedError: $requestError")
                hideLoading()
                loadInfo()
            }

        })
    }

    /**
     * Builds the order from the cart index, the chosen address, contact phone, provider, message,
     * signature and months. The local order shadows the field here; the field gets the server's
     * order only inside onSuccess. A null signature sends null for the third Boolean-like
     * argument.
     */
    fun confirmOrderRequest() {
        showLoading()
        val order = DomCreateOrder(
                shoppingCart?.index,
                mAddress.id,
                mContactPhone,
                mPaymentProvider?.id,
                mMessage.signature,
                mMessage.message,
                mMessage.signature?.isEmpty(),
                "1",
                "no",
                mPaymentMonths,
                ""
        )

        mainUseCase.createOrder(order, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomOrder> {
            override fun onError(e: RepositoryErrors) {
                hideLoading()
                blockEvents = false
                // A duplicated-order error gets its own dialog; other repository errors show their
                // mapped message inside the generic create-order dialog.
                if (e == BusinessErrors.OrderDuplicated) {
                    showEndChangePaymentDialog(DUPLICATED_ORDER_ERROR_DIALOG_TYPE)
                } else {
                    showEndChangePaymentDialog(CUSTOM_CREATE_ORDER_ERROR_DIALOG_TYPE,
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(e)))
                }
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("createOrder onUndefinedError: $requestError")
                hideLoading()
                blockEvents = false
                showEndChangePaymentDialog(CREATE_ORDER_ERROR_DIALOG_TYPE, requestError)
            }

            override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // Clears the session's cart extras and, when still attached, resets the cart badge
                // and saved checkout info, before any payment runs. A failed payment therefore
                // leaves an empty cart and an order already created.
                SessionManager.resetShoppingCartComplementsMessages()
                if (activity != null) {
                    listener.provideHomeActivity().updateShoppingCartCount(0)
                    listener.provideHomeActivity().resetCheckoutClientInfo()
                }
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                run {
                    this@ConfirmOrderFragment.order = NewOrderMapper.transform(data)
                    // A provider whose type is Bank_Deposit is mapped by its type name; every
                    // other provider is mapped by its id.
                    val paymentType = if (mPaymentProvider?.type ?: "" == "Bank_Deposit") {
                        Utils.getPaymentMethodTypeByName(mPaymentProvider?.type ?: "")
                    } else {
                        Utils.getPaymentMethodType(mPaymentProvider?.id ?: "")
                    }
                    // Payment method types as returned by Utils
                    when (paymentType) {
                        // Codes 1, 2, 3 and 9 start the card, AMEX, bank deposit and SPEI
                        // payments, and 4 starts the PayPal flow. Codes 5 to 8 show the payment
                        // error dialog without a payment call. Any other code takes no branch, so
                        // the loading view stays shown.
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
                        5 -> {
                            hideLoading()
                            showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE)
                        }
                        6 -> {
                            hideLoading()
                            showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE)
                        }
                        7 -> {
                            hideLoading()
                            showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE)
                        }
                        8 -> {
                            hideLoading()
                            showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE)
                        }
                        9 -> {
                            performSpeiPayment()
                        }
                        else -> {

                        }

                    }
                }
            }
        })
    }

    /**
     * Builds a card payment body from the chosen card and month count; the second and third fields
     * are sent as null. Success opens the processing result, which leads to the payment info
     * screen.
     */
    fun performPayworksPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            val orderPayment = DomPaymentBody(
                    mCreditCard?.nameOwner,
                    null,
                    null,
                    mCreditCard?.cardNumber,
                    mCreditCard?.expirationDateMonth,
                    mCreditCard?.expirationDateYear,
                    mCreditCard?.cvv,
                    COMMENTS_PAYWORKS,
                    mPaymentMonths
            )
            mainUseCase.payworksPayment(order.id, orderPayment, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    run {
                        blockEvents = false
                        hideLoading()
                        showEndChangePaymentDialog(PAYMENT_IS_PROCESSING_DIALOG_TYPE)
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, getString(ConvertErrorsToString.getBusinessErrorsMessage(e)))
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("payworksPayment onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }
            })
        }
    }

    /**
     * Same as the card payment except the third field carries the card's zip code, or an empty
     * string when the card has none.
     */
    fun performAMEXPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            val orderPayment = DomPaymentBody(
                mCreditCard?.nameOwner,
                null,
                mCreditCard?.zipCode ?: "",
                mCreditCard?.cardNumber,
                mCreditCard?.expirationDateMonth,
                mCreditCard?.expirationDateYear,
                mCreditCard?.cvv,
                COMMENTS_PAYWORKS,
                mPaymentMonths
            )
            mainUseCase.amexPayment(order.id, orderPayment, DomManager.domOrigin,
                    DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    run {
                        blockEvents = false
                        hideLoading()
                        showEndChangePaymentDialog(PAYMENT_IS_PROCESSING_DIALOG_TYPE)
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, getString(ConvertErrorsToString.getBusinessErrorsMessage(e)))
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("amexPayment onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }

            })
        }
    }

    /**
     * Sends only the order id; success shows the deposit result, which also leads to the payment
     * info screen.
     */
    fun performBankDepositPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            mainUseCase.depositBankPayment(order.id, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    run {
                        blockEvents = false
                        hideLoading()
                        showEndChangePaymentDialog(DEPOSIT_PAYMENT_DIALOG_TYPE)
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, getString(ConvertErrorsToString.getBusinessErrorsMessage(e)))

                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("depositBankPayment onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }

            })
        }
    }

    /**
     * Like the bank deposit call, but on the SPEI endpoint, with the same result dialogs.
     */
    fun performSpeiPayment() {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            mainUseCase.speiPayment(order.id, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    run {
                        blockEvents = false
                        hideLoading()
                        showEndChangePaymentDialog(DEPOSIT_PAYMENT_DIALOG_TYPE)
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, getString(ConvertErrorsToString.getBusinessErrorsMessage(e)))

                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("depositBankPayment onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }

            })
        }
    }

    /**
     * Maps the Braintree PayPal nonce to the server's body: nonce, payer id, client metadata id,
     * email and name. Success is treated as a payment in process.
     */
    fun performPaypalPayment(payPalAccountNonce: PayPalAccountNonce) {
        if (!paymentIsProcessed) {
            paymentIsProcessed = true
            mainUseCase.payPalPayment(
                    DomPaypalPayment(
                            orderId = order.id,
                            paymentNonce = payPalAccountNonce.nonce,
                            payerId = payPalAccountNonce.payerId,
                            paypalId = payPalAccountNonce.clientMetadataId,
                            mail = payPalAccountNonce.email,
                            name = payPalAccountNonce.firstName,
                            lastname = payPalAccountNonce.lastName),
                    DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    run {
                        blockEvents = false
                        hideLoading()
                        showEndChangePaymentDialog(PAYMENT_IS_PROCESSING_DIALOG_TYPE)
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(CUSTOM_PAYMENT_ERROR_DIALOG_TYPE, getString(ConvertErrorsToString.getBusinessErrorsMessage(e)))

                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("payPalPayment onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    showEndChangePaymentDialog(PAYMENT_ERROR_DIALOG_TYPE, requestError)
                }


            })
        }
    }

    /**
     * Gets a Braintree client token for the created order. The loading view stays up through the
     * whole PayPal flow, and any failure here ends in the PayPal failure dialog.
     */
    fun getPaypalClientToken() {
        mainUseCase.getPaypalClientToken(order.id, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<String> {

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getPaypalClientToken onUndefinedError: $requestError")
                blockEvents = false
                hideLoading()
                showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
            }

            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
            }

            override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                run {
                    createBrainTreeObject(data)
                }
            }
        })
    }

    /**
     * Creates a BraintreeFragment with the token; any exception while creating it is printed and
     * leads straight to the failure dialog. The listener removes itself on its first error, nonce
     * or cancel, so a later PayPal flow does not reach this one. Each result is posted to the main
     * looper with a 500 ms delay before calling back into the fragment.
     */
    fun createBrainTreeObject(clientToken: String) {
        try {

            mBraintreeFragment = BraintreeFragment.newInstance((activity as AppCompatActivity?)!!, clientToken)
        } catch (e: Exception) {
            e.printStackTrace()
            mBraintreeFragment = null
        }
        if (mBraintreeFragment != null) {
            mBraintreeFragment?.addListener(object : PaypalCallback {
                override fun onError(error: java.lang.Exception?) {
                    mBraintreeFragment?.removeListener(this)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideLoading()
                        showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
                    }, 500)
                }

                override fun onConfigurationFetched(configuration: Configuration?) {
                }

                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
                    mBraintreeFragment?.removeListener(this)
                    // Only a PayPalAccountNonce has the payer fields that performPaypalPayment
                    // needs; any other nonce type is treated as a failure.
                    if (paymentMethodNonce != null && paymentMethodNonce is PayPalAccountNonce) {
                        Handler(Looper.getMainLooper()).postDelayed({ performPaypalPayment(paymentMethodNonce) }, 500)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideLoading()
                            showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
                        }, 500)
                    }
                }

                override fun onCancel(requestCode: Int) {
                    mBraintreeFragment?.removeListener(this)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideLoading()
                        showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
                    }, 500)
                }

            })
            // Asks for a one-time payment of the server order's total, passed as text.
            PayPal.requestOneTimePayment(mBraintreeFragment, getPayPalRequest(order.total.toString()))
        } else {
            hideLoading()
            showEndChangePaymentDialog(PAYPAL_PAYMENT_FAIL_DIALOG_TYPE)
        }
    }

    /**
     * Builds a one-time request for the amount with the app name as display name and the
     * "authorize" intent.
     */
    private fun getPayPalRequest(amount: String): PayPalRequest {
        val request: PayPalRequest = PayPalRequest(amount)
        request.displayName(getString(R.string.app_name))
        request.intent("authorize")
        return request
    }

    /**
     * Does nothing once the fragment is detached or its activity is finishing. Types 1, 2 and 4
     * log the purchase and open ConfirmPaymentInfoFragment for the order. Every other type shows
     * an error or alert dialog titled with the order number, and about 500 ms later returns to the
     * parent fragment with a reload.
     */
    fun showEndChangePaymentDialog(type: Int, stringError: String = "") {
        if (isAdded() && !requireActivity()!!.isFinishing) {
            when (type) {
                APPROVED_PAYMENT_DIALOG_TYPE, DEPOSIT_PAYMENT_DIALOG_TYPE, PAYMENT_IS_PROCESSING_DIALOG_TYPE -> {

                    val params = Bundle()
                    params.putString(AnalyticsHelper.Param.orderId.value, order.id)
                    params.putString(AnalyticsHelper.Param.total.value, order.total.toString())
                    params.putString(AnalyticsHelper.Param.currency.value, SessionManager.getCurrency())
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.purchase, params)

                    val args = ConfirmPaymentInfoFragment.getArgs(order.id, order.sha1uid)
                    val f = ConfirmPaymentInfoFragment().apply {
                        arguments = args
                    }
                    goOrLocked(f)
                }

                PAYPAL_PAYMENT_FAIL_DIALOG_TYPE -> {
                    if (isAdded()) {
                        listener.provideHomeActivity().ShowError(getString(R.string.history_detail_fragment_order) + " " + order.id,
                                getString(R.string.payment_method_error_paypal_error_1), getString(R.string.history_detail_fragment_aware)) {
                            listener.provideHomeActivity().HideDialog()
                        }
                    }
                }
                PAYMENT_ERROR_DIALOG_TYPE -> {
                    var msgError = getString(R.string.change_payment_method_error_msg)
                    if (stringError.isNotEmpty()) {
                        // A non-empty error from the server is added under the standard message as
                        // an error code line.
                        msgError += "\nError Code: $stringError"
                    }
                    listener.provideHomeActivity().ShowError(getString(R.string.history_detail_fragment_order) + " " + order.id,
                            msgError, getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                    }
                }
                CREATE_ORDER_ERROR_DIALOG_TYPE -> {
                    var msgError = getString(R.string.create_order_fragment_no_order_created)
                    if (stringError.isNotEmpty()) {
                        msgError += "\nError Code: $stringError"
                    }
                    (activity as BaseActivity).ShowError(
                            getString(R.string.create_order_fragment_warning), msgError,
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                    }
                }
                CUSTOM_CREATE_ORDER_ERROR_DIALOG_TYPE -> {
                    var msgError = getString(R.string.create_order_custom_msg_1)
                    if (stringError.isNotEmpty()) {
                        msgError += "\n$stringError"
                    }
                    // The custom message is framed by two fixed strings, with the server's text in
                    // between when there is one.
                    msgError += "\n${getString(R.string.create_order_custom_msg_2)}"
                    (activity as BaseActivity).ShowAlert(getString(R.string.create_order_fragment_warning), msgError,
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                    }
                }
                DUPLICATED_ORDER_ERROR_DIALOG_TYPE -> {
                    listener.provideHomeActivity().ShowError(getString(R.string.create_order_fragment_warning),
                            getString(R.string.create_order_fragment_order_duplicated_message),
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                    }
                }
                CUSTOM_PAYMENT_ERROR_DIALOG_TYPE -> {
                    var msgError = getString(R.string.history_detail_fragment_error_performing_payment_msg)
                    if (stringError.isNotEmpty()) {
                        msgError += "\n$stringError"
                    }
                    listener.provideHomeActivity().ShowError(getString(R.string.history_detail_fragment_order) + " " + order.id,
                            msgError,
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                    }
                }
                else -> {
                    // Unknown types use the custom payment error text and schedule their own
                    // return to the parent, because the second when below lists only the known
                    // error types.
                    print("type:$type")
                    var msgError = getString(R.string.history_detail_fragment_error_performing_payment_msg)
                    if (stringError.isNotEmpty()) {
                        msgError += "\n$stringError"
                    }
                    listener.provideHomeActivity().ShowError(getString(R.string.history_detail_fragment_order) + " " + order.id,
                            msgError,
                            getString(R.string.history_detail_fragment_aware)) {
                        listener.provideHomeActivity().HideDialog()
                    }
                    Handler().postDelayed({
                        val homeActivity = activity as HomeActivity
                        homeActivity.backToParentFragment(this, reloadFragment = true)
                    }, 500)
                }
            }
            // Every listed error type returns to the parent with reload after 500 ms, which gives
            // the dialog time to appear; the success types are not listed because they already
            // navigated.
            when (type) {
                PAYPAL_PAYMENT_FAIL_DIALOG_TYPE,
                PAYMENT_ERROR_DIALOG_TYPE,
                CREATE_ORDER_ERROR_DIALOG_TYPE,
                DUPLICATED_ORDER_ERROR_DIALOG_TYPE,
                CUSTOM_CREATE_ORDER_ERROR_DIALOG_TYPE,
                CUSTOM_PAYMENT_ERROR_DIALOG_TYPE -> Handler().postDelayed({
                    val homeActivity = activity as HomeActivity
                    homeActivity.backToParentFragment(this, reloadFragment = true)
                }, 500)
            }
        }
    }


    /**
     * Frees the legacy cart parent's blockEvents when leaving, since that flag was raised when
     * this screen was opened from it.
     */
    override fun onBackPressed(): Boolean {
        if (parentFragment is ShoppingCartFragmentLegacy)
            (parentFragment as ShoppingCartFragmentLegacy).blockEvents = false
        return super.onBackPressed()
    }

    /**
     * Combines the four Braintree listener interfaces so one object can be passed to addListener
     * and removed with removeListener.
     */
    interface PaypalCallback : ConfigurationListener, PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener


    /**
     * The dialog type codes 1 to 9 are distinct and are matched in showEndChangePaymentDialog.
     * COMMENTS_PAYWORKS is sent as the comments field of both card payment bodies.
     * NO_MESSAGE_ADDED marks an unchosen card message.
     */
    companion object {
        const val COMMENTS_PAYWORKS = "Original Payworks - EF.API - V3 - Android"
        const val APPROVED_PAYMENT_DIALOG_TYPE = 1
        const val DEPOSIT_PAYMENT_DIALOG_TYPE = 2
        const val PAYPAL_PAYMENT_FAIL_DIALOG_TYPE = 3
        const val PAYMENT_IS_PROCESSING_DIALOG_TYPE = 4
        const val PAYMENT_ERROR_DIALOG_TYPE = 5
        const val CREATE_ORDER_ERROR_DIALOG_TYPE = 6
        const val DUPLICATED_ORDER_ERROR_DIALOG_TYPE = 7
        const val CUSTOM_CREATE_ORDER_ERROR_DIALOG_TYPE = 8
        const val CUSTOM_PAYMENT_ERROR_DIALOG_TYPE = 9
        const val NO_MESSAGE_ADDED = "none_message_added"
    }

}
