/*
 * Shows an order's status, contact phone, delivery address, date and schedule, card message, cost
 * breakdown, products and payment provider, and lets the user change the phone, address, date and
 * schedule, and card message before saving. On view creation it fetches the order detail into two
 * NewOrder instances: order is the loaded baseline and editedOrder is the working copy. It then
 * fetches the address book for the order's city, and only after that does it render through
 * loadInfo. Child screens report back through setNewAddress, setNewShipping and setNewCardMessage,
 * which update editedOrder, re-render and reveal the save button. Saving validates the phone, and
 * getDomUpdateOrder then sends mostly the fields that differ from the baseline. The inherited
 * blockEvents flag serializes actions: each action sets it, and each network callback or returning
 * child clears it.
 */
package com.zenranix.android.fragments.Account

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenranix.android.Adapters.RecyclerViewOrderDetailInfoProductsAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentEditOrderBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.Message
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.fragments.CardInfoFragment
import com.zenranix.android.fragments.CheckoutFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.models.DomUpdateOrder
import com.zenranix.domain.repository.usecases.MainUseCase
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * Order edit screen.
 *
 * This fragment lets the user change the phone, delivery address, delivery date and card message of an order.
 * */
class EditOrderFragment : RootFragment() {

    /**
     * Inflated in onCreateView, so any method that touches views must run after that point.
     */
    private lateinit var binding: FragmentEditOrderBinding

    /**
     * Host activity bridge, assigned in onAttach; used for the toolbar and as the context for
     * error dialogs.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    /**
     * Baseline as last loaded from the server; getDomUpdateOrder compares editedOrder against it
     * to decide which fields to send. It is never reassigned, so the instance handed to
     * AddressFragment stays the one this fragment refreshes.
     */
    var order = NewOrder()
    /**
     * Working copy that all edits go into and that loadInfo renders from.
     */
    var editedOrder = NewOrder()
    /**
     * Sent with the update request; it stays true until setNewAddress picks an address, and then
     * it stays false.
     */
    var skipAddressData = true

    /**
     * Response from networking
     * */
    var addressBookList : ArrayList<Address> = arrayListOf()
    /**
     * Order identifier used for the detail request and for the schedule screen; set from the
     * arguments in onCreateView.
     */
    var sha1uid = ""

