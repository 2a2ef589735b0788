/*
 * Checks the typed email and password, then sends them through LoginUseCase with the origin from
 * DomManager. On success it writes the user, the returned AWS credentials and the Pusher channel
 * name into SessionManager before opening HomeActivity in a fresh task. Each answered attempt is
 * logged to analytics as success or failed, and the two known business errors get their own texts.
 * The forgot-password link opens a CustomDialog that checks the email format and then sends the
 * recovery request. The progress shown before each request is hidden on every callback path.
 */
package com.zenranix.android.Activities.Start

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.entities.AWSCredentialsItem
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.usecases.LoginUseCase
import javax.inject.Inject

/**
 * Email and password log in, with the password recovery dialog. A successful log in stores the
 * session as RegisterActivity does and opens home as the only screen.
 */
class LoginActivity : BaseActivity() {

    /**
     * Set by LoginActivity_MembersInjector; both the log in and the password recovery requests go
     * through it.
     */
    @Inject lateinit var loginUseCase: LoginUseCase
    /**
     * Assigned in onCreate; login reads and trims both fields again on each attempt.
     */
    private lateinit var etEmail: EditText
    private lateinit var etPassword: EditText

    /**
     * Nothing happens on connectivity changes here; login asks checkInternetConnection itself
     * before each request.
     */
    override fun onNetworkLoss() {}

    override fun onNetworkReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The right action has empty text and an empty handler, so it does nothing; the back arrow
        // is handled in onOptionsItemSelected.
        enableLoginToolbar(findViewById<Toolbar>(R.id.toolbar), true,
            actions = object : Interfaces.ToolbarActions {
                override fun onRightAction() {}
            },
            rightActionText = "")

