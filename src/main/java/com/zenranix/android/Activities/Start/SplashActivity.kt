/*
 * Runs a chain of callbacks in a fixed order. start checks the network. getIp fetches the address
 * from base_url followed by "ip" and stores it in SessionManager.originIp. getIdentity reuses a
 * stored identity or requests one by client id. openNextScreen then picks home or welcome from
 * userIsLogged. Every failure in the chain ends in showRetry, whose button calls start again, so a
 * retry repeats the IP lookup as well.
 */
package com.zenranix.android.Activities.Start

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialogCallback
import com.zenranix.android.R
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.usecases.AWSClientUseCase
import com.zenranix.domain.repository.usecases.LoginUseCase
import javax.inject.Inject

/**
 * Entry screen: looks up the device IP, obtains a guest identity when none is stored yet, then
 * opens home for a logged-in session (client or guest) or the welcome screen otherwise, as the
 * only screen of the task. A missing connection or a failing server is shown with a retry.
 */
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var awsClientUseCase: AWSClientUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        start()
    }

    private fun start() {
        // Checked first, so an offline device gets the no-internet texts rather than the
        // server-error texts.
        if (!isNetworkConnected()) {
            showRetry(R.string.splash_activity_no_internet_connection, R.string.splash_activity_no_internet_connection_description)
            return
        }
        getIp()
    }

    /**
     * The IP goes into the origin of every later request.
     */
    private fun getIp() {
        loginUseCase.getIp(getString(R.string.base_url) + "ip", object : LoginUseCase.ObjectListener<String> {
            override fun onSuccess(data: String, m: RepositoryMessages) {
                SessionManager.originIp = data
                // Called only after originIp is stored, so the origin that getIdentity builds from
                // DomManager already carries the IP.
                getIdentity()
            }

            override fun onError(e: RepositoryErrors) {
                showServerError()
            }
        })
    }

    private fun getIdentity() {
        // A stored non-empty identity skips the request; only an empty one leads to
        // GetIdentityByClientID.
        if (SessionManager.awsCredentialsItem.identity.isNotEmpty()) {
            openNextScreen()
            return
        }
        val origin = DomManager.getDomOrigin()
        // The origin is read once and used twice: its client_id is the lookup key, and the whole
        // origin goes with the request.
        awsClientUseCase.GetIdentityByClientID(origin.client_id, origin, object : AWSClientUseCase.AWSCredentialsListener() {
            override fun onGetSuccess(data: DomAWSCredentials?, m: RepositoryMessages) {
                // A success carrying no data is treated the same as a server failure.
                if (data == null) {
                    showServerError()
                    return
                }
                // Stored before moving on, so a later start finds the identity and skips this
                // request.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(data))
                openNextScreen()
            }

            override fun onError(e: RepositoryErrors) {
                showServerError()
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("GetIdentityByClientID onUndefinedError: $requestError")
                showServerError()
            }
        })
    }

    private fun openNextScreen() {
        // The callbacks can arrive after the activity began finishing; nothing is opened then.
        if (isFinishing) return
        // Only userIsLogged decides: true opens home, anything else opens the welcome screen.
        val next = if (SessionManager.userIsLogged) HomeActivity::class.java else WelcomeActivity::class.java
        val intent = Intent(this, next).apply {
            // CLEAR_TASK with NEW_TASK removes this and any older screens from the task, and
            // finish below ends this one as well.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent, options.toBundle())
        finish()
    }

    private fun showServerError() {
        showRetry(R.string.splash_activity_server_error, R.string.splash_activity_server_error_description)
    }

    private fun showRetry(@StringRes title: Int, @StringRes message: Int) {
        // No dialog once finishing, for the same reason openNextScreen checks it.
        if (isFinishing) return
        // The retry button hides this dialog before start runs, so a second failure can show a new
        // one.
        ShowError(getString(title), getString(message), getString(R.string.splash_activity_retry), PrettyDialogCallback {
            HideDialog()
            start()
        })
    }
}
