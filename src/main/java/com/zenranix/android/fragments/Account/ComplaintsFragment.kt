/*
 * Runs a support form that files a ticket, optionally tied to one of the user's orders. When the
 * view is created, the screen makes a chain of requests: orders first (signed-in users with no
 * preset orderId only), then stores, then ticket subjects, and then fills the state and reason
 * spinners. Submitting checks the fields, sends a ticket request and shows the result. The shared
 * blockEvents flag stops a second submit while a request is in flight, and every outcome clears
 * it.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.NothingSelectedSpinnerAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentComplaintsBinding
import com.zenranix.android.entities.Generic
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.Store
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.GenericMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.entities.mappers.StoreMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomGeneric
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.models.DomStore
import com.zenranix.domain.repository.models.DomTicket
import com.zenranix.domain.repository.models.DomTicketInfo
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

/**
 * Needs an injected MainUseCase and a host activity implementing Interfaces.FragmentToHomeActivity
 * before any loading starts.
 */
class ComplaintsFragment : RootFragment() {

    private lateinit var binding: FragmentComplaintsBinding
    /**
     * Set in onAttach; error dialogs and the toolbar reach the home activity through it.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity

    @Inject
    lateinit var mainUseCase: MainUseCase
    /**
     * Cached subject list; getTicketSubjects skips the network call while it is non-empty, and
     * spinner position p maps to reasons[p - 1].
     */
    var reasons = arrayListOf<Generic>()
    /**
     * Cached store list, filled from the "ordered_list" entry; getStates skips the request while
     * it is non-empty.
     */
    var stores = arrayListOf<Store>()
    /**
     * When non-empty, the order spinner is hidden, this value becomes the purchase id, the toolbar
     * shows it, and analytics logs a complaint instead of a plain ticket.
     */
    var orderId = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentComplaintsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other context throws, so listener is always set once onAttach returns.
        if (context is Interfaces.FragmentToHomeActivity) listener = context
        else throw RuntimeException("Activity must be implement HomeFragment")
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden only while the activity is not finishing and the view still
        // exists, because requireActivity and requireView would throw otherwise.
        activity?.let { act -> if (!act.isFinishing && view != null) Utils.softKeyBoardAction(requireActivity(), requireView(), false) }
        // Clears the parent's blockEvents flag so the parent screen takes input again after this
        // one closes.
        if (parentFragment is NewAccountFragment) (parentFragment as NewAccountFragment).blockEvents = false
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load chain getOrders → getStates → getTicketSubjects, which ends in
        // loadStatesnReasons.
        getOrders()
        // Touching anywhere in the scroll view lets it intercept touches again; returning false
        // lets normal handling go on.
        binding.fragmentComplaintsScrollview.setOnTouchListener { _, _ ->
            binding.fragmentComplaintsEditComments.parent.requestDisallowInterceptTouchEvent(false)
            return@setOnTouchListener false
        }
        // Touching the comments field stops its parent from intercepting, so a drag scrolls the
        // field's own text instead of the page.
        binding.fragmentComplaintsEditComments.setOnTouchListener { _, _ ->
            binding.fragmentComplaintsEditComments.parent.requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener false
        }
        binding.fragmentComplaintsBtnCreateTicket.setOnClickListener {
            // The flag is set before validation; validateFields clears it on failure, and every
            // createTicket callback clears it.
            if(!blockEvents){
                blockEvents = true
                validateFields() }
        }
        ClickGuard.guard(binding.fragmentComplaintsBtnCreateTicket)