        etEmail = findViewById(R.id.et_email)
        etPassword = findViewById(R.id.et_password)
        val btnLogin = findViewById<Button>(R.id.btn_login)
        val btnForgotPassword = findViewById<TextView>(R.id.btn_forgot_password)
        btnLogin.setOnClickListener { login() }
        btnForgotPassword.setOnClickListener { showRestorePassword() }
        ClickGuard.guard(btnLogin)
        ClickGuard.guard(btnForgotPassword)
    }

    private fun login() {
        // Both fields are trimmed, so input made only of spaces counts as empty, and spaces around
        // the password are never sent.
        val email = etEmail.text.toString().trim()
        val password = etPassword.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || password.isEmpty()) {
            ShowError(
                getString(R.string.register_activity_verify_fields),
                getString(R.string.register_activity_verify_fields_description)
            )
            return
        }
        // This returns before ShowProgress, so on a failed connection check no progress is left
        // showing.
        if (!checkInternetConnection()) return

        ShowProgress()
        // The use case answers on one of three paths. Success leaves HideProgress to saveSession,
        // and the two failure paths hide it themselves.
        loginUseCase.login(DomLogin(email = email, password = password), DomManager.getDomOrigin(),
            object : LoginUseCase.ObjectAWSListener<DomLogin> {
                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    logLoginResult(AnalyticsHelper.Result.success)
                    // The domain credentials are mapped to the app's AWSCredentialsItem before
                    // saveSession stores them.
                    saveSession(data, AWSCredentialsItemMapper().transform(awsCredentials))
                }

                override fun onError(e: RepositoryErrors) {
                    logLoginResult(AnalyticsHelper.Result.failed)
                    HideProgress()
                    // An unknown client and a wrong password get fixed texts. Any other business
                    // error is turned into a title and message by ConvertErrorsToString and shown
                    // with the error icon through showDialog.
                    when (e) {
                        BusinessErrors.ClientNotExists -> ShowError(
                            getString(R.string.login_activity_user_not_exists),
                            getString(R.string.login_activity_user_not_exists_description)
                        )
                        BusinessErrors.PasswordNotMatch -> ShowError(
                            getString(R.string.login_activity_wrong_password),
                            getString(R.string.login_activity_wrong_password_description)
                        )
                        else -> showDialog(
                            this@LoginActivity,
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR
                        )
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    // The raw error text goes to Crashlytics only; the user sees the fixed
                    // unknown-error message, unlike in recoverPassword.
                    CrashlyticsClientManager.setLogException("login onUndefinedError: $requestError")
                    logLoginResult(AnalyticsHelper.Result.failed)
                    HideProgress()
                    ShowError(
                        getString(R.string.login_activity_unknown_error),
                        getString(R.string.login_activity_unknown_error_msg)
                    )
                }
            })
    }

    /**
     * Logs cliLoginAsClient with method email and the given result once per answered request.
     * Failed field checks and the no-connection return log nothing.
     */
    private fun logLoginResult(result: AnalyticsHelper.Result) {
        val bundle = Bundle().apply {
            putString(AnalyticsHelper.Param.method.value, AnalyticsHelper.Method.email.value)
            putString(AnalyticsHelper.Param.result.value, result.value)
        }
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliLoginAsClient, bundle)
    }

    private fun showRestorePassword() {
        // A new dialog is built and wired on every tap of the link.
        val dialog = CustomDialog(this)
        dialog.setResourceLayout(R.layout.layout_restore_password)
        dialog.setAnimation(R.style.DialogAnimation)
        dialog.setMatchHeight()
        // The layout set above must hold edit_email, btnCancel and btnSend, or these !! calls
        // throw.
        val editEmail = dialog.findViewById<EditText>(R.id.edit_email)!!
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)!!
        val btnSend = dialog.findViewById<Button>(R.id.btnSend)!!
        btnCancel.setOnClickListener { dialog.dismiss() }
        btnSend.setOnClickListener {
            val email = editEmail.text.toString().trim()
            // An invalid email keeps the dialog open so it can be corrected; only a matching
            // address closes it and sends the request.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ShowError(
                    getString(R.string.login_activity_not_valid_email_restore_pass),
                    getString(R.string.login_activity_not_valid_mail_restore_pass_description)
                )
            } else {
                dialog.dismiss()
                recoverPassword(email)
            }
        }
        // Showing a window for an activity that is already finishing can fail, so the dialog is
        // skipped then.
        if (!isFinishing) dialog.show()
        ClickGuard.guard(btnCancel)
        ClickGuard.guard(btnSend)
    }

    private fun recoverPassword(email: String) {
        ShowProgress()
        // Sends the stored AWS credentials from DomManager together with the origin; any success
        // shows the sent message.
        loginUseCase.recovePassword(email, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(),
            object : LoginUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    HideProgress()
                    ShowSuccess(
                        getString(R.string.login_activity_restore_pass_sent),
                        getString(R.string.login_activity_restore_pass_sent_description)
                    )
                }

                override fun onError(e: RepositoryErrors) {
                    HideProgress()
                    ShowError(
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    HideProgress()
                    // Here the raw requestError text itself becomes the dialog message.
                    ShowError(getString(R.string.login_activity_unknown_error), requestError)
                }
            })
    }

    /**
     * Stores the logged-in user in SessionManager and marks the session as a client rather than a
     * guest, then starts HomeActivity with NEW_TASK and CLEAR_TASK, so this and any earlier
     * screens are removed and back cannot return to them. An empty password_encryption is not
     * counted as weak.
     */
    private fun saveSession(data: DomLogin, awsCredentialsItem: AWSCredentialsItem) {
        SessionManager.setUserId(data.id)
        // First and last name are joined by one space, so "Ana" and "Ruiz" give "Ana Ruiz". The
        // Crashlytics name below joins them with two spaces.
        SessionManager.setName(data.name + " " + data.lastName)
        SessionManager.setRewardsPoints(data.rewardPoints)
        SessionManager.setAccount(data.email)
        // A password that the server still keeps under an older encryption than bcrypt is weak:
        // Home then offers to change it.
        SessionManager.setIsWeakPassword(data.password_encryption.isNotEmpty() && data.password_encryption != "bcrypt")
        // SplashActivity reads this flag and sends a later start straight to home.
        SessionManager.setUserIsLogged(true)
        SessionManager.setGuestLogin(false)
        // The credentials returned with this log in replace whatever was stored before.
        SessionManager.setAWSCredentialsItem(awsCredentialsItem)
        SessionManager.setPusherChannelName(data.pusher_channel_name)
        CrashlyticsClientManager.setUserName(data.name + "  " + data.lastName)
        CrashlyticsClientManager.setUserIdentifier(data.email)
        // On the success path the progress is hidden only here, after the whole session is
        // written.
        HideProgress()
        // Home enters with enter_from_bottom, and this screen leaves with no_animation.
        val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.enter_from_bottom, R.anim.no_animation)
        val mainIntent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(mainIntent, options.toBundle())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed to onBackPressed, so it gets the same exit animation as
        // the back key.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Called right after super finishes the activity, which is when a pending transition takes
        // effect.
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }
}
