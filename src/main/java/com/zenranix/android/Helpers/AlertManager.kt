package com.zenranix.android.Helpers

import android.app.Activity
import android.content.DialogInterface
import android.text.InputType
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.usecases.MainUseCase

object AlertManager {

    private var alertDialog: PrettyDialog? = null

    /**
     * Shows a warning with a single accept button; a previous alert from here is closed first.
     */
    fun showAlert(activity: Activity, title: String, message: String) {
        if (activity.isFinishing) return
        alertDialog?.cancel()
        val dialog = PrettyDialog(activity)
            .setTitleColor(R.color.pink_bis)
            .setMessageColor(R.color.gray)
            .setTitle(title)
            .setMessage(message)
            .setIcon(Constants.DIALOG_ICONS.WARNING.icon)
            .setIconTint(Constants.DIALOG_ICONS.WARNING.color)
        dialog.setCancelable(false)
        dialog.addButton(
            activity.getString(R.string.pretty_dialog_btn_accept),
            R.color.pdlg_color_white,
            Constants.DIALOG_ICONS.WARNING.color
        ) { dialog.cancel() }
        alertDialog = dialog
        dialog.show()
    }

    /**
     * Tells a signed-in client that their password is weak and lets them type a new one. The new
     * password is saved with the client's current data (read first, so name, phone and mailing
     * choice stay as they are); once saved the session no longer counts the password as weak.
     * Closing the prompt leaves the password unchanged, and it is offered again on the next start.
     */
    fun showUpdatePasswwordBanner(activity: Activity, mainUseCase: MainUseCase) {
        if (activity.isFinishing) return
        val input = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            hint = activity.getString(R.string.alert_manager_new_password_hint)
        }
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, activity.resources.displayMetrics).toInt()
        val container = FrameLayout(activity).apply {
            setPadding(padding, 0, padding, 0)
            addView(input)
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.alert_manager_weak_password_title)
            .setMessage(R.string.alert_manager_weak_password_message)
            .setView(container)
            .setPositiveButton(R.string.save_string, null)
            .setNegativeButton(R.string.base_activity_cancel, null)
            .create()
        dialog.setCancelable(false)
        dialog.show()
        // Set after show so an empty entry keeps the prompt open with an error on the field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val newPassword = input.text.toString()
            if (newPassword.isEmpty()) {
                input.error = activity.getString(R.string.register_activity_required)
            } else {
                dialog.dismiss()
                updatePassword(activity, mainUseCase, newPassword)
            }
        }
    }

    private fun updatePassword(activity: Activity, mainUseCase: MainUseCase, newPassword: String) {
        mainUseCase.getClientData(
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<DomLogin> {
                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    val login = DomLogin(
                        name = data.name,
                        lastName = data.lastName,
                        cellPhone = data.cellPhone,
                        mailing = data.mailing,
                        password = newPassword
                    )
                    mainUseCase.updateClientData(
                        login,
                        DomManager.domOrigin,
                        DomManager.domAWSCredentials,
                        object : MainUseCase.ObjectAWSListener<DomLogin> {
                            override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                                SessionManager.setIsWeakPassword(false)
                                showAlert(
                                    activity,
                                    activity.getString(R.string.my_information_string),
                                    activity.getString(R.string.my_information_saved_successfully_text)
                                )
                            }

                            override fun onError(e: RepositoryErrors) = showError(activity, e)

                            override fun onUndefinedError(requestError: String) =
                                showUndefinedError(activity, "updatePassword onUndefinedError: $requestError", requestError)
                        })
                }

                override fun onError(e: RepositoryErrors) = showError(activity, e)

                override fun onUndefinedError(requestError: String) =
                    showUndefinedError(activity, "updatePassword getClientData onUndefinedError: $requestError", requestError)
            })
    }

    private fun showError(activity: Activity, e: RepositoryErrors) {
        showAlert(
            activity,
            activity.getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
            activity.getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
        )
    }

    private fun showUndefinedError(activity: Activity, log: String, requestError: String) {
        CrashlyticsClientManager.setLogException(log)
        showAlert(
            activity,
            activity.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
            requestError
        )
    }
}
