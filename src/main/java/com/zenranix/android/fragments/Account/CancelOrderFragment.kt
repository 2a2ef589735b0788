/*
 * Lets the user pick a reason for cancelling an order and sends the cancellation. onCreateView
 * reads the order id and sha1uid from arguments built by getArgs. onViewCreated wires the button
 * and text watcher, then loads the reasons into a list. Each selection or text edit reruns
 * updateCancelBtn, which sets canCancel and the button colour. A tap submits cancelOrder only
 * while canCancel is true and blockEvents is false. blockEvents blocks repeat submissions and is
 * cleared on failure; the parent OrderDetailFragment's blockEvents is cleared on success or back
 * navigation.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenranix.android.Adapters.RecyclerViewCancelOrderReasonsAdapter
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentCancelOrderBinding
import com.zenranix.android.entities.Generic
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.GenericMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomGeneric
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

class CancelOrderFragment : RootFragment() {

    private lateinit var binding: FragmentCancelOrderBinding
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    var sha1uid = ""
    var orderId = ""
    /**
     * Replaced as a whole each time the reasons load successfully, then handed to the adapter in
     * showCancelReasons.
     */
    var orderCancelReasons: MutableList<Generic> = ArrayList()
    /**
     * Starts with an empty id, meaning no reason is chosen yet; updateCancelBtn treats an empty id
     * as not cancellable.
     */
    var orderCancelReasonSelected = Generic("", "")
    /**
     * Gates the next-button click and is recomputed only by updateCancelBtn.
     */
    var canCancel = false

    @Inject
    lateinit var mainUseCase: MainUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement this interface, because the error handlers get the
        // activity for their dialogs through listener.
        listener = if (context is Interfaces.FragmentToHomeActivity) {
            context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both keys must be present or the fragment fails at creation; getArgs writes exactly
        // these two keys.
        if (arguments == null || !requireArguments().containsKey(ORDER_ID) || !requireArguments().containsKey(SHA1UID)) {
            throw RuntimeException("Must be use OrderDetailFragment.getArgs()")
        }
        // The non-null assertion still throws if a key is present but holds a null value.
        sha1uid = arguments?.getString(SHA1UID)!!
        orderId = arguments?.getString(ORDER_ID)!!
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener {
            // blockEvents is set before the request starts, so further taps are ignored until a
            // callback resets it.
            if(!blockEvents && canCancel){
                blockEvents = true
                cancelOrder()
            }
        }

        // Editing the free text revalidates, because for the text-requiring reason the emptiness
        // of this field alone decides canCancel.
        binding.editReason.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateCancelBtn()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Reasons are requested only after the listeners are in place, so a selection made as soon
        // as the list appears is handled.
        getCancelReasons()
    }
    private fun getCancelReasons(){
        showLoading()
        mainUseCase.getOrderCancelReasons(DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(),
            object: MainUseCase.ObjectAWSListener<List<DomGeneric>>{
                // The credentials returned with the response are stored in the session before the
                // data is used.
                override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    orderCancelReasons.clear()
                    // The mapped list becomes the new field value, so the adapter built next shows
                    // this list.
                    orderCancelReasons = GenericMapper.transformList(data) as MutableList<Generic>
                    showCancelReasons()
                    hideLoading()
                }
                // A failed load shows the error dialog and then leaves the screen, since no reason
                // could be chosen.
                override fun onError(e: RepositoryErrors) {
                    hideLoading()
                    val activity = listener.provideHomeActivity()
                    val title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e))
                    val message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    showDialog(activity, title, message, Constants.DIALOG_ICONS.ERROR)
                    requireActivity().onBackPressed()

                }
                // The error is logged, and the raw request error text is shown as the dialog
                // message under a generic error title.
                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getAddressTypes onUndefinedError: $requestError")
                    hideLoading()
                    val activity = listener.provideHomeActivity()
                    val title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error))
                    showDialog(activity, title, requestError, Constants.DIALOG_ICONS.ERROR)
                    requireActivity().onBackPressed()
                }
            })
    }

    private fun showCancelReasons(){
        // A new adapter is built on each call; tapping a row stores that reason and revalidates
        // the button.
        val adapter = RecyclerViewCancelOrderReasonsAdapter(orderCancelReasons, object : RecyclerViewCancelOrderReasonsAdapter.Listener {
            override fun onClick(generic: Generic, position: Int) {
                orderCancelReasonSelected = generic
                updateCancelBtn()
            }
        })
        binding.cancelReasonList.layoutManager = LinearLayoutManager(requireContext())
        binding.cancelReasonList.adapter = adapter
    }

    /**
     * Example: selected id "26" with empty text gives canCancel false, a visible input and a gray
     * button; typing any character makes it true and pink. Selecting id "3" hides the input and
     * gives true. The initial Generic("", "") gives false.
     */
    private fun updateCancelBtn(){
        if(orderCancelReasonSelected.id == "26"){ // Id 26 = motivo que requiere texto escrito
            canCancel = binding.editReason.text.toString().isNotEmpty()
            binding.inputReason.visibility = View.VISIBLE
        }else {
            canCancel = orderCancelReasonSelected.id.isNotEmpty()
            binding.inputReason.visibility = View.GONE
        }
        if(!canCancel){
            binding.btnNext.setBackgroundDrawable(resources.getDrawable(R.drawable.ripple_gray_ligth_with_border))
        }else{
            binding.btnNext.setBackgroundDrawable(resources.getDrawable(R.drawable.ripple_pink_primary_with_border))
        }
    }

    private fun cancelOrder(){
        showLoading()
        // The typed text is always sent with the reason id, even when the input is hidden.
        val cancelId = orderCancelReasonSelected.id
        mainUseCase.cancelOrder(cancelId, binding.editReason.text.toString(), orderId, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(),
        object: MainUseCase.ObjectAWSListener<Boolean>{
            override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // The credentials are saved even when the fragment is detached; everything after
                // this needs a live fragment.
                if (!isAdded) return
                hideLoading()
                // A true result unlocks the parent order detail, asks it to refresh its orders and
                // pops this screen. A false result keeps the user here with an info dialog titled
                // with the order id.
                if(data){
                    if(parentFragment is OrderDetailFragment){
                        (parentFragment as OrderDetailFragment).blockEvents = false
                        (parentFragment as OrderDetailFragment).refreshParentOrders()
                    }
                    requireActivity().onBackPressed()
                }else{ // Si regreso un false
                    // Clearing the flag lets the user try again after the refusal dialog.
                    blockEvents = false
                    val title = getString(R.string.history_detail_fragment_order) + " $orderId"
                    val message = getString(R.string.cancel_order_false_string)
                    showDialog(requireActivity(), title, message, Constants.DIALOG_ICONS.INFO_PINK)
                }
            }
            override fun onError(e: RepositoryErrors) {
                hideLoading()
                // The flag is cleared before the isAdded check, so it is reset even if the
                // fragment was detached during the request.
                blockEvents = false
                if (!isAdded) return
                val activity = listener.provideHomeActivity()
                val title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e))
                val message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                showDialog(activity, title, message, Constants.DIALOG_ICONS.ERROR)

            }
            // Same as onError, except the error is first logged and the raw request error text
            // becomes the dialog message.
            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getAddressTypes onUndefinedError: $requestError")
                hideLoading()
                blockEvents = false
                if (!isAdded) return
                val activity = listener.provideHomeActivity()
                val title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error))
                showDialog(activity, title, requestError, Constants.DIALOG_ICONS.ERROR)
            }
        })
    }
    /**
     * Unlocks the parent order detail so its events work again after returning to it, then defers
     * to the base back handling.
     */
    override fun onBackPressed(): Boolean {
        if(parentFragment is OrderDetailFragment){
            (parentFragment as OrderDetailFragment).blockEvents = false
        }
        return super.onBackPressed()
    }
    companion object{
        private const val ORDER_ID = "orderId"
        private const val SHA1UID = "sha1uid"

        /**
         * Builds the bundle that onCreateView requires, with both values stored under the private
         * keys.
         */
        fun getArgs(orderId: String, sha1uid: String): Bundle{
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            args.putString(SHA1UID, sha1uid)
            return  args
        }
    }
}
