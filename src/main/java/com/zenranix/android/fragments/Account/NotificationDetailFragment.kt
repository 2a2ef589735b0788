/*
 * Shows the text of one notification and logs an analytics event for it. The caller must set
 * notification before the view is created, because onViewCreated reads it once to fill the date
 * and message fields. Going back clears blockEvents on a parent NotificationsFragment so that the
 * parent accepts taps again.
 */
package com.zenranix.android.fragments.Account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.FragmentNotificationDetailBinding
import com.zenranix.android.entities.Notification
import com.zenranix.android.fragments.RootFragment

class NotificationDetailFragment : RootFragment() {
    /**
     * If this is still null when the view is created, the text fields keep their layout defaults
     * and no analytics event is logged, but the toolbar is still bound.
     */
    var notification: Notification? = null
    private lateinit var binding: FragmentNotificationDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This inflates with the fragment's own layoutInflater and no container, so the passed
        // inflater and container go unused.
        binding = FragmentNotificationDetailBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (notification != null) {
            binding.fragmentNotificationDetailDate.text = notification!!.processedDateTime
            binding.fragmentNotificationDetailMsg.text = notification!!.content
        }
        (activity as HomeActivity?)!!.bindToolbarActions(this)
        setAnalyticsEvents()
    }

    private fun setAnalyticsEvents() {
        val sendGA: String = notification?.id ?: ""
        // A null notification or a null id becomes "", so the event is logged only when there is a
        // non-empty id.
        if (sendGA.length > 0) {
            val item = Bundle()
            item.putString(AnalyticsHelper.Param.messageId.value, notification?.id ?: "")
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxViewPushNotif, item)
        }
    }

    override fun onBackPressed(): Boolean {
        if (parentFragment is NotificationsFragment) {
            (parentFragment as NotificationsFragment?)!!.blockEvents = false
        }
        return super.onBackPressed()
    }
}
