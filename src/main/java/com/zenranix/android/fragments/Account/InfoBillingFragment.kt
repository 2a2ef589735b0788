/*
 * Lists the billing profiles stored through DataManager and lets the user add, edit or delete one,
 * or use one to request an invoice for the order whose id arrives in the fragment arguments.
 * onCreateView reads the order id, onViewCreated wires the list and the add button, and every
 * onResume reloads the profiles in fetchInfo and rebuilds the adapter with callbacks for edit,
 * generate and delete. The shared blockEvents flag is set when a navigation or the invoice dialog
 * starts, and cleared on resume, on dialog close and in each createInvoice callback.
 * requestInvoice copies a profile into a DomInfoBilling and calls MainUseCase.createInvoice; on
 * success it saves the returned credentials, refreshes a parent OrderDetailFragment and goes back.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RecyAdapterBillingInfo
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.Realm.DataManager
import com.zenranix.android.Realm.Models.InfoBilling
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentInfoBillingBinding
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.fragments.dialog.ConfirmInvoicePopUpDialog
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomInfoBilling
import com.zenranix.domain.repository.models.DomInvoiceResult
import com.zenranix.domain.repository.usecases.MainUseCase

import java.util.Locale

import javax.inject.Inject

class InfoBillingFragment : RootFragment() {

    /**
     * Assigned in onAttach and used for the toolbar, the delete confirmation and the error
     * dialogs, so it must not be read before the fragment is attached.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentInfoBillingBinding

    /**
     * Replaced on every fetchInfo and handed to the adapter, so the positions reported by the
     * adapter callbacks index into this list.
     */
    private var infos = ArrayList<InfoBilling>()
    private lateinit var billingAdapter : RecyAdapterBillingInfo
    /**
     * Stays "" when no argument was given; it appears in the toolbar title and is sent as the
     * order for createInvoice.
     */
    var orderId: String = ""

    @Inject lateinit var mainUseCase: MainUseCase

    // region Ciclo de vida

    companion object {
        /**
         * Bundle key written by getArgs and read back in onCreateView.
         */
        private const val ORDER_ID = "order_id"
        const val SCHEDULE_TYPE : Int = 1

        /**
         * Callers assign the returned bundle to the fragment's arguments before showing it.
         */
        fun getArgs(orderId: String): Bundle {
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            return args
        }

    }

    /**
     * Fails immediately with a RuntimeException when the host activity does not implement
     * FragmentToHomeActivity, instead of failing later on the uninitialized listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.let {
            if (it is Interfaces.FragmentToHomeActivity) {
                listener = it
            } else {
                throw RuntimeException("Activity must be implement HomeFragment")
            }
        }
    }
    /**
     * Reloading here means that after returning from the add or edit screen the list shows the
     * saved changes; blockEvents is cleared because any navigation started from this screen has
     * ended.
     */
    override fun onResume() {
        super.onResume()
        blockEvents = false
        fetchInfo()
    }

    /**
     * Unblocks the parent's own events so the parent reacts to taps again after this child is
     * popped.
     */
    override fun onBackPressed(): Boolean {
        if(parentFragment is NewAccountFragment){
            (parentFragment as NewAccountFragment).blockEvents = false
        }

        if(parentFragment is OrderDetailFragment){
            (parentFragment as OrderDetailFragment).blockEvents = false
        }
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument gives "", so the title becomes just "NO. ".
        orderId = arguments?.getString(ORDER_ID).orEmpty()
        binding = FragmentInfoBillingBinding.inflate(layoutInflater)
        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        blockEvents = false
        binding.recyInfoBilling.layoutManager = LinearLayoutManager(activity)

        // blockEvents keeps a second tap from opening the add screen twice while the first
        // navigation is in progress.
        binding.addData.setOnClickListener {
            if(!blockEvents){
                blockEvents = true
                goOrLocked(InfoBillingAddFragment())
            }
        }
        ClickGuard.guard(binding.addData)

        bindToolbarActions()
    }

    fun bindToolbarActions() {
        // For example, orderId "ab12" gives the title "NO. AB12", uppercased with the default
        // locale.
        listener.provideHomeActivity().bindToolbarActions(this, title = "No. $orderId".uppercase(Locale.getDefault()))
    }

    // endregion
    // region Métodos
    
    private fun fetchInfo()
    {
        // The cast assumes the InfoBilling query returns an ArrayList of InfoBilling.
        infos = DataManager.getAll(Enums.TypeObject.InfoBilling) as ArrayList<InfoBilling>

        val parentListener = object: RecyAdapterBillingInfo.Listener {
            override fun onEdit(item: InfoBilling, position: Int) {
                if(!blockEvents){
                    blockEvents = true
                    val fragment = InfoBillingAddFragment()
                    // Reads the id from infos at the given position rather than from item, and the
                    // !! throws if that record has no id.
                    fragment.arguments = InfoBillingAddFragment.getArgs(infos[position].id!!)
                    goOrLocked(fragment)
                }
            }

            override fun onGenerate(item: InfoBilling, position: Int) {
                if(!blockEvents){
                    blockEvents = true
                    // blockEvents stays true while the dialog is open; it is cleared by
                    // onCloseAction, or by the createInvoice callbacks once requestInvoice runs.
                    ConfirmInvoicePopUpDialog(object : ConfirmInvoicePopUpDialog.Listener{
                        override fun onGenerateInvoice() {
                            requestInvoice(item)
                        }

                        override fun onCloseAction() {
                            blockEvents = false
                        }
                    }, item).show(childFragmentManager,"ConfirmInvoicePopUpDialog")
                }
            }

            override fun onDelete(item: InfoBilling, position: Int) {
                // When the user accepts, the stored record is deleted using its rfc as the ID, the
                // adapter removes the row, and the empty state is re-evaluated from infos, the
                // list the adapter was given.
                listener.provideHomeActivity().ShowConfirm(
                    title = getString(R.string.info_billing_add_fragment_delete_billing_information),
                    desc = getString(R.string.info_billing_add_fragment_delete_billing_information_question),
                    txt1 = getString(R.string.info_billing_add_fragment_accept),
                    listener1 = {
                        listener.provideHomeActivity().HideDialog()
                        DataManager.deleteObjectByID(Enums.TypeObject.InfoBilling, item.rfc.toString())
                        billingAdapter.deleteItem(item, position)
                        if(infos.isNotEmpty()) binding.layoutEmpty.visibility = View.GONE else binding.layoutEmpty.visibility = View.VISIBLE
                    }
                )
            }

        }
        billingAdapter = RecyAdapterBillingInfo(requireActivity(), infos, parentListener)
        binding.recyInfoBilling.adapter = billingAdapter

        // Shows the empty layout only when there are no stored profiles.
        if(infos.isNotEmpty()) binding.layoutEmpty.visibility = View.GONE else binding.layoutEmpty.visibility = View.VISIBLE

    }

    /**
     * A null info sends a DomInfoBilling whose fields are all empty strings; the first and
     * eleventh fields are always "".
     */
    internal fun requestInvoice(info: InfoBilling?) {
        showLoading()

        val details = DomInfoBilling("", info?.business_name.orEmpty(), info?.applicant_name.orEmpty(), info?.payment_method.orEmpty(), info?.email.orEmpty(), info?.rfc.orEmpty(), info?.street.orEmpty(), info?.ext_number.orEmpty(),
            info?.colony.orEmpty(), info?.location.orEmpty(), "", info?.city.orEmpty(), info?.state.orEmpty(),
            info?.zip_code.orEmpty(), info?.account_number.orEmpty()
        )

        // The origin and AWS credentials come from DomManager; exactly one of the three callbacks
        // below is expected to run.
        mainUseCase.createInvoice(orderId, details, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomInvoiceResult> {
            // Hides the loader and clears blockEvents before showing the error, so the user can
            // try again.
            override fun onError(e: RepositoryErrors) {
                hideLoading()
                blockEvents = false
                val msg = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                val title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e))
                showDialog(listener.provideHomeActivity(), title, msg, Constants.DIALOG_ICONS.ERROR)
            }

            override fun onSuccess(
                data: DomInvoiceResult,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages
            ) {

                // Stores the credentials returned with the result before any UI work, so later
                // requests can use them.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                hideLoading()
                // In the success dialog, accepting refreshes a parent OrderDetailFragment's order
                // detail before the back press removes this screen.
                blockEvents = false
                (activity as BaseActivity).ShowSuccess(
                    title = getString(R.string.info_billing_add_fragment_invoice_processed),
                    desc = getString(R.string.info_billing_add_fragment_invoice_processed_success_desc),
                    txt1 = getString(R.string.info_billing_add_fragment_aware),
                    listener1 = {
                        (activity as BaseActivity).HideDialog()
                        if(parentFragment is OrderDetailFragment){
                            (parentFragment as OrderDetailFragment).getOrderDetail()
                        }
                        requireActivity().onBackPressed()
                    }
                )
            }

            // Logs the raw error to Crashlytics and shows it under the generic
            // BusinessErrors.Error title.
            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("createInvoice onUndefinedError: $requestError")
                hideLoading()
                blockEvents = false
                val msg = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error))
                showDialog(listener.provideHomeActivity(), msg, requestError, Constants.DIALOG_ICONS.ERROR)
            }

        })

    }


    // endregion
}
