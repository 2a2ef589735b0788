/*
 * Bridges push-messaging events to session storage and to a notification listener. saveToken
 * writes the token into the FCMDeviceToken session entry and then asks the session use case to
 * save that entry. prepareNotificationItems reads IsLogged and NotificationId through a session
 * listener callback, then hands the resolved id and login flag to Listener.showNotification.
 */
package com.zenranix.domain.infrastructure.fcm

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.session.SessionManager
import com.zenranix.domain.session.SessionUseCase

class FcmServiceUseCase(
        private val listener: Listener,
        private val sessionUseCase: SessionUseCase,
        private val localRepository: RepositoryV3
) {

    interface Listener {
        fun showNotification(notificationId: Int, isLogged: Boolean, title: String, message: String)
    }

    fun saveToken(token: String) {
        // The value is set before save because save receives only the session key, not the token
        // itself.
        SessionManager.FCMDeviceToken.setValue(token)
        sessionUseCase.save(null, SessionManager.FCMDeviceToken)
    }

    fun prepareNotificationItems(id: Int, category: String, title: String, message: String, routeId: String, orderId: String) {

        sessionUseCase.getValues(object : SessionUseCase.Listener {
            override fun onSuccess(values: HashMap<SessionManager, Any>) {

                // Both casts throw if the stored value is missing or has another type.
                val isLogged = values[SessionManager.IsLogged] as Boolean
                // An id of 0 means no explicit id was given, so the stored one is used
                val notificationId = if (id == 0) {
                    values[SessionManager.NotificationId] as Int
                } else {
                    id
                }
                listener.showNotification(notificationId, isLogged, title, message)
            }
        }, SessionManager.IsLogged, SessionManager.NotificationId)
    }
}
