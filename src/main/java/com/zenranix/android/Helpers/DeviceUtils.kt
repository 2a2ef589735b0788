/*
 * Reads the app's system notification setting and reports through callbacks, synchronously on the
 * caller's thread. One check throttles a prompt to turn notifications on by counting checks in the
 * device_utils preferences. The other compares the setting with a stored subscription flag, so the
 * caller can subscribe or unsubscribe.
 */
package com.zenranix.android.Helpers

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat

object DeviceUtils {

    /** Notifications switched off are pointed out on the first check and then every ASK_EVERY checks. */
    private const val ASK_EVERY = 5

    interface NotificationsCounterCallback {
        fun needsAlertToNotificationActivation()
        fun notActionNeeded()
    }

    interface NotificationsStatusCallback {
        /**
         * The empty default bodies let a caller implement only the callbacks it uses.
         */
        fun onNotificationsStatus(enabled: Boolean) {}
        fun notificationSubscribe() {}
        fun notificationUnsubscribe() {}
        fun noChangeInSubscription(isEnabled: Boolean) {}
    }

    fun checkNotificationsCounter(activity: Activity, callback: NotificationsCounterCallback) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback.notActionNeeded()
            return
        }
        val prefs = activity.getSharedPreferences("device_utils", Context.MODE_PRIVATE)
        val count = prefs.getInt("notifications_off_count", 0)
        // The counter only grows while notifications are off; this method never resets it when
        // they come back on.
        prefs.edit().putInt("notifications_off_count", count + 1).apply()
        // The test uses the value read before the increment: counts 0, 5 and 10 give the alert, so
        // the very first check alerts.
        if (count % ASK_EVERY == 0) {
            callback.needsAlertToNotificationActivation()
        } else {
            callback.notActionNeeded()
        }
    }

    /** Reports the device's notification setting and whether it changed from the stored one. */
    fun checkIfNotificationsAreEnabled(activity: Activity, current: Boolean, callback: NotificationsStatusCallback) {
        val enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        // onNotificationsStatus always comes first, then exactly one of the three other callbacks.
        callback.onNotificationsStatus(enabled)
        when {
            enabled == current -> callback.noChangeInSubscription(enabled)
            enabled -> callback.notificationSubscribe()
            else -> callback.notificationUnsubscribe()
        }
    }
}
