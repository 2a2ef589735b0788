/*
 * federatedLogin checks the session's credentials item. If either the identity or the token is
 * empty, the listener hears only onRefreshToken. Otherwise both values are copied into this object
 * and onSuccess fires. federatedLogout empties those copies and leaves the session untouched.
 */
package com.zenranix.android.managers

import com.zenranix.android.Helpers.SessionManager
import com.zenranix.domain.repository.usecases.AWSClientUseCase

/**
 * The federated sign-in: it keeps the identity and token that the shop server handed out (stored
 * in the session) and reports signed in; it sends nothing. Without them it asks for a token
 * refresh, which brings new ones from the shop server.
 */
object AWSMobileClientManager {

    interface FederatedListener {
        fun onSuccess()
        fun onError()
        fun onRefreshToken()
    }

    /**
     * These are held in memory only, so a new process starts with them empty until federatedLogin
     * succeeds.
     */
    private var identity = ""
    private var token = ""

    fun federatedLogin(awsClientUseCase: AWSClientUseCase, listener: FederatedListener) {
        val credentials = SessionManager.awsCredentialsItem
        if (credentials.identity.isEmpty() || credentials.token.isEmpty()) {
            listener.onRefreshToken()
            return
        }
        identity = credentials.identity
        token = credentials.token
        listener.onSuccess()
    }

    fun federatedLogout() {
        identity = ""
        token = ""
    }
}
