/*
 * Runs one add-or-edit screen for a billing profile: onCreateView looks up the profile named in
 * the arguments, onViewCreated fills the payment spinner from two parallel string arrays and loads
 * that profile into the form, the RFC search asks mainUseCase for the server's record and
 * overwrites the form with it, and saving validates the fields, writes an InfoBilling through
 * DataManager and closes. The inherited blockEvents flag is the shared lock: search and save take
 * it, each result path releases it, and onBackPressed releases the parent list's lock.
 * applicantName and stateId carry values from the load or search to the save.
 */
package com.zenranix.android.fragments.Account

import android.app.Activity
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
import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Realm.DataManager
import com.zenranix.android.Realm.Models.InfoBilling
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentInfoBillingAddBinding
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomRFCInfo
import com.zenranix.domain.repository.usecases.MainUseCase

import java.util.Locale

import javax.inject.Inject

/**
 * Adds a billing (tax) profile, or edits the one whose id getArgs names. Profiles are stored on
 * the device only, keyed by their RFC; the RFC search fills the form from the server's record.
 */
class InfoBillingAddFragment : RootFragment() {

    companion object {
        private const val INFO_BILLING_ID = "info_billing_id"

        /**
         * Wraps the profile id for the fragment's arguments; without these arguments the screen
         * opens as a new, empty profile.
         */
        fun getArgs(id: String): Bundle {
            val args = Bundle()
            args.putString(INFO_BILLING_ID, id)
            return args
        }
    }

    /**
     * Must be set by the members injector before searchRFC runs, or the lateinit read throws.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Set in onAttach; the host activity has to implement the interface or attaching fails.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentInfoBillingAddBinding

    /**
     * The stored profile being edited, or null for a new one; saveInfoBilling reads its rfc,
     * account_number and country.
     */
    private var infoBilling: InfoBilling? = null
    /**
     * A display name and a code at the same index describe one payment method, so the two resource
     * arrays must keep the same order and length.
     */
    private var paymentMethodNames = ArrayList<String>()
    private var paymentMethodCodes = ArrayList<String>()

    // Filled by the RFC search; the form has no field for them.
    private var applicantName: String? = null
    private var stateId: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With an id the fragment edits that profile; a failed lookup opens an empty form.
        if (arguments != null && arguments?.containsKey(INFO_BILLING_ID) == true) {
            // The catch covers a thrown lookup and also a null result, since casting null to the
            // non-null InfoBilling throws.
            val id = arguments?.getString(INFO_BILLING_ID) ?: ""
            infoBilling = try {
                DataManager.getObjectByID(Enums.TypeObject.InfoBilling, id) as InfoBilling
            } catch (e: Exception) {
                null
            }
        }
        binding = FragmentInfoBillingAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset whenever the view is created, so a lock left taken by an earlier view does not
        // keep the buttons dead.
        blockEvents = false

        // Replaced from resources on every view creation; loadInfoBilling and saveInfoBilling both
        // index these lists.
        paymentMethodNames = arrayListOf(*resources.getStringArray(R.array.info_billing_add_payment_method_names))
        paymentMethodCodes = arrayListOf(*resources.getStringArray(R.array.info_billing_add_payment_method_codes))

        val adapterPayment = ArrayAdapter(requireActivity(), R.layout.spinner_item, paymentMethodNames)
        adapterPayment.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // Position 0 is the hint row, so the methods sit at 1..n.
        binding.spinnerPaymentMethod.adapter = NothingSelectedSpinnerAdapter(
            adapterPayment,
            R.layout.spinner_item,
            activity,
            getString(R.string.payment_method_string)
        )

        // The lock is taken inside searchRFC only after the RFC passes its empty check, so an
        // empty search leaves the buttons usable.
        binding.btnSearchRFC.setOnClickListener {
            if (!blockEvents) {
                searchRFC(binding.searchRFCInput.text.toString())
            }
        }

