/*
 * Stores the user's notification subscription choice in SessionManager and logs a matching
 * analytics event for subscribe or unsubscribe.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.DeviceUtils
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Services.AnalyticsHelper

/**
 * @class NotificationSubscriptionCallback
 *
 * @brief Callback that stores notification subscription changes
 * and logs them to analytics.
 * **/
class NotificationSubscriptionCallback: DeviceUtils.NotificationsStatusCallback {
    override fun notificationSubscribe() {
        SessionManager.setNotificationsSubscriptionValue(true)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxNotifSubscribe, null)
    }

    override fun notificationUnsubscribe() {
        SessionManager.setNotificationsSubscriptionValue(false)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxNotifUnsubscribe, null)
    }

    /**
     * An unchanged status neither writes the stored value nor logs an event, whatever isEnabled
     * is.
     */
    override fun noChangeInSubscription(isEnabled: Boolean) {}
}
