/*
 * Shows one notification, whose message, date, id and type arrive as string extras on the
 * launching intent, and logs analytics for it. onCreate copies each extra into a field, using an
 * empty string when it is absent, fills the detail views, then calls setAnalyticsEvents, which
 * must run after the fields are set because every event it sends depends on them. Back and toolbar
 * up navigation both leave this screen.
 */
package com.zenranix.android.Activities

import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.NavUtils
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.ActivityNotificationsBinding

class NotificationsActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationsBinding

    /**
     * An empty string means the extra was absent, and it suppresses the matching display or
     * analytics step.
     */
    private var mNotification: String = ""
    private var mNotificationId: String = ""
    private var mNotificationDate: String = ""
    private var mType: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarMainLy.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mNotification = intent.extras?.getString("message") ?: ""

        mNotificationId = intent.extras?.getString("message_id") ?: ""

        mNotificationDate = intent.extras?.getString("date") ?: ""

        // Any exception while reading "type" leaves it empty, so no click event is logged.
        mType = try {
            intent.extras?.getString("type") ?: ""
        } catch (e: Exception) {
            ""
        }

        // The date is shown only alongside a non-empty message, even if the date itself is empty.
        if (mNotification.isNotEmpty()) {
            binding.fragNotifDetail.fragmentNotificationDetailDate.text = mNotificationDate
            binding.fragNotifDetail.fragmentNotificationDetailMsg.text = mNotification
        }


        this.setAnalyticsEvents()
    }

    /**************************************
     * Analytics
     **************************************/

    private fun setAnalyticsEvents() {

        // An empty type sends no click event, and this event is independent of the message-id
        // event below, so zero, one or both may be logged.
        if (mType.isNotEmpty()) {
            val bundle = Bundle().apply {
                // Any non-empty type other than "staff" is reported as "zenvoto".
                if (mType == "staff") {
                    putString(AnalyticsHelper.Param.type.value, "staff")
                } else {
                    putString(AnalyticsHelper.Param.type.value, "zenvoto")
                }

            }

            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.clickOnNotification, bundle)
        }

        if (mNotificationId.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString(AnalyticsHelper.Param.messageId.value, mNotificationId)
            }

            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxViewPushNotif, bundle)
        }
    }

    /**************************************
     * Override
     **************************************/
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the slide-out animation applies to the activity that is finishing.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Goes to the parent activity declared for this one; returning true marks the tap
                // as handled.
                NavUtils.navigateUpFromSameTask(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