        // Taken before validation; saveInfoBilling releases it when a field is missing and keeps
        // it when the screen closes.
        binding.btnSave.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                saveInfoBilling()
            }
        }

        ClickGuard.guard(binding.btnSearchRFC, binding.btnSave)

        // Runs after the spinner adapter and the code list exist, since loading selects a spinner
        // row by code position.
        infoBilling?.let { loadInfoBilling(it) }

        bindToolbarActions()
    }

    /**
     * Needs listener, so it works only after onAttach; puts this screen's uppercase title in the
     * host toolbar.
     */
    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(
            this,
            title = getString(R.string.info_billing_add_fragment_title).uppercase(Locale.getDefault())
        )
    }

    /**
     * Copies a stored profile into the form, null fields showing as empty. The payment code's list
     * index is shifted past the hint row: a code at index 2 selects row 3, and an unknown code
     * leaves the hint selected.
     */
    private fun loadInfoBilling(info: InfoBilling) {
        binding.editBusinessName.setText(info.business_name ?: "")
        binding.editRfc.setText(info.rfc ?: "")
        binding.editEmail.setText(info.email ?: "")
        binding.editStreet.setText(info.street ?: "")
        binding.editExtNumber.setText(info.ext_number ?: "")
        binding.editColony.setText(info.colony ?: "")
        binding.editZipCode.setText(info.zip_code ?: "")
        binding.editLocation.setText(info.location ?: "")
        binding.editTown.setText(info.city ?: "")
        binding.editState.setText(info.state ?: "")
        applicantName = info.applicant_name
        stateId = info.state_id

        val index = paymentMethodCodes.indexOf(info.payment_method ?: "")
        if (index >= 0) binding.spinnerPaymentMethod.setSelection(index + 1)
    }

    private fun searchRFC(text: String) {
        // Normalised before sending, so a typed " ab12 " is searched as "AB12".
        val rfc = text.trim().uppercase(Locale.getDefault())
        if (rfc.isEmpty()) {
            (activity as BaseActivity).ShowAlert(
                getString(R.string.info_billing_add_fragment_empty_fields),
                getString(R.string.info_billing_add_fragment_search_rfc_msg)
            )
            return
        }

        // From here every callback path below releases the lock and hides the loading view.
        blockEvents = true
        Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        showLoading()
        // The request carries the current origin and AWS credentials from DomManager; the listener
        // receives the record plus a credentials object.
        mainUseCase.searchRFC(rfc, DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomRFCInfo> {
            override fun onSuccess(data: DomRFCInfo, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // The credentials that arrive with the result are mapped and stored through
                // SessionManager before the form is touched.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                blockEvents = false
                hideLoading()
                loadRFCInfo(data)
            }

            // Known errors are turned into string resources for the title and message of an error
            // dialog shown on the host activity.
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                showDialog(
                    listener.provideHomeActivity() as Activity,
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                    getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                    Constants.DIALOG_ICONS.ERROR
                )
            }

            // An unmapped failure is logged to Crashlytics with its raw text, which is also shown
            // as the dialog message under the generic error title.
            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("searchRFC onUndefinedError: $requestError")
                blockEvents = false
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

    /**
     * The server's record replaces the address and name fields; the payment method stays as
     * chosen.
     */
    private fun loadRFCInfo(info: DomRFCInfo) {
        binding.editBusinessName.setText(info.name)
        binding.editRfc.setText(info.rfc)
        binding.editEmail.setText(info.email)
        binding.editStreet.setText(info.address1)
        binding.editExtNumber.setText(info.addressNumber)
        binding.editColony.setText(info.address2)
        binding.editZipCode.setText(info.zipCode)
        binding.editLocation.setText(info.locality)
        binding.editTown.setText(info.city)
        binding.editState.setText(info.state)
        applicantName = info.contact
        // A state id that does not parse as an integer becomes null: "14" gives 14, "x" gives
        // null.
        stateId = info.stateId.toIntOrNull()
    }

    /**
     * Returns the message for the first missing or invalid field, or "" when the form can be
     * saved.
     */
    private fun missingInformation(): String {
        // Checks run in a fixed order and the first failing one decides the message; for example a
        // named profile whose RFC has 11 characters reports the invalid-RFC message even if the
        // email is empty too.
        val rfc = binding.editRfc.text.toString().trim()
        val email = binding.editEmail.text.toString().trim()
        return when {
            binding.editBusinessName.text.toString().trim().isEmpty() ->
                getString(R.string.info_billing_add_fragment_field_required, getString(R.string.fragment_info_billing_bussiness_name))
            rfc.isEmpty() ->
                getString(R.string.info_billing_add_fragment_field_required, getString(R.string.fragment_info_billing_add_rfc))
            // A company's RFC has 12 characters, a person's 13.
            rfc.length < 12 || rfc.length > 13 -> getString(R.string.info_billing_add_fragment_rfc_not_valid)
            email.isEmpty() ->
                getString(R.string.info_billing_add_fragment_field_required, getString(R.string.fragment_info_billing_add_mail))
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.info_billing_add_fragment_email_not_valid)
            binding.editZipCode.text.toString().trim().isEmpty() ->
                getString(R.string.info_billing_add_fragment_field_required, getString(R.string.fragment_info_billing_add_zip_code))
            // Position 0 is the hint row and a negative position means nothing is selected, so
            // both count as missing.
            binding.spinnerPaymentMethod.selectedItemPosition <= 0 ->
                getString(R.string.info_billing_add_fragment_field_required, getString(R.string.payment_method_string))
            else -> ""
        }
    }

    /**
     * The RFC is the record's id, so saving a profile with an RFC already stored replaces it, and
     * a profile whose RFC was edited is stored anew and its old record removed.
     */
    private fun saveInfoBilling() {
        val message = missingInformation()
        if (message.isNotEmpty()) {
            // The lock taken by the save button is released so the user can correct the field and
            // save again.
            blockEvents = false
            (activity as BaseActivity).ShowAlert(getString(R.string.info_billing_add_fragment_empty_fields), message)
            return
        }

        // Uppercased before it becomes the id, so "ab12" and "AB12" name the same record.
        val rfc = binding.editRfc.text.toString().trim().uppercase(Locale.getDefault())
        val oldRfc = infoBilling?.rfc
        // Validation guaranteed position 1 or more, so the index is at least 0: position 3 reads
        // index 2 of both lists.
        val paymentIndex = binding.spinnerPaymentMethod.selectedItemPosition - 1

        val info = InfoBilling().apply {
            id = rfc
            business_name = binding.editBusinessName.text.toString().trim()
            this.rfc = rfc
            email = binding.editEmail.text.toString().trim()
            street = binding.editStreet.text.toString().trim()
            ext_number = binding.editExtNumber.text.toString().trim()
            colony = binding.editColony.text.toString().trim()
            zip_code = binding.editZipCode.text.toString().trim()
            location = binding.editLocation.text.toString().trim()
            city = binding.editTown.text.toString().trim()
            state = binding.editState.text.toString().trim()
            state_id = stateId
            applicant_name = applicantName
            // Fields the form does not show are carried over from the edited profile, and are null
            // for a new one.
            account_number = infoBilling?.account_number
            country = infoBilling?.country
            payment_method = paymentMethodCodes[paymentIndex]
            payment_name = paymentMethodNames[paymentIndex]
        }

        // Example: a profile stored under RFC A and saved as B has A deleted, then B inserted;
        // when the RFC is unchanged only the insert runs.
        if (!oldRfc.isNullOrEmpty() && oldRfc != rfc) {
            DataManager.deleteObjectByID(Enums.TypeObject.InfoBilling, oldRfc)
        }
        DataManager.insert(Enums.TypeObject.InfoBilling, info)

        // The list re-reads the stored profiles in onResume.
        if (parentFragment is InfoBillingFragment) {
            (parentFragment as InfoBillingFragment).onResume()
        }
        // The lock stays taken here because the screen is leaving.
        requireActivity().onBackPressed()
    }

    /**
     * Keyboard hiding is skipped once the activity is finishing or the view is gone, since
     * requireView would throw without a view.
     */
    override fun onBackPressed(): Boolean {
        if (activity != null && !requireActivity().isFinishing && view != null) {
            Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        }
        // The list took its blockEvents when it opened this screen.
        if (parentFragment is InfoBillingFragment) {
            (parentFragment as InfoBillingFragment).blockEvents = false
        }
        return super.onBackPressed()
    }
}
