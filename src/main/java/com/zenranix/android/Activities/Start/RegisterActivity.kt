/*
 * Runs the sign-up screen, which creates an account either from the email form or through
 * Facebook, then stores the session and opens the home screen. Form sign-up goes validateForm,
 * then register, then loginUseCase.register. The Facebook path goes from the SDK callback to
 * loginFacebook, which asks the Graph API for the profile, then to loginFacebookApi, which tries a
 * login first. When the server reports the client does not exist or lacks an email, it falls back
 * to logUpFacebookApi, or first asks for an email in setEmailToSignUp. Each successful path ends
 * in saveSession, which fills SessionManager and replaces the task with HomeActivity.
 */
package com.zenranix.android.Activities.Start

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.ActivityRegisterBinding
import com.zenranix.android.entities.AWSCredentialsItem
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.fragments.dialog.WebViewDialog
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.usecases.LoginUseCase
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import java.util.Arrays

import javax.inject.Inject

class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private var bundleTransition: Bundle? = null
    /**
     * Created in onCreate and handed both to LoginManager.registerCallback and to
     * onActivityResult, so the Facebook result reaches the callback below only through this same
     * instance.
     */
    private var callbackManager: CallbackManager? = null

    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * Only hides the offline label; nothing here shows it again.
     */
    override fun onNetworkReady() {
        if (!isFinishing) {
            binding.networkConnectionLabel.visibility = View.GONE
        }
    }

    override fun onNetworkLoss() {
        if (isFinishing) {
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        callbackManager = CallbackManager.Factory.create()

        // Facebook outcomes arrive here after onActivityResult forwards them; success only starts
        // the profile request, and the actual account work happens later in loginFacebook.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    loginFacebook()
                }

                override fun onCancel() {
                    ShowAlert(
                        "Facebook",
                        getString(R.string.welcome_activity_login_cancelled)
                    )
                }

                override fun onError(error: FacebookException) {
                    // An authorization failure can leave a token behind, so it is cleared when
                    // present and the next attempt starts from a logged-out state; other SDK
                    // errors only show the generic API message.
                    if (error is FacebookAuthorizationException) {
                        ShowError(
                            getString(R.string.welcome_activity_facebook_api_error),
                            getString(R.string.welcome_activity_error_trying_login_with_facebook)
                        )
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    } else {
                        ShowError(
                            getString(R.string.welcome_activity_facebook_api_error),
                            getString(R.string.welcome_activity_facebook_api_error_description)
                        )
                    }
                }
            })

        //TRANSITION
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        // Kept in a field so the toolbar action can reuse the same slide-in animation when it
        // switches to the login screen.
        bundleTransition = options.toBundle()

        enableLoginToolbar(
            binding.toolbar.toolbar,
            true,
            actions = object : Interfaces.ToolbarActions {
                // Opens LoginActivity and finishes this screen, so back from login does not return
                // here.
                override fun onRightAction() {
                    val mainIntent = Intent(this@RegisterActivity, LoginActivity::class.java)
                    startActivity(mainIntent, bundleTransition)
                    finish()
                }
            },
            rightActionText = getString(R.string.register_activity_right_action_text)
        )


        binding.btnTermsnConditions.setOnClickListener {
            val webView = WebViewDialog(Constants.Api.TermsAndConditionsLink.value)
            webView.show(supportFragmentManager, "WebViewDialog")
        }

        binding.btnFacebookRegister.setOnClickListener {
            if (checkInternetConnection()) {
                // Logging out first drops any current Facebook session, so each tap runs a fresh
                // read-permission login that asks for the profile and email.
                LoginManager.getInstance().logOut()
                LoginManager.getInstance()
                    .logInWithReadPermissions(
                        this@RegisterActivity,
                        Arrays.asList("public_profile", "email")
                    )
            }
        }


        binding.btnCreate.setOnClickListener { register() }
        ClickGuard.guard(binding.btnCreate)
        ClickGuard.guard(binding.btnTermsnConditions)
        ClickGuard.guard(binding.btnFacebookRegister)
    }


    /**
     * Nothing is sent when validation fails; validateForm has already set per-field errors, and
     * this only adds the summary dialog.
     */
    private fun register() {
        if (!validateForm()) {
            ShowError(
                getString(R.string.register_activity_verify_fields),
                getString(R.string.register_activity_verify_fields_description)
            )
            return
        }

        // The progress shown here is hidden on every error path below, and on success by
        // saveSession just before the home screen opens.
        ShowProgress()

        // Values are trimmed exactly as validateForm trimmed them, so the checked text and the
        // sent text match; for example, a password typed as " abc " is sent as "abc".
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val username = binding.etUsername.text.toString().trim()
        val lastname = binding.etLastname.text.toString().trim()
        val telephone = binding.etTelephone.text.toString().trim()

        val dom = DomLogin(
            name = username,
            lastName = lastname,
            cellPhone = telephone,
            email = email,
            password = password
        )


        loginUseCase.register(
            domLogin = dom,
            origin = DomManager.getDomOrigin(),
            listener = object : LoginUseCase.ObjectAWSListener<DomLogin> {
                override fun onSuccess(
                    data: DomLogin,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    // Each outcome logs the cliSignup event with method email and a result of
                    // success or failed, so the three callbacks differ only in the result value
                    // and in what follows.
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.email.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.success.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliSignup, bundle)
                    saveSession(data, AWSCredentialsItemMapper().transform(awsCredentials))
                }

                override fun onError(e: RepositoryErrors) {
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.email.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.failed.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliSignup, bundle)
                    HideProgress()
                    showDialog(
                        this@RegisterActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("register onUndefinedError: $requestError")
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.email.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.failed.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliSignup, bundle)
                    HideProgress()
                    // Undefined errors have no business error to map, so the generic Error title
                    // is paired with the raw request text as the message.
                    showDialog(
                        this@RegisterActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            }
        )
    }

    /**
     * Reads the current token after SDK success, asks the Graph API for id, name, link and email,
     * and hands the parsed values to loginFacebookApi on completion.
     */
    fun loginFacebook() {
        val accessToken = AccessToken.getCurrentAccessToken()
        val request: GraphRequest =
            GraphRequest.newMeRequest(accessToken) { me_object, response ->
                var me_email: String = ""
                var me_name: String = ""
                var me_available_email: Boolean = false
                if (me_object != null) {
                    me_available_email =
                        if (me_object.optString("email") != null && me_object.optString("email").length > 0) true else false
                    me_email =
                        if (me_object.optString("email") != null && me_object.optString("email").length > 0) me_object.getString(
                            "email"
                        ) else ""
                    me_name =
                        if (me_object.optString("email") == null || me_object.optString("email").length <= 0) me_object.getString(
                            "name"
                        ) else ""
                }
                // A null profile object still reaches the API call with an empty id, no email and
                // an empty name, and a missing token becomes an empty string.
                loginFacebookApi(
                    me_object?.getString("id").orEmpty(),
                    me_available_email,
                    me_email,
                    me_name,
                    accessToken?.token.orEmpty()
                )
            }
        val parameters = Bundle()
        // Asks the Graph API for exactly these fields; email is absent from the response when the
        // user has none or declined it, which drives the branches above.
        parameters.putString("fields", "id,name,link,email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Login is tried before registration, so an existing Facebook client is signed in and only a
     * missing client is registered; the defaults let callers omit email data.
     */
    fun loginFacebookApi(
        facebook_id: String,
        emailAvailable: Boolean = true,
        facebook_email: String = "",
        facebook_name: String = "",
        facebook_token: String,
    ) {
        // Stays visible through the register fallback, since logUpFacebookApi does not show
        // progress itself; the branch that opens the email dialog hides it first.
        ShowProgress()

        val dom = DomLogin(
            name = facebook_name,
            email = facebook_email,
            facebookId = facebook_id,
            facebookToken = facebook_token
        )

        loginUseCase.login(
            domLogin = dom,
            origin = DomManager.getDomOrigin(),
            listener = object : LoginUseCase.ObjectAWSListener<DomLogin> {
                override fun onSuccess(
                    data: DomLogin,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.facebook.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.success.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliLoginAsClient, bundle)
                    // The login success is logged as cliLoginAsClient, while a later fallback
                    // registration logs cliSignup from logUpFacebookApi.
                    saveSession(data, AWSCredentialsItemMapper().transform(awsCredentials))
                }

                override fun onError(e: RepositoryErrors) {
                    // These two errors mean no usable account exists yet, so they route to
                    // registration instead of an error dialog, and no login-failure analytics is
                    // logged for them.
                    if (e == BusinessErrors.ClientNotExists || e == BusinessErrors.MissingDataEmail) {
                        // With an email from Facebook, registration starts at once; without one,
                        // the user is asked for an address, and registration starts from that
                        // dialog.
                        if (emailAvailable) {
                            logUpFacebookApi(
                                facebook_id,
                                facebook_name,
                                facebook_email,
                                facebook_token
                            )
                        } else {
                            HideProgress()
                            setEmailToSignUp(facebook_id, facebook_name, facebook_token)
                        }
                    } else {
                        val bundle = Bundle().apply {
                            putString(
                                AnalyticsHelper.Param.method.value,
                                AnalyticsHelper.Method.facebook.value
                            )
                            putString(
                                AnalyticsHelper.Param.result.value,
                                AnalyticsHelper.Result.failed.value
                            )
                        }
                        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliLoginAsClient,
                            bundle)
                        HideProgress()
                        showDialog(
                            this@RegisterActivity,
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR
                        )
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("login onUndefinedError: $requestError")
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.facebook.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.failed.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliLoginAsClient, bundle)
                    HideProgress()
                    showDialog(
                        this@RegisterActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            }
        )
    }

    /**
     * Registers a Facebook account from the given values; it is reached from loginFacebookApi and
     * from the email dialog, both of which have already shown progress.
     */
    fun logUpFacebookApi(
        facebook_id: String,
        facebook_name: String,
        facebook_email: String,
        facebook_token: String,
    ) {
        val dom = DomLogin(
            name = facebook_name,
            email = facebook_email,
            facebookId = facebook_id,
            facebookToken = facebook_token
        )


        loginUseCase.register(
            domLogin = dom,
            origin = DomManager.getDomOrigin(),
            listener = object : LoginUseCase.ObjectAWSListener<DomLogin> {
                override fun onSuccess(
                    data: DomLogin,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.facebook.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.success.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliSignup, bundle)
                    saveSession(data, AWSCredentialsItemMapper().transform(awsCredentials))
                }

                override fun onError(e: RepositoryErrors) {
                    // Progress is hidden before analytics here, unlike the other error callbacks;
                    // the visible effect is the same because the dialog follows.
                    HideProgress()
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.facebook.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.failed.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliSignup, bundle)
                    showDialog(
                        this@RegisterActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("register onUndefinedError: $requestError")
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsHelper.Param.method.value,
                            AnalyticsHelper.Method.facebook.value
                        )
                        putString(
                            AnalyticsHelper.Param.result.value,
                            AnalyticsHelper.Result.failed.value
                        )
                    }
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.cliSignup, bundle)
                    HideProgress()
                    showDialog(
                        this@RegisterActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            }
        )
    }


    /**
     * Builds its prompt from the restore-password layout, replacing the title and message so it
     * asks for a sign-up email instead.
     */
    fun setEmailToSignUp(
        facebook_id: String,
        facebook_name: String,
        facebook_token: String,
    ) {
        val dialog = CustomDialog(this)
        dialog.setResourceLayout(R.layout.layout_restore_password)
        dialog.setAnimation(R.style.DialogAnimation)
        dialog.setMatchHeight()
        // set the custom dialog components - text and buttons
        val edit_email = dialog.findViewById<EditText>(R.id.edit_email)
        val layoutMsg = dialog.findViewById<TextView>(R.id.layoutMsg)
        val layoutTitle = dialog.findViewById<TextView>(R.id.layoutTitle)
        layoutMsg.text = getString(R.string.welcome_activity_register_email_msg)
        layoutTitle.text = getString(R.string.welcome_activity_register_email)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        // if decline button is clicked, close the custom dialog
        btnCancel.setOnClickListener { // Close dialog
            dialog.dismiss()
        }
        val btnSend = dialog.findViewById<Button>(R.id.btnSend)
        btnSend.setOnClickListener { // validate the email, sign up with it and close the dialog
            val email = edit_email.text.toString().trim()
            // Uses the platform EMAIL_ADDRESS pattern, the same check validateForm applies to the
            // form's email field.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ShowError(
                    getString(R.string.login_activity_not_valid_email_restore_pass),
                    getString(R.string.login_activity_not_valid_mail_restore_pass_description)
                )
            } else {
                // Progress is shown here because logUpFacebookApi does not show it, and
                // loginFacebookApi hid it before opening this dialog.
                ShowProgress()
                logUpFacebookApi(facebook_id, facebook_name, email, facebook_token)
            }
            // The dialog closes after either branch, so an address that fails the pattern ends the
            // prompt with only the error shown, and the Facebook sign-up must be started again.
            dialog.dismiss()
        }
        // Showing a dialog on a finishing activity can fail its window attach, so the show is
        // skipped then.
        if (!isFinishing) dialog.show()
        ClickGuard.guard(btnCancel)
        ClickGuard.guard(btnSend)
    }


    /**
     * Every success path ends here; it writes the user and AWS credentials into SessionManager,
     * marks the user logged in and not a guest, then hides progress and opens home.
     */
    fun saveSession(data: DomLogin, awsCredentialsItem: AWSCredentialsItem) {
        SessionManager.setUserId(data.id)
        // Name and last name are joined with one space, so "Ana" and "Lopez" are stored as "Ana
        // Lopez"; the Crashlytics user name below uses two spaces.
        SessionManager.setName(data.name + " " + data.lastName)
        SessionManager.setRewardsPoints(data.rewardPoints)
        SessionManager.setAccount(data.email)
        // A fresh account is always stored as not having a weak password.
        SessionManager.setIsWeakPassword(false)

        SessionManager.setUserIsLogged(true)
        SessionManager.setGuestLogin(false)
        SessionManager.setAWSCredentialsItem(awsCredentialsItem)

        // An empty channel is only logged to Crashlytics with the account details; it is still
        // saved, and the flow continues.
        if (data.pusher_channel_name.isEmpty()) {
            CrashlyticsClientManager.setLogException(
                "pusher channel is empty(REGISTER): account: " + data.email +
                        ", name: " + data.name + " " + data.lastName
            )
        }
        SessionManager.setPusherChannelName(data.pusher_channel_name)
        CrashlyticsClientManager.setUserName(data.name + "  " + data.lastName)
        CrashlyticsClientManager.setUserIdentifier(data.email.toString())
        HideProgress()
        startMainActivity()
    }

    /**
     * Opens home from the bottom with no exit animation.
     */
    private fun startMainActivity() {
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.enter_from_bottom,
                R.anim.no_animation
            )
        val mainIntent = Intent(this, HomeActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK removes this screen and everything under it, so back from
            // home leaves the app instead of returning to sign-up.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(mainIntent, options.toBundle())
    }

    /**
     * Checks every field without stopping at the first failure, so each invalid field shows its
     * own error at once and valid fields have old errors cleared.
     */
    private fun validateForm(): Boolean {
        var valid = true

        // Validation Nombre
        val username = binding.etUsername.text.toString().trim()
        if (TextUtils.isEmpty(username)) {
            binding.etUsername.error = getString(R.string.register_activity_required)
            valid = false
        } else {
            binding.etUsername.error = null
        }

        // Validation Apellido
        val lastname = binding.etLastname.text.toString().trim()
        if (TextUtils.isEmpty(lastname)) {
            binding.etLastname.error = getString(R.string.register_activity_required)
            valid = false
        } else {
            binding.etLastname.error = null
        }

        //Validation Telephone
        val telephone = binding.etTelephone.text.toString().trim()
        // Empty gets the required message, text accepted by Utils.is10DigitsNumber clears the
        // error, and any other text gets the ten-digit message; for example, "55123" is not empty
        // and fails that check, so it shows the ten-digit error.
        if (TextUtils.isEmpty(telephone)) {
            binding.etTelephone.error = getString(R.string.register_activity_required)
            valid = false
        } else if (Utils.is10DigitsNumber(telephone)) {
            binding.etTelephone.error = null
        } else {
            binding.etTelephone.error =
                getString(R.string.regiter_activity_10_digits_required)
            valid = false
        }

        // Validation Email
        val email = binding.etEmail.text.toString().trim()
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.error = getString(R.string.register_activity_mail_not_valid)
            valid = false
        } else {
            binding.etEmail.error = null
        }

        // Validation Password
        val password = binding.etPassword.text.toString().trim()
        // The password only has to be non-empty after trimming; no length or strength rule is
        // applied here.
        if (TextUtils.isEmpty(password)) {
            binding.etPassword.error = getString(R.string.register_activity_required)
            valid = false
        } else {
            binding.etPassword.error = null
        }

        return valid
    }

    /**
     * The toolbar home item goes through onBackPressed so it gets the same reverse slide, and the
     * item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the closing transition slides in from the left and out to the
        // right, mirroring the forward animation.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    /**
     * Forwards results to the Facebook callback manager so the LoginManager callback in onCreate
     * fires; any exception, including an unset manager, is caught and printed instead of crashing
     * the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
