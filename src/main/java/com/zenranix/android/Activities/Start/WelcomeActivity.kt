/*
 * Runs the app's entry screen, which offers four ways in: open the login or register screens,
 * enter as a guest, or sign in with Facebook. In the Facebook path, the button asks the SDK for
 * permissions. The result comes back through onActivityResult into callbackManager, which fires
 * the registered callback. loginFacebook then reads the profile from the Graph API and
 * loginFacebookApi tries a backend login. If the backend says the client is unknown or has no
 * email, logUpFacebookApi registers it, first asking for an email through setEmailToSignUp when
 * Facebook gave none. Both success paths end in saveSession, which fills SessionManager and opens
 * HomeActivity in a fresh task.
 */
package com.zenranix.android.Activities.Start

import android.content.Intent
import android.os.Bundle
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
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.Services.AnalyticsHelper.Event
import com.zenranix.android.Services.AnalyticsHelper.Method
import com.zenranix.android.Services.AnalyticsHelper.Param
import com.zenranix.android.Services.AnalyticsHelper.Result
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.ActivityWelcomeBinding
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
import com.zenranix.domain.repository.usecases.LoginUseCase.ObjectAWSListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import javax.inject.Inject

/**
 * Shows the progress indicator when the backend login starts and hides it on each error branch or
 * in saveSession; the register call keeps whatever indicator is already visible.
 */
class WelcomeActivity : BaseActivity() {

    /**
     * Inflated in onCreate; onNetworkReady reads it, so that callback must not run before
     * onCreate.
     */
    private lateinit var binding: ActivityWelcomeBinding
    /**
     * Options for entering HomeActivity with the slide-from-bottom animation; null until onCreate
     * builds them.
     */
    private var bundleMainTransition: Bundle? = null
    /**
     * Options for opening the login and register screens with a slide from the right.
     */
    private var bundleTransition: Bundle? = null
    /**
     * Created in onCreate; it only delivers Facebook results if onActivityResult forwards every
     * activity result to it.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Used by both loginFacebookApi and logUpFacebookApi to call the backend.
     */
    @Inject lateinit var loginUseCase: LoginUseCase

    /**
     * Does nothing on this screen, so the connection label is only ever hidden here, never shown.
     */
    override fun onNetworkLoss() {}

    override fun onNetworkReady() {
        // Skips touching views once the activity is finishing, since the callback can arrive while
        // it is being torn down.
        if (!isFinishing) {
            binding.networkConnectionLabel.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Animation
        bundleTransition = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.enter_from_right,
            R.anim.exit_to_left
        ).toBundle()
        bundleMainTransition = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.enter_from_bottom,
            R.anim.no_animation
        ).toBundle()

