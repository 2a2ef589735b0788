/*
 * Shows a full-screen dialog that cannot be cancelled and asks the user to confirm hiding one
 * order. Tapping Hide calls `mainUseCase.viewOrder` for `orderId` with the origin and AWS
 * credentials held by `DomManager`. The `listener` is told to show loading before the request and
 * to hide it in every callback. A true result dismisses the dialog and then reports success. A
 * false result or an error shows an alert through `homeActivity`. `blockEvents` is shared between
 * the Hide click handler and the three callbacks, so only one request runs at a time.
 */
package com.zenranix.android.fragments.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenranix.android.Helpers.AlertManager
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.LayoutHideOrderBinding
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.usecases.MainUseCase

class HideOrderPopUpDialog(val mainUseCase: MainUseCase,
                           val homeActivity: Activity,
                           val orderId: String,
                           val listener: Listener)
    : DialogFragment() {

    /**
     * Assigned in `onCreateView`; reading it earlier throws because it is `lateinit`.
     */
    private lateinit var binding: LayoutHideOrderBinding
    /**
     * Set to true when a hide request starts and cleared again in each of the three callbacks; if
     * no callback ever arrives, Hide stays inert for the life of this instance.
     */
    private var blockEvents = false

    /**
     * `showLoading` runs before the request, `hideLoading` runs on every callback path, and
     * `onSuccess` runs only for a true result, after `dismiss`.
     */
    interface Listener {
        fun showLoading()
        fun hideLoading()
        fun onSuccess()
    }

    companion object {
        const val TAG = "HideOrderDialog"
    }

    /**
     * The dialog window exists by this point, so stretching it to the full screen here replaces
     * the default dialog size.
     */
    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // A window feature has to be requested before content is added to the window, which is why
        // this runs before the inflated view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_hide_order, container, false)

        // The flag makes taps that arrive while a request is pending do nothing.
        binding.btnHide.setOnClickListener {
            if(!blockEvents) {
                blockEvents = true
                hideOrder()
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // For example, with `orderId` "123" the title ends with "No. 123".
        binding.tvTitle.text = "${getString(R.string.hide_order_string)} No. $orderId"

        ClickGuard.guard(binding.btnHide)
        ClickGuard.guard(binding.btnClose)
        return binding.root
    }

    private fun hideOrder() {

        listener.showLoading()

        // The origin and credentials are read from `DomManager` when the call is made, not when
        // the dialog is built.
        mainUseCase.viewOrder(orderId, "No", DomManager.domOrigin, DomManager.domAWSCredentials, object: MainUseCase.ObjectAWSListener<Boolean>{
            override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {

                //Tokens Rotation
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                // The flag is cleared before the result is checked, so after a false result the
                // user can tap Hide again.
                blockEvents = false
                listener.hideLoading()

                // The dialog is dismissed before the listener is told, so `onSuccess` runs once
                // this dialog is already closing.
                if(data) {
                    dismiss()
                    listener.onSuccess()
                } else {
                    // Strings come from `homeActivity` rather than from the fragment, so resolving
                    // them does not require the fragment to still be attached.
                    val title = homeActivity.getString(R.string.converterrors_general)
                    val message = homeActivity.getString(R.string.hide_order_false_string)
                    AlertManager.showAlert(homeActivity, title, message)
                }
            }

            // The repository error is mapped to string resource ids for both the alert title and
            // its message.
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                listener.hideLoading()
                val title = homeActivity.getString(ConvertErrorsToString.getBusinessErrorsTitle(e))
                val message = homeActivity.getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                AlertManager.showAlert(homeActivity, title, message)
            }

            // The raw error text is logged to Crashlytics and also shown as the alert message,
            // under the title used for `BusinessErrors.Error`.
            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("viewOrder onUndefinedError: $requestError")
                blockEvents = false
                listener.hideLoading()
                val message = requestError
                val title = homeActivity.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error))
                AlertManager.showAlert(homeActivity, title, message)
            }
        })
    }

    /**
     * With `setCancelable(false)`, the back button and outside touches do not close the dialog;
     * only `btnClose` or a true result from `viewOrder` dismisses it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        setCancelable(false)
        return dialog
    }
}
