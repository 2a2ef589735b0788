/*
 * Shows and edits the signed-in client's profile inside the home activity. When the view is
 * created, it loads the client record through MainUseCase and fills the form. If the record has a
 * positive Facebook id, it shows the Facebook labels in place of the email field. Save validates
 * the form and sends a new DomLogin with DomManager's origin and AWS credentials. On success it
 * writes the returned data and credentials to SessionManager and tells a NewAccountFragment parent
 * to refresh its name. The inherited blockEvents flag stays set while a save is running.
 */
package com.zenranix.android.fragments.Account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentMyInformationBinding
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.usecases.MainUseCase
import javax.inject.Inject

class MyInformationFragment : RootFragment() {
    /**
     * Assigned in onCreateView, so anything that reads it must run after that, as onViewCreated
     * and the use-case callbacks do.
     */
    private lateinit var binding: FragmentMyInformationBinding

    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Becomes true in loadInfo when the loaded record has a positive Facebook id.
     */
    private var isFacebookEmailRegistered = false
    /**
     * Holds the host activity from onAttach. Every alert, dialog and toolbar call in this fragment
     * goes through it.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that lacks the interface fails at once, so listener is set before
        // onViewCreated uses it.
        if (context !is Interfaces.FragmentToHomeActivity) {
            throw RuntimeException("Activity must be implement HomeFragment")
        } else {
            listener = context
        }
    }

    override fun onBackPressed(): Boolean {
        val parent = parentFragment
        // Clears the parent's own blockEvents so the parent takes input again once this child
        // closes. The back result itself still comes from the superclass.
        if (parent is NewAccountFragment) {
            parent.blockEvents = false
        }
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        val view = DataBindingUtil.inflate<FragmentMyInformationBinding>(inflater, R.layout.fragment_my_information, container, false)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before the Save listener is bound, and the loading indicator stays up
        // until a callback arrives.
        getClientData()

        binding.btnSave.setOnClickListener {
            // A tap is ignored while blockEvents is set. The flag is cleared on a validation
            // failure or a save error, but not on success, because that path closes the screen.
            if (!blockEvents) {
                blockEvents = true
                val emptyField = missingInformation()
                // A non-empty result names the first failed check and becomes the alert body under
                // the generic empty-fields title.
                if(emptyField.isNotEmpty()){
                    blockEvents = false
                    val activity: HomeActivity =  listener.provideHomeActivity()
                    activity.ShowAlert(getString(R.string.address_add_fragment_empty_fields), emptyField)
                }else {
                    updateClientData()
                }
            }
        }

        bindToolbarActions()

        ClickGuard.guard(binding.btnSave)
    }

    fun bindToolbarActions() {
        val activity: HomeActivity = listener.provideHomeActivity()
        activity.bindToolbarActions(this, title = getString(R.string.my_information_string).uppercase())
    }

    fun getClientData(){
        showLoading()

        // On success the form is filled. Both error callbacks clear blockEvents, show an error
        // dialog and navigate back, so a failed load does not leave an unfilled form on screen.
        mainUseCase.getClientData(
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<DomLogin>{
                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    //Load info
                    loadInfo(data)
                    hideLoading()
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    val activity: Activity = listener.provideHomeActivity()
                    showDialog(
                        activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                    requireActivity().onBackPressed()
                }

                override fun onUndefinedError(requestError: String) {
                    // Only undefined errors are logged to Crashlytics. Their raw request text is
                    // shown as the message under the generic Error title.
                    CrashlyticsClientManager.setLogException("getClientData onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    val activity: Activity = listener.provideHomeActivity()
                    showDialog(
                        activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                    requireActivity().onBackPressed()
                }
            }
        )
    }

    fun loadInfo(data: DomLogin) {
        binding.editName.setText(data.name)
        binding.editLastName.setText(data.lastName)
        // An empty facebookId stays 0 and shows the email field. A value such as "12345" parses to
        // 12345, which is above 0, so the Facebook labels show and the email field is hidden.
        var facebookId = 0L
        if(data.facebookId.isNotEmpty()){
            facebookId = data.facebookId.toLong()
        }
        if(facebookId > 0){
            isFacebookEmailRegistered = true
            binding.facebookEmailLabel.visibility = View.VISIBLE
            binding.facebookTextContainer.visibility = View.VISIBLE
            binding.inputEmail.visibility = View.GONE
        }else{
            binding.facebookEmailLabel.visibility = View.GONE
            binding.facebookTextContainer.visibility = View.GONE
            binding.inputEmail.visibility = View.VISIBLE
            binding.editEmail.setText(data.email)
        }
        binding.editPhone.setText(data.cellPhone)
        // Only "1" checks the switch; "0", an empty string or any other value leaves it unchecked.
        // updateClientData writes the same encoding back.
        binding.switchImportantDates.isChecked = (data.mailing == "1")
    }

    /**
     * Checks run in order and the first failure wins. For example, an empty name together with an
     * empty phone returns only the name message. Returns "" when every check passes.
     */
    private fun missingInformation(): String {
        when {
            binding.editName.text.toString().isEmpty() -> {
                return getString(R.string.please_enter_a_name_string)
            }
            binding.editLastName.text.toString().isEmpty() -> {
                return getString(R.string.please_enter_a_lastname_string)
            }
            binding.editPhone.text.toString().isEmpty() -> {
                return getString(R.string.address_add_fragment_phone_msg)
            }
            // This check is reached only with a non-empty phone, so an empty phone gets the
            // "required" message and not the format one.
            !Utils.is10DigitsNumber(binding.editPhone.text.toString()) -> {
                return getString(R.string.address_add_fragment_phone_is_ten_digits_validation)
            }
        }
        return ""
    }