        // Facebook Login
        callbackManager = CallbackManager.Factory.create()
        // The callback ignores loginResult; loginFacebook reads the token the SDK has just set
        // through AccessToken.getCurrentAccessToken.
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult) {
                    loginFacebook()
                }

                // A cancel only shows a notice and leaves the user on this screen.
                override fun onCancel() {
                    ShowAlert(
                        "Facebook",
                        getString(R.string.welcome_activity_login_cancelled)
                    )
                }

                override fun onError(exception: FacebookException) {
                    // Authorization failures get their own message and also drop any leftover
                    // token, so the next attempt starts without it.
                    if (exception is FacebookAuthorizationException) {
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

        // Buttons
        binding.btnLogin.setOnClickListener {
            // Login and register screens open on top of this one, so Back returns here.
            startActivity(Intent(this@WelcomeActivity, LoginActivity::class.java), bundleTransition)
        }
        binding.btnLogUp.setOnClickListener {
            startActivity(Intent(this@WelcomeActivity, RegisterActivity::class.java), bundleTransition)
        }
        // Guest entry needs a connection. It marks the session as logged in and as a guest without
        // any backend call.
        binding.btnGuess.setOnClickListener {
            if (checkInternetConnection()) {
                SessionManager.setUserIsLogged(true)
                SessionManager.setGuestLogin(true)
                AnalyticsHelper.analyticsLogAction(Event.cliLoginAsGuest, null)
                val intent = Intent(this@WelcomeActivity, HomeActivity::class.java)
                // CLEAR_TASK with NEW_TASK replaces the whole task, so Back from HomeActivity
                // cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                startActivity(intent, bundleMainTransition)
            }
        }
        binding.btnFaceLogin.setOnClickListener {
            if (checkInternetConnection()) {

                // Logs out before logging in so the SDK does not keep the previous session's token
                // and asks for permissions again.
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().logInWithReadPermissions(this@WelcomeActivity,
                    listOf("public_profile", "email")
                )

            }

        }

        // Buttons Click Guard
        ClickGuard.guard(binding.btnLogUp)
        // All four buttons are guarded against repeated taps, like the dialog buttons further
        // down.
        ClickGuard.guard(binding.btnLogin)
        ClickGuard.guard(binding.btnGuess)
        ClickGuard.guard(binding.btnFaceLogin)
    }

    /**
     * Sends an asynchronous Graph "me" request. Its callback picks either the email or the name
     * and passes the result, with the Facebook id and token, to loginFacebookApi.
     */
    fun loginFacebook() {
        val accessToken = AccessToken.getCurrentAccessToken()
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { `object`, _ ->
            var name = ""
            var email = ""
            var emailAvailable = false
            // optString yields an empty string for a missing key, so an absent email and an empty
            // one both take the name branch.
            if (`object`?.optString("email")?.isNotEmpty() == true) {
                emailAvailable = true
                email = `object`.getString("email")
            } else {
                // Only one of email or name is filled. For a reply with id "42" and name "Ana" but
                // no email, the result is emailAvailable false, email "" and name "Ana".
                name = `object`?.getString("name") ?: ""
            }
            // The id falls back to an empty string only when the response object itself is null.
            val idFacebook = `object`?.getString("id") ?: ""
            loginFacebookApi(
                idFacebook, emailAvailable, email, name,
                accessToken?.token ?: ""
            )
        }
        val parameters = Bundle()
        // Limits the Graph reply to these profile fields.
        parameters.putString("fields", "id,name,link,email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Reuses the restore-password dialog layout to collect an email for a Facebook user whose
     * profile has none. A valid address starts registration.
     */
    fun setEmailToSignUp(facebook_id: String, facebook_name: String, facebook_token: String) {
        val dialog = CustomDialog(this@WelcomeActivity)
        dialog.setResourceLayout(R.layout.layout_restore_password)
        dialog.setAnimation(R.style.DialogAnimation)
        dialog.setMatchHeight()
        // The forced unwraps require the layout to contain each of these view ids.
        val etEmail = dialog.findViewById<EditText>(R.id.edit_email)!!
        val tvMsg = dialog.findViewById<TextView>(R.id.layoutMsg)!!
        val tvTitle = dialog.findViewById<TextView>(R.id.layoutTitle)!!
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)!!
        tvMsg.text = getString(R.string.welcome_activity_register_email_msg)
        tvTitle.text = getString(R.string.welcome_activity_register_email)
        btnCancel.setOnClickListener { dialog.dismiss() }
        val btnSend = dialog.findViewById<Button>(R.id.btnSend)!!
        btnSend.setOnClickListener {
            val email = etEmail.text.toString().trim()
            // The input is trimmed, then checked against Android's standard email pattern.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ShowError(
                    getString(R.string.login_activity_not_valid_email_restore_pass),
                    getString(R.string.login_activity_not_valid_mail_restore_pass_description)
                )
            } else {
                ShowProgress()
                logUpFacebookApi(facebook_id, facebook_name, email, facebook_token)
            }
            // The dialog closes after Send whether or not the email was valid. After an invalid
            // entry, the user must start the Facebook login again.
            dialog.dismiss()
        }
        // Not shown while finishing, because the backend callback that opens this dialog can
        // arrive after the user has left.
        if (!isFinishing) dialog.show()

        // block multiple clicks
        ClickGuard.guard(btnCancel)
        ClickGuard.guard(btnSend)
    }

    /**
     * Logs in with the Facebook id and token. Success records a client-login analytics event and
     * saves the session. Unknown-client and missing-email errors fall through to registration
     * instead of an error dialog.
     */
    fun loginFacebookApi(
        facebook_id: String,
        emailAvailable: Boolean = true,
        facebook_email: String = "",
        facebook_name: String = "",
        facebook_token: String
    ) {
        ShowProgress()

        val client = DomLogin(
            email = facebook_email,
            facebookId = facebook_id,
            facebookToken = facebook_token,
            name = facebook_name,
        )

        // The listener's success callback carries both the user data and the AWS credentials that
        // saveSession stores.
        loginUseCase.login(client, DomManager.getDomOrigin(),
            object : ObjectAWSListener<DomLogin> {
                override fun onSuccess(
                    data: DomLogin,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {

                    val analyticsData = Bundle()
                    analyticsData.putString(Param.method.value, Method.facebook.value)
                    analyticsData.putString(Param.result.value, Result.success.value)
                    AnalyticsHelper.analyticsLogAction(Event.cliLoginAsClient, analyticsData)

                    // Maps the domain credentials into the item type that SessionManager stores.
                    saveSession(data, AWSCredentialsItemMapper().transform(awsCredentials))
                }

                override fun onError(e: RepositoryErrors) {
                    // Example: a new user whose Facebook profile has no email gets ClientNotExists
                    // with emailAvailable false. Progress is hidden and the email dialog opens.
                    // With an email, registration starts at once while the indicator stays
                    // visible.
                    if (e == BusinessErrors.ClientNotExists || e == BusinessErrors.MissingDataEmail) {
                        if (emailAvailable) {
                            logUpFacebookApi(facebook_id, facebook_name, facebook_email, facebook_token)
                        } else {
                            HideProgress()
                            setEmailToSignUp(facebook_id, facebook_name, facebook_token)
                        }
                    } else {

                        // Any other business error is logged as a failed Facebook login. Its title
                        // and message come as string resources from ConvertErrorsToString.
                        val analyticsData = Bundle()
                        analyticsData.putString(Param.method.value, Method.facebook.value)
                        analyticsData.putString(Param.result.value, Result.failed.value)
                        AnalyticsHelper.analyticsLogAction(Event.cliLoginAsClient, analyticsData)

                        HideProgress()
                        showDialog(
                            this@WelcomeActivity,
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR
                        )
                    }
                }

                // For errors the repository could not classify, the text is sent to Crashlytics
                // and shown as is under the generic error title.
                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("login onUndefinedError: $requestError")

                    val analyticsData = Bundle()
                    analyticsData.putString(Param.method.value, Method.facebook.value)
                    analyticsData.putString(Param.result.value, Result.failed.value)
                    AnalyticsHelper.analyticsLogAction(Event.cliLoginAsClient, analyticsData)

                    HideProgress()
                    showDialog(
                        this@WelcomeActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }

    /**
     * Registers the Facebook user with the same listener shape as login, but records signup
     * events. Every error ends in a dialog, with no further fallback.
     */
    fun logUpFacebookApi(facebook_id: String, facebook_name: String, facebook_email: String, facebook_token: String) {
        val client = DomLogin(
            email = facebook_email,
            facebookId = facebook_id,
            facebookToken = facebook_token,
            name = facebook_name,
        )

        loginUseCase.register(client, DomManager.getDomOrigin(),
            object : ObjectAWSListener<DomLogin> {
                // A successful registration goes straight to saveSession, so the user is logged in
                // without a separate login call.
                override fun onSuccess(
                    data: DomLogin,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {

                    val analyticsData = Bundle()
                    analyticsData.putString(Param.method.value, Method.facebook.value)
                    analyticsData.putString(Param.result.value, Result.success.value)
                    AnalyticsHelper.analyticsLogAction(Event.cliSignup, analyticsData)

                    saveSession(data, AWSCredentialsItemMapper().transform(awsCredentials))
                }

                // Unlike login, no error kind is retried here; each one is reported as a failed
                // signup and shown to the user.
                override fun onError(e: RepositoryErrors) {

                    val analyticsData = Bundle()
                    analyticsData.putString(Param.method.value, Method.facebook.value)
                    analyticsData.putString(Param.result.value, Result.failed.value)
                    AnalyticsHelper.analyticsLogAction(Event.cliSignup, analyticsData)

                    HideProgress()
                    showDialog(
                        this@WelcomeActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    // The message is prefixed with "register" so Crashlytics entries can be told
                    // apart from the login path.
                    CrashlyticsClientManager.setLogException("register onUndefinedError: $requestError")

                    val analyticsData = Bundle()
                    analyticsData.putString(Param.method.value, Method.facebook.value)
                    analyticsData.putString(Param.result.value, Result.failed.value)
                    AnalyticsHelper.analyticsLogAction(Event.cliSignup, analyticsData)

                    HideProgress()
                    showDialog(
                        this@WelcomeActivity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }

    /**
     * Stores the logged-in user in SessionManager, clears the guest and weak-password flags, sets
     * the Crashlytics identity, then opens HomeActivity.
     */
    fun saveSession(data: DomLogin, awsCredentialsItem: AWSCredentialsItem) {
        SessionManager.setUserId(data.id)
        // The display name is first and last name joined by a space, for example "Ana" and "Ruiz"
        // give "Ana Ruiz".
        SessionManager.setName(data.name + " " + data.lastName)
        SessionManager.setRewardsPoints(data.rewardPoints)
        SessionManager.setAccount(data.email)
        SessionManager.setIsWeakPassword(false)
        SessionManager.setUserIsLogged(true)
        SessionManager.setGuestLogin(false)
        SessionManager.setAWSCredentialsItem(awsCredentialsItem)
        // An empty pusher channel does not block login; it is only reported to Crashlytics, and
        // the empty value is still stored.
        if (data.pusher_channel_name.isEmpty()) {
            CrashlyticsClientManager.setLogException(
                "pusher channel is empty (LOGIN/REGISTER FACEBOOK): account: " + data.email + ", name: "
                        + data.name + " " + data.lastName
            )
        }
        SessionManager.setPusherChannelName(data.pusher_channel_name)
        CrashlyticsClientManager.userName = data.name + "  " + data.lastName
        CrashlyticsClientManager.userIdentifier = data.email.toString()

        // The indicator shown when the backend call started is hidden here, just before
        // navigation.
        HideProgress()
        startMainActivity()
    }

    /**
     * Opens HomeActivity in a new, cleared task, so Back cannot return to the welcome or login
     * screens.
     */
    private fun startMainActivity() {
        val intent = Intent(this@WelcomeActivity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent, bundleMainTransition)
    }

    /**
     * Forwards results to the Facebook callbackManager, which is how the login callback above gets
     * called. Any exception is printed and swallowed, so the user sees no result for that attempt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