        // Guest sessions start with empty fields; other users get name, email and phone prefilled
        // from the session.
        if (!SessionManager.guestLogin) {
            binding.fragmentComplaintsEditName.setText(SessionManager.name)
            binding.fragmentComplaintsEditEmail.setText(SessionManager.account)
            binding.fragmentComplaintsEditPhone.setText(SessionManager.phoneNumber)
        }
    }

    private fun validateFields() {
        // Checks run in order and only the first failing check gives the message, e.g. an empty
        // name plus a bad email shows only the name message. An empty result means every check
        // passed.
        var veriferMsg = when {
            binding.fragmentComplaintsEditName.text.toString().isEmpty() -> getString(R.string.complaints_fragment_name_msg)
            binding.fragmentComplaintsEditPhone.text.toString().isEmpty() -> getString(R.string.complaints_fragment_edit_phone_msg)
            binding.fragmentComplaintsEditEmail.text.toString().isEmpty() -> getString(R.string.complaints_fragment_email_msg)
            !Patterns.EMAIL_ADDRESS.matcher(binding.fragmentComplaintsEditEmail.text).matches() -> getString(R.string.complaints_fragment_valid_email_msg)
            // Position 0 in both spinners is the hint row from NothingSelectedSpinnerAdapter, so 0
            // means nothing was chosen.
            binding.fragmentComplaintsState.selectedItemPosition == 0 -> getString(R.string.complaints_fragment_state_msg)
            binding.fragmentComplaintsReason.selectedItemPosition == 0 -> getString(R.string.complaints_fragment_reason_msg)
            binding.fragmentComplaintsEditComments.text.isEmpty() -> getString(R.string.complaints_fragment_comments_msg)
            else -> ""
        }
        if (veriferMsg.isNotEmpty()) {
            (activity as BaseActivity).ShowAlert(getString(R.string.complaints_fragment_empty_fields), veriferMsg)
            blockEvents = false
        } else {
            requestComplaint()
        }
    }

    private fun requestComplaint() {
        showLoading()
        // A preset orderId takes priority; otherwise the selected order's toString is used, or ""
        // when the spinner has no selection.
        val purchaseId = if (orderId.isEmpty()) binding.fragmentComplaintsOrders.selectedItem?.toString() ?: "" else orderId
        val email = binding.fragmentComplaintsEditEmail.text.toString()
        // Spinner position 0 is the "nothing selected" hint
        val reasonPos = binding.fragmentComplaintsReason.selectedItemPosition - 1
        // Example: reason spinner position 3 gives reasonPos 2, so reasons[2] supplies the id and
        // the name.
        val reasonId = reasons[reasonPos].id
        val reasonName = reasons[reasonPos].name
        val phone = binding.fragmentComplaintsEditPhone.text.toString()
        // The state spinner uses the same one-row hint offset; the store id is sent as a string.
        val stateId = stores[binding.fragmentComplaintsState.selectedItemPosition - 1].id.toString()
        val comments = binding.fragmentComplaintsEditComments.text.toString()
        // The subtype carries the same value as reasonId.
        val subtype = reasons[reasonPos].id
        val source = "Android"

        // The request uses the origin and AWS credentials currently held by DomManager.
        mainUseCase.createTicket(DomTicketInfo(email,reasonId,reasonName,purchaseId,phone,stateId,comments,source,subtype),DomManager.domOrigin,DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomTicket>{
            override fun onSuccess(
                data: DomTicket,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages
            ) {
                // On success: clear the flag, hide loading, log analytics, then show the ticket
                // number with a "#" prefix. Closing the dialog also leaves this screen.
                blockEvents = false
                hideLoading()
                setAnalyticsEvent()
                (activity as BaseActivity).ShowSuccess("#${data.ticketId}", getString(R.string.complaints_fragment_creation_success), getString(R.string.complaints_fragment_aware)) {
                    (activity as BaseActivity).HideDialog()
                    requireActivity().onBackPressed()
                }

            }

            // Known repository errors are mapped to string resources for the dialog title and
            // message; the user stays on the form.
            override fun onError(e: RepositoryErrors) {
                hideLoading()
                blockEvents = false
                showDialog(listener.provideHomeActivity(),
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                    getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                    Constants.DIALOG_ICONS.ERROR)
            }

            // Unknown errors are logged to Crashlytics and their raw text becomes the dialog
            // message under the generic error title.
            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("createTicket onUndefinedError: " + requestError)
                hideLoading()
                blockEvents = false
                showDialog(
                    listener.provideHomeActivity(),
                    getString(
                        ConvertErrorsToString.getBusinessErrorsTitle(
                            BusinessErrors.Error
                        )
                    ),
                    requestError,
                    Constants.DIALOG_ICONS.ERROR
                )
            }

        })
    }

    private fun setAnalyticsEvent() {
        // A preset order logs bxAddComplaint with the order id; otherwise bxAddTicket is logged
        // with no parameters.
        if (orderId.isNotEmpty()) {
            val params: Bundle? = Bundle()
            params?.putString(AnalyticsHelper.Param.orderId.value, orderId)
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddComplaint, params)
        } else AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddTicket, null)
    }

    private fun getStates() {
        // With stores cached, the spinners are filled straight away, skipping getTicketSubjects
        // and the toolbar binding.
        if (stores.size > 0) {
            hideLoading()
            loadStatesnReasons()
        } else mainUseCase.getStores(DomManager.domOrigin,DomManager.domAWSCredentials, object: MainUseCase.ObjectAWSListener<HashMap<String, List<DomStore>>>{
            override fun onSuccess(
                data: HashMap<String, List<DomStore>>,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages
            ) {
                // Each successful response carries credentials, which are saved to the session for
                // later calls.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // Only the "ordered_list" entry of the mapped result is used; the !! throws if the
                // mapper returns null.
                stores = StoreMapper().transformHashMap(data)!!["ordered_list"] as ArrayList<Store>
                // Subjects load only after stores arrive, so loadStatesnReasons sees both lists.
                getTicketSubjects()
            }

            override fun onError(e: RepositoryErrors) {
                hideLoading()
                // If the fragment is already detached, the dialog and the back navigation are
                // skipped. Otherwise the screen closes after showing the error, because the form
                // cannot be used without stores.
                if (!isAdded) return
                showDialog(listener.provideHomeActivity(),
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                    getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                    Constants.DIALOG_ICONS.ERROR)
                requireActivity().onBackPressed()
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getStores onUndefinedError: " + requestError)
                hideLoading()
                if (!isAdded) return
                showDialog(
                    listener.provideHomeActivity(),
                    getString(
                        ConvertErrorsToString.getBusinessErrorsTitle(
                            BusinessErrors.Error
                        )
                    ),
                    requestError,
                    Constants.DIALOG_ICONS.ERROR
                )
                requireActivity().onBackPressed()
            }

        })
    }

    private fun getTicketSubjects() {
        // With subjects cached, the spinners are filled directly and the toolbar is not rebound.
        if (reasons.size > 0) {
            hideLoading()
            loadStatesnReasons()
        } else mainUseCase.getTicketSubjects(DomManager.domOrigin,DomManager.domAWSCredentials, object: MainUseCase.ObjectAWSListener<List<DomGeneric>>{
            override fun onSuccess(
                data: List<DomGeneric>,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages
            ) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // Replaces the cached list; the spinner indices in requestComplaint depend on this
                // order.
                reasons = GenericMapper.transformList(data)
                loadStatesnReasons()
                // The toolbar is bound only on this path, after both lists have loaded.
                bindToolbarActions()
                hideLoading()
            }

            override fun onError(e: RepositoryErrors) {
                hideLoading()
                // The same detach guard and back navigation apply here: the form cannot work
                // without reasons.
                if (!isAdded) return
                showDialog(listener.provideHomeActivity(),
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                    getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                    Constants.DIALOG_ICONS.ERROR)
                requireActivity().onBackPressed()
            }

            override fun onUndefinedError(requestError: String) {
                // Logged before the detach check, so the failure is recorded even when no dialog
                // is shown.
                CrashlyticsClientManager.setLogException("getTicketSubjectsonUndefinedError: " + requestError)
                hideLoading()
                if (!isAdded) return
                showDialog(
                    listener.provideHomeActivity(),
                    getString(
                        ConvertErrorsToString.getBusinessErrorsTitle(
                            BusinessErrors.Error
                        )
                    ),
                    requestError,
                    Constants.DIALOG_ICONS.ERROR
                )
                requireActivity().onBackPressed()
            }

        })
    }

    fun bindToolbarActions() {
        if (orderId.isNotEmpty()) {
            // Example: orderId "ab12" gives the title "NO. AB12"; with no order, the literal
            // "none" is passed.
            listener.provideHomeActivity().bindToolbarActions(this, false, "No. $orderId".uppercase())
        } else listener.provideHomeActivity().bindToolbarActions(this, false, "none")
    }

    private fun loadStatesnReasons() {
        // Async callbacks can arrive after detach, when requireActivity would throw.
        if (!isAdded) return
        // Both spinners are built only when stores exist, so an empty store list leaves the reason
        // spinner empty too and shows an error instead.
        if (stores.size > 0) {
            ArrayAdapter<Store>(requireActivity(), R.layout.spinner_item, stores).also { adapter ->
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                // Wraps the adapter so a hint row sits at position 0, which validateFields and
                // requestComplaint account for.
                binding.fragmentComplaintsState.adapter = NothingSelectedSpinnerAdapter(
                    adapter,
                    R.layout.spinner_item,
                    activity,
                    getString(R.string.complaints_fragment_shipping_state))
            }
            ArrayAdapter<Generic>(requireActivity(), R.layout.spinner_item, reasons).also { adapter ->
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding.fragmentComplaintsReason.adapter = NothingSelectedSpinnerAdapter(
                    adapter,
                    R.layout.spinner_item,
                    activity,
                    getString(R.string.complaints_fragment_reason))
            }
        } else (activity as BaseActivity).ShowError(getString(R.string.complaints_fragment_states), getString(R.string.complaints_fragment_states_msg))
    }

    private fun getOrders() {
        showLoading()
        // The order list is fetched only for signed-in users without a preset order.
        if (!SessionManager.guestLogin && orderId.isEmpty()) {
            // The first three arguments are passed to the use case as given.
            mainUseCase.getOrders(14, "30", "1",DomManager.domOrigin,DomManager.domAWSCredentials, object: MainUseCase.ObjectTAWSListener<List<DomOrder>>{
                override fun onSuccess(
                    data: List<DomOrder>,
                    totalItems: Int,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    // Orders fill the spinner, then the chain goes on to stores.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    val list: ArrayList<NewOrder> = NewOrderMapper.transformList(data)
                    loadOrders(list)
                    getStates()
                }

                override fun onError(e: RepositoryErrors) {
                    // A failed order request is not shown to the user; loading goes on to stores
                    // and the order spinner stays without an adapter.
                    getStates()
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getOrders onUndefinedError: " + requestError)
                    getStates()
                }
            })
        } else {
            // With no order list to offer, the spinner is hidden and the chain goes straight to
            // stores.
            binding.fragmentComplaintsOrders.visibility = View.GONE
            getStates()
        }
    }

    private fun loadOrders(newOrders: List<NewOrder>) {
        ArrayAdapter<NewOrder>(requireActivity(), R.layout.spinner_item, newOrders).also { adapter ->
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            // The hint row asks the user to pick an order; requestComplaint reads the selected
            // item's toString as the purchase id.
            binding.fragmentComplaintsOrders.adapter = NothingSelectedSpinnerAdapter(
                adapter,
                R.layout.spinner_item,
                activity,
                getString(R.string.complaints_fragment_select_order))
        }
    }

}