    fun updateClientData(){
        showLoading()

        val name = binding.editName.text.toString()
        val lastName = binding.editLastName.text.toString()
        // Either branch yields the field's text, so a blank password field is sent as "".
        val password = if(binding.editPassword.text.toString().isNotEmpty()) binding.editPassword.text.toString() else ""
        val cellPhone = binding.editPhone.text.toString()
        val mailing = if (binding.switchImportantDates.isChecked) "1" else "0"

        // Only name, last name, phone, mailing and password go into the update. The email field's
        // text is never sent.
        val login = DomLogin(name = name, lastName = lastName, cellPhone = cellPhone, mailing = mailing, password = password)

        mainUseCase.updateClientData(
            login,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<DomLogin>{
                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // The session is updated before the success dialog appears. Pressing accept
                    // hides the dialog and leaves the screen.
                    saveSession(data, awsCredentials)
                    hideLoading()
                    val activity: HomeActivity = listener.provideHomeActivity()
                    activity.ShowSuccess(
                        getString(R.string.my_information_string),
                        getString(R.string.my_information_saved_successfully_text),
                        getString(R.string.pretty_dialog_btn_accept), action = {
                            listener.provideHomeActivity().HideDialog()
                            requireActivity().onBackPressed()
                        })
                }

                // Save errors keep the screen and the typed fields, and Save works again. A load
                // error, by contrast, navigates back.
                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    val activity: Activity = listener.provideHomeActivity()
                    showDialog(
                        activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    // The same handling as onError, except the raw request text becomes the dialog
                    // message and is also logged to Crashlytics.
                    CrashlyticsClientManager.setLogException("updateClientData onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    val activity: Activity = listener.provideHomeActivity()
                    showDialog(
                        activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            }
        )
    }

    private fun saveSession(data: DomLogin, awsCredentialsItem: DomAWSCredentials) {
        SessionManager.setUserId(data.id)
        // The stored display name joins first and last name with one space, so "Ana" and "Ruiz"
        // become "Ana Ruiz".
        SessionManager.setName(data.name.plus(" ").plus(data.lastName))
        SessionManager.setPhoneNumber(data.cellPhone)
        // The credentials come from the update response and are converted by
        // AWSCredentialsItemMapper before they are stored.
        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentialsItem))
        val parent = parentFragment
        if (parent is NewAccountFragment) {
            // The parent is told only when this fragment is nested in a NewAccountFragment. Under
            // any other parent, saving updates the session alone.
            parent.setNewName()
        }
    }
}
