/*
 * validateCRMPushTokens does nothing unless both the device push token and the login's zenvotoId
 * are non-empty. In that case it records the token as synced when force is set or when the token
 * differs from the stored flag.
 */
package com.zenranix.android.managers

import android.content.Context
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.domain.repository.models.DomLogin

/**
 * Keeps the account's CRM contact in step with this device's push token. The session remembers the
 * token last synced (zenvotoTokenFlag); an empty flag means it is still to do.
 */
object CRMManager {

    fun validateCRMPushTokens(context: Context, login: DomLogin, force: Boolean = false) {
        val pushToken = SessionManager.fcmToken
        // The early return means the flag never stores an empty token.
        if (pushToken.isEmpty() || login.zenvotoId.isEmpty()) {
            return
        }
        if (force || SessionManager.zenvotoTokenFlag != pushToken) {
            SessionManager.zenvotoTokenFlag = pushToken
        }
    }
}