    /**
     * Fails fast when the host activity does not implement FragmentToHomeActivity, so that
     * listener is always set once onAttach returns.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is Interfaces.FragmentToHomeActivity) {
            context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Both argument keys must be present, which getArgs guarantees; otherwise inflation is
        // aborted with an exception.
        if (arguments == null || !requireArguments().containsKey(ORDER_ID) || !requireArguments().containsKey(SHA1UID)) {
            throw RuntimeException("Must be use EditOrderFragment.getArgs()")
        }
        // The !! throws if the stored value is null, even though the key exists.
        sha1uid = arguments?.getString(SHA1UID)!!
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load chain getOrderDetail, then getAddressByCity, then loadInfo; views show
        // layout defaults until it finishes.
        getOrderDetail()

        // Each row follows the same pattern: ignore the tap while another action is pending, set
        // blockEvents, then open a child screen whose callback clears it again.
        binding.deliveryAddressView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val addressFragment = AddressFragment()
                // AddressFragment receives the baseline order rather than editedOrder; its choice
                // comes back through setNewAddress.
                addressFragment.restrictStatenCity = true
                addressFragment.addressStep = 11
                addressFragment.orderInProcess = order
                goOrLocked(addressFragment)
            }
        }

        binding.deliveryDateView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val scheduleFragment = CheckoutFragment()
                val deliveryDateInfo = HashMap<String, String>()
                // The schedule screen starts from the edited date and city, so a second change
                // begins where the previous one left off; the empty map and SKU, and the literal
                // 3, are passed as they stand.
                val args = CheckoutFragment.getArgs(
                    deliveryDateInfo,
                    productSku = "",
                    3,
                    sha1uid = sha1uid,
                    fromDate = editedOrder.date,
                    cityId = editedOrder.delivery_city_id
                )
                scheduleFragment.arguments = args
                scheduleFragment.goToParentFragment = true
                scheduleFragment.fromOrder = true
                // Taken from the baseline order, so it reflects the schedule as loaded, not one
                // picked during this edit.
                scheduleFragment.orderHasSpecialDelivery = order.special_schedule != ""
                goOrLocked(scheduleFragment, false)
            }
        }

        binding.signatureView.setOnClickListener {
            if (!blockEvents){
                blockEvents = true
                val cardMessageFragment = CardInfoFragment()
                // Prefills the card editor with the current edited message and signature; the
                // result returns through setNewCardMessage.
                val message = Message()
                message.message = editedOrder.message
                message.signature = editedOrder.signature
                cardMessageFragment.setMessage(message)
                goOrLocked(cardMessageFragment)
            }
        }

        binding.saveBtn.setOnClickListener {
            saveChanges()
        }

        binding.telephoneValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every text change is copied into editedOrder, including the setText in loadInfo. The
            // save button appears once the number differs from the baseline and stays visible
            // afterwards, even if the number is typed back.
            override fun afterTextChanged(s: Editable?) {
                editedOrder.phone = s.toString()
                if (editedOrder.phone != order.phone){
                    binding.saveBtn.visibility = View.VISIBLE
                }
            }
        })
        
        ClickGuard.guard(binding.deliveryDateView)
        ClickGuard.guard(binding.deliveryAddressView)
        ClickGuard.guard(binding.signatureView)
        ClickGuard.guard(binding.saveBtn)
    }

    /**
     * With updateEditedOrder true, the reply overwrites both copies and continues to the address
     * book load, which hides the loader and renders. With false, only the baseline is refreshed
     * and the loader is hidden here, so pending edits in editedOrder survive.
     */
    fun getOrderDetail(updateEditedOrder:Boolean = true){
        showLoading()
        mainUseCase.getOrderDetail(sha1uid, 1, DomManager.getDomOrigin(),DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<DomOrder> {
            override fun onSuccess(
                data: DomOrder,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages,
            ) {
                // Each successful response carries credentials that are stored for the next
                // request, as in every listener in this class.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                blockEvents = false
                val orderResponse = NewOrderMapper.transform(data)
                order.setNewValues(orderResponse)
                if (updateEditedOrder) {
                    editedOrder.setNewValues(orderResponse)
                    getAddressByCity()
                }else{
                    hideLoading()
                }
            }


            // A failed load leaves nothing to edit, so after the error dialog the fragment pops
            // itself off the back stack.
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(e)), getString(ConvertErrorsToString.getBusinessErrorsMessage(e)), Constants.DIALOG_ICONS.ERROR)
                requireActivity().onBackPressed()
            }

            // Same path as onError, but the raw request error becomes the dialog message and is
            // also logged.
            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getOrderDetail onUndefinedError: $requestError")
                blockEvents = false
                hideLoading()
                showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)), requestError, Constants.DIALOG_ICONS.ERROR)
                requireActivity().onBackPressed()
            }

        })
    }
    /**
     * Load order infornmation intro Views.
     * */
    @SuppressLint("SetTextI18n")
    private fun loadInfo(resfreshInfo:Boolean = false){
        // Called on every render, so the toolbar title follows the current order id.
        bindToolbarActions()

        val resources = requireContext().resources
        // Status
        binding.statusDescription.text = editedOrder.selfService.description
        // An empty status shows the placeholder N/D instead of a blank label.
        if(editedOrder.selfService.status.isNotEmpty() ){
            binding.statusValue.text = editedOrder.selfService.status
        }else{
            binding.statusValue.text = "N/D"
        }

        val colorScheme = editedOrder.selfService.color_scheme
        // Danger and Warning get their own colors; Primary and any other scheme both fall back to
        // pink.
        if(colorScheme == Constants.SelfServiceColorScheme.Danger.value){
            binding.statusValue.setTextColor(resources.getColor(R.color.danger_color))
        }else if(colorScheme == Constants.SelfServiceColorScheme.Warning.value){
            binding.statusValue.setTextColor(resources.getColor(R.color.warning_color))
        }else if(colorScheme == Constants.SelfServiceColorScheme.Primary.value){
            binding.statusValue.setTextColor(resources.getColor(R.color.pink))
        }else{
            binding.statusValue.setTextColor(resources.getColor(R.color.pink))
        }

        binding.telephoneValue.setText(editedOrder.phone)
        // Joda parses the ISO yyyy-MM-dd date string and throws if it is not in that form; the
        // output spells out the month name.
        binding.deliveryDateValue.text = LocalDate.parse(editedOrder.date).toString("dd MMMM yyyy")
        binding.scheduleValue.text = editedOrder.schedule
        // A non-empty special schedule replaces the regular schedule text.
        if (editedOrder.special_schedule.isNotEmpty()){
            binding.scheduleValue.text = editedOrder.special_schedule
        }
        //Delivery Address
        val deliveryAddressName = editedOrder.delivery_name.toString()
        val deliveryAddressPhone = editedOrder.delivery_phone.toString()
        val deliveryAddressStreet = "${editedOrder.delivery_address} ${editedOrder.delivery_address_number}"
        val deliveryAddressColonyAndZip = "${editedOrder.delivery_address2} ${editedOrder.delivery_zipcode}"
        val deliveryAddressStateAndCity = "${editedOrder.delivery_state}, ${editedOrder.delivery_city}"
        val deliveryAddressComments = editedOrder.delivery_comments.toString()
        var addressWithoutEndLine =""

        // Builds up to five lines, adding a newline only before a part that follows text. The
        // thresholds match the fixed separators: a street with both parts empty is a single space,
        // so its length is 1, and state and city both empty give a comma and a space, so their
        // length is 2. Such parts are skipped.
        if (deliveryAddressPhone.isNotEmpty()){
            addressWithoutEndLine = "$addressWithoutEndLine$deliveryAddressPhone"
        }
        if (deliveryAddressStreet.length > 1){
            addressWithoutEndLine = if (addressWithoutEndLine.isEmpty()) "$addressWithoutEndLine$deliveryAddressStreet" else "$addressWithoutEndLine\n$deliveryAddressStreet"
        }
        if (deliveryAddressColonyAndZip.length > 1){
            addressWithoutEndLine = if (addressWithoutEndLine.isEmpty()) "$addressWithoutEndLine$deliveryAddressColonyAndZip" else "$addressWithoutEndLine\n$deliveryAddressColonyAndZip"
        }
        if (deliveryAddressStateAndCity.length > 2){
            addressWithoutEndLine = if (addressWithoutEndLine.isEmpty()) "$addressWithoutEndLine$deliveryAddressStateAndCity" else "$addressWithoutEndLine\n$deliveryAddressStateAndCity"
        }
        if (deliveryAddressComments.isNotEmpty()){
            addressWithoutEndLine = if (addressWithoutEndLine.isEmpty()) "$addressWithoutEndLine$deliveryAddressComments" else "$addressWithoutEndLine\n$deliveryAddressComments"
        }
        binding.deliveryAddressValue2.text = addressWithoutEndLine
        binding.deliveryAddressValue1.text = deliveryAddressName

        //Signature
        val message = if(editedOrder.message.isEmpty()){
            getString(R.string.order_detail_info_fragment_no_message_label)
        }else{
            editedOrder.message
        }
        val signature = if(editedOrder.signature.isEmpty()){
            getString(R.string.order_detail_info_fragment_no_signature_label)
        }else{
            editedOrder.signature
        }
        // Empty message or signature fields show localized placeholders, separated by a blank
        // line.
        binding.signatureValue.text = "$message\n\n$signature"

        // Deferred pricing applies only when deferred payments exist and more than one payment is
        // set; otherwise 0.0 turns the deferred rows off further down.
        val deferredPayment: Double = if(editedOrder.deferredPayments.isNotEmpty() && editedOrder.paymentsNumber.toInt() > 1){
            editedOrder.totalDeferredPayment
        }else{
            0.0
        }
        binding.orderDetailSubtotalValue.text = "$" + App.decimalFormat.format(editedOrder.subtotal) + " ${SessionManager.currency}"
        binding.orderDetailCityValue.text = "$" + App.decimalFormat.format(editedOrder.schedule_cost) + " ${SessionManager.currency}"
        // When an original city cost exists, the main cost field shows that original amount struck
        // through in gray, and the second field shows the current cost. For example, an original
        // 150 and a current 99 show 150 struck through next to 99.
        if(editedOrder.schedule_cost_original != null){
            val textOriginal = "$" + App.decimalFormat.format(editedOrder.schedule_cost_original) + " ${SessionManager.currency}"
            val spannable = SpannableString(textOriginal)
            spannable.setSpan(
                StrikethroughSpan(),
                0, // start
                textOriginal.length, // end
                0
            )
            binding.orderDetailCityValue.text = spannable
            binding.orderDetailCityOriginalValue.visibility = View.VISIBLE
            binding.orderDetailCityOriginalLabel.visibility = View.VISIBLE
            binding.orderDetailCityValue.setTextColor(resources.getColor(R.color.gray_text_55))
            binding.orderDetailCityOriginalValue.text = "$" + App.decimalFormat.format(editedOrder.schedule_cost) + " ${SessionManager.currency}"
        }else{
            binding.orderDetailCityValue.setTextColor(resources.getColor(R.color.pink))
            binding.orderDetailCityOriginalValue.visibility = View.GONE
            binding.orderDetailCityOriginalLabel.visibility = View.GONE
        }
        binding.orderDetailCityLabel.text = "${editedOrder.delivery_city}"
        // Special delivery rows appear only when there is both a positive cost and a special
        // schedule name.
        if (editedOrder.special_schedule_cost > 0 && editedOrder.special_schedule.isNotEmpty()){
            binding.orderDetailSpecialValue.text = "${App.decimalFormat.format(editedOrder.special_schedule_cost)} ${SessionManager.currency}"
            binding.orderDetailSpecialLabel.visibility = View.VISIBLE
            binding.orderDetailSpecialValue.visibility = View.VISIBLE
        }else{
            binding.orderDetailSpecialLabel.visibility = View.GONE
            binding.orderDetailSpecialValue.visibility = View.GONE
        }
        // The discount is shown as a negative amount under the coupon code, and only when both a
        // coupon and a positive value exist.
        if (editedOrder.coupon.isNotEmpty() && editedOrder.discountValue > 0) {
            binding.orderDetailDiscountValue.text = "-" + "$" + App.decimalFormat.format(editedOrder.discountValue) + " ${SessionManager.currency}"
            binding.orderDetailDiscountLabel.text = editedOrder.coupon
            binding.orderDetailDiscountLabel.visibility = View.VISIBLE
            binding.orderDetailDiscountLabel1.visibility = View.VISIBLE
            binding.orderDetailDiscountLabel2.visibility = View.VISIBLE
            binding.orderDetailDiscountValue.visibility = View.VISIBLE
        }else{
            binding.orderDetailDiscountLabel.visibility = View.GONE
            binding.orderDetailDiscountLabel1.visibility = View.GONE
            binding.orderDetailDiscountLabel2.visibility = View.GONE
            binding.orderDetailDiscountValue.visibility = View.GONE
        }
        // With deferred payments, the total shows the deferred amount and the deferred row shows
        // the difference. For example, a deferred amount of 1200 on a total of 1000 shows 200 and
        // a total of 1200.
        if (deferredPayment > 0.0){
            binding.orderDetailDeferredLabel.visibility = View.VISIBLE
            binding.orderDetailDeferredValue.visibility = View.VISIBLE
            binding.orderDetailDeferredValue.text = "$" + App.decimalFormat.format(deferredPayment - editedOrder.total) + " ${SessionManager.currency}"
            binding.orderDetailTotalValue.text = "$" + App.decimalFormat.format(deferredPayment) + " ${SessionManager.currency}"
        }else{
            binding.orderDetailTotalValue.text = "$" + App.decimalFormat.format(editedOrder.total) + " ${SessionManager.currency}"
            binding.orderDetailDeferredLabel.visibility = View.GONE
            binding.orderDetailDeferredValue.visibility = View.GONE
        }

        // Refresh calls from the setNew methods skip this, so the product list is built only on
        // the first render.
        if(!resfreshInfo){
            //products
            binding.productList.layoutManager = LinearLayoutManager(requireActivity())
            // When there are no products, no adapter is attached and the list stays empty.
            if (editedOrder.orderDetail.isNotEmpty()) {
                ViewCompat.setNestedScrollingEnabled(binding.productList, false)
                binding.productList.adapter =
                    RecyclerViewOrderDetailInfoProductsAdapter(editedOrder.orderDetail.toMutableList())
            }
        }

        binding.paymentValue.text = editedOrder.payment_provider
    }

    /**
     * getArgs is the only way shown to build arguments that pass the check in onCreateView.
     */
    companion object {
        private const val ORDER_ID = "orderId"
        private const val SHA1UID = "sha1uid"

        fun getArgs(orderId:String, sha1uid:String): Bundle {
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            args.putString(SHA1UID, sha1uid)
            return args
        }
    }

    fun bindToolbarActions(){
        val home = listener.provideHomeActivity()
        // The title is the baseline order id with a No. prefix, uppercased.
        home.bindToolbarActions(this, false, "No. ${order.id}".uppercase())
    }
    /**
     * lateinit, so it must be injected before onViewCreated calls getOrderDetail, or that access
     * throws.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Make an UpdateOrder object from the edited data and send it to the server.
     * Send only exposed fields in this screen.
     *
     * */
    fun updateOrder(){
        // Expects blockEvents already set by saveChanges; every callback below clears it again.
        showLoading()
        mainUseCase.updateOrder(order.id,getDomUpdateOrder(), DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<Boolean> {
            override fun onSuccess(
                data: Boolean,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages,
            ) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                blockEvents = false
                hideLoading()
                showDialog(requireActivity(), getString(R.string.order_updated_string), getString(R.string.order_has_updated_string), Constants.DIALOG_ICONS.INFO_PINK, object : Interfaces.DialogButtonCallback{
                    override fun onPressed(dialog: PrettyDialog) {
                        // After confirmation, a parent OrderDetailFragment, if present, reloads
                        // its detail and is told to refresh its list and given a backCount of 2
                        // before this screen is popped.
                        dialog.dismiss()
                        (parentFragment as? OrderDetailFragment)?.let { parent ->
                            parent.getOrderDetail()
                            // Refresh the order list when going back
                            parent.refreshOrderListOnBackPress = true
                            parent.backCount = 2
                        }
                        requireActivity().onBackPressed()
                    }
                })
            }

            // Errors leave the screen open with edits intact, so the user can retry saving.
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),getString(ConvertErrorsToString.getBusinessErrorsMessage(e)), Constants.DIALOG_ICONS.ERROR)
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("updateOrder onUndefinedError: $requestError")
                blockEvents = false
                hideLoading()
                showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)), requestError, Constants.DIALOG_ICONS.ERROR)
            }

        })
    }

    /**
     * Message, signature, date, comments and schedule are sent only when they differ from the
     * baseline, and null otherwise. Phone and address book id are always sent. A special schedule
     * goes out only when it changed and is non-empty, so clearing it sends null.
     */
    fun getDomUpdateOrder(): DomUpdateOrder {
        val newMessage = if (order.message != editedOrder.message) editedOrder.message else null
        val newSignature = if (order.signature != editedOrder.signature) editedOrder.signature else null
        val newPhone = editedOrder.phone
        val date = if (order.date  != editedOrder.date) editedOrder.date else null
        // Delivery comments are sent only when they differ from the loaded value, like their
        // neighbours.
        val deliveryComments = if (order.delivery_comments  != editedOrder.delivery_comments) editedOrder.delivery_comments else null
        val newSchedule = if (order.schedule != editedOrder.schedule ) editedOrder.schedule else null
        val addressbookId = editedOrder.addressbook_id
        val special_schedule = if (order.special_schedule != editedOrder.special_schedule && editedOrder.special_schedule.isNotEmpty()) editedOrder.special_schedule else null
        return DomUpdateOrder(
            newMessage,
            newSignature,
            newPhone,
            date,
            deliveryComments,
            null,
            newSchedule,
            addressbookId,
            special_schedule,
            skipAddressData
        )
    }

    /**
     * Get a custom String that indicates a specific phone error
     * @return String
     * */
    fun phoneValidation(): String {
        // An empty string means valid; any non-empty value is the message shown to the user.
        var error = ""
        if(!Utils.is10DigitsNumber(binding.telephoneValue.text.toString())){
            error =  getString(R.string.address_add_fragment_phone_is_ten_digits_validation)
        }
        return error
    }

    /**
     * Execute field validations
     * */
    fun saveChanges(){

        // Validation runs before the blockEvents check, so an invalid phone shows its dialog
        // without locking other actions; a save tapped while another action is pending is silently
        // ignored.
        val errors = phoneValidation()
        if(errors.isEmpty()){
            if (!blockEvents){
                blockEvents = true
                updateOrder()
            }
        }else{
            showDialog(requireActivity(), getString(R.string.regiter_activity_10_digits_required), errors, Constants.DIALOG_ICONS.INFO_PINK)
        }
    }

    /**
     * Called when the schedule screen returns. The special schedule and its cost are overwritten
     * only when the new shipping has one, so a previous special schedule remains otherwise.
     */
    fun setNewShipping(shipping: Shipping) {
        blockEvents = false
        editedOrder.schedule = shipping.schedule
        editedOrder.schedule_cost = shipping.scheduleCost
        editedOrder.date = shipping.date
        if (shipping.specialSchedule.isNotEmpty()){
            editedOrder.special_schedule = shipping.specialSchedule
            editedOrder.special_schedule_cost = shipping.specialScheduleCost
        }
        loadInfo(true)
        binding.saveBtn.visibility = View.VISIBLE
    }

    /**
     * Null message parts become empty strings, which loadInfo renders as the placeholder labels.
     */
    fun setNewCardMessage(message: Message) {
        blockEvents = false
        editedOrder.message = message.message ?: ""
        editedOrder.signature = message.signature ?: ""
        loadInfo(true)
        binding.saveBtn.visibility = View.VISIBLE
    }

    /**
     * Copies the chosen address into editedOrder but leaves the city, state and city id untouched,
     * and enables sending address data on save. With updateOriginalOrder, only the baseline is
     * reloaded, so the new address is kept.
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
        editedOrder.delivery_address_type_id= address.addressTypeId
        loadInfo(true)
        binding.saveBtn.visibility = View.VISIBLE
        if (updateOriginalOrder){
            getOrderDetail(false)
        }
    }

    /**
     * Queries addresses for the order's city. Every outcome ends in hideLoading and a full
     * loadInfo, so a failed address lookup still renders the order.
     */
    fun getAddressByCity() {
        mainUseCase.getAddressBook(editedOrder.delivery_city_id, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<List<DomAddress>> {
            override fun onSuccess(
                data: List<DomAddress>,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages,
            ) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // The !! throws if the mapper returns null; the mapper also receives editedOrder.
                addressBookList = AddressMapper().transformList (data, editedOrder.delivery_city_id, editedOrder)!!
                hideLoading()
                loadInfo()
            }

            override fun onError(e: RepositoryErrors) {
                hideLoading()
                loadInfo()
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getAddressBook onUndefinedError: $requestError")
                hideLoading()
                loadInfo()
            }

        })
    }

    /**
     * Releases the parent OrderDetailFragment's blockEvents so that its actions respond again
     * after this screen closes.
     */
    override fun onBackPressed(): Boolean {
        if (parentFragment is OrderDetailFragment) {
            (parentFragment as OrderDetailFragment).blockEvents = false
        }
        return super.onBackPressed()
    }

}
