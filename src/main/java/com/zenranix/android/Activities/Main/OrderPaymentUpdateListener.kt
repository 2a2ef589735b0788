/*
 * Turns payment status events into feedback on HomeActivity. onEvent parses the event's JSON on
 * the calling thread and reads status, order_id and sha1uid. It builds a message that starts with
 * an order line when there is an order id, and it finds the fragment showing in the home
 * navigation host. The UI work then runs through runOnUiThread. On ConfirmPaymentInfoFragment the
 * fragment switches view; elsewhere an approved payment shows a success dialog, and a declined one
 * shows an error dialog whose second button restarts payment through startSecondPaymentIntent.
 * Every exception is printed and dropped.
 */
package com.zenranix.android.Activities.Main

import androidx.fragment.app.Fragment

import com.zenranix.android.Helpers.PusherEF
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialogCallback
import com.zenranix.android.R
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment
import com.pusher.client.channel.PusherEvent

import org.json.JSONObject

/**
 * Handles payment status events: "approved" and "declined" show a result, and any other status is
 * ignored.
 */
class OrderPaymentUpdateListener(private val activity: HomeActivity) : PusherEF.EventListener {
    override fun onEvent(pusherEvent: PusherEvent) {
        try {
            // Events without data are dropped; malformed JSON throws and is caught by the outer
            // handler.
            if (!(pusherEvent.data.isNullOrEmpty())) {
                val dataObj = JSONObject(pusherEvent.data)
                if (dataObj.has("status")) {
                    // optString returns an empty string for a missing key, so none of these three
                    // values is null here.
                    val status = dataObj.optString("status") ?: ""
                    val orderId = dataObj.optString("order_id") ?: ""
                    val sha1uid = dataObj.optString("sha1uid") ?: ""
                    // Empty when the event has no order id, which keeps the order line out of the
                    // message body.
                    val order = if (orderId.isNotEmpty()) orderId else ""
                    // Takes the first child fragment of the navigation host; this throws if the
                    // host has no fragments, and the outer catch swallows it.
                    val currentFragment: Fragment? = activity.supportFragmentManager
                        .findFragmentById(R.id.nav_controller_activity_home)
                        ?.childFragmentManager
                        ?.fragments?.get(0)
                    // Resolved before posting to the UI thread, so the checks below use the
                    // fragment that was showing when the event arrived.
                    val mCurrentFragment = activity.getCurrentChildFragment(currentFragment)
                    // The match is exact and case-sensitive, so "APPROVED" or any other value ends
                    // the handler with no feedback.
                    if (status == "approved") {
                        var bodyApproved =
                            activity.getString(R.string.history_detail_fragment_payment_approved)
                        if (order.isNotEmpty()) {
                            // For example, order id 123 gives the order label, a space, 123, a
                            // line break and then the approved text.
                            bodyApproved =
                                activity.getString(R.string.fragment_report_deposit_order) + " " + order + "\n" + bodyApproved
                        }
                        // A fixed copy for the lambda, so the text shown is the one built here.
                        val finalBodyApprovedText = bodyApproved
                        // runOnUiThread runs the block at once when called on the main thread and
                        // posts it otherwise.
                        activity.runOnUiThread {
                            try {
                                // On the payment confirmation screen the result is shown inside
                                // that fragment as view 1, and no dialog appears.
                                if (mCurrentFragment is ConfirmPaymentInfoFragment) {
                                    mCurrentFragment.changeView(1)
                                } else {
                                    val titleApproved =
                                        activity.getString(R.string.home_activity_payment_approved)
                                    // The two-argument ShowSuccess gives one accept button that
                                    // only closes the dialog.
                                    activity.ShowSuccess(titleApproved, finalBodyApprovedText)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (status == "declined") {
                        var bodyDeclined =
                            activity.getString(R.string.home_activiy_declined_method_body)
                        if (order.isNotEmpty()) {
                            bodyDeclined =
                                activity.getString(R.string.fragment_report_deposit_order) + " " + order + "\n" + bodyDeclined
                        }
                        activity.runOnUiThread {
                            try {
                                if (mCurrentFragment is ConfirmPaymentInfoFragment) {
                                    // View 2 is the declined state on the confirmation screen.
                                    mCurrentFragment.changeView(2)
                                } else {
                                    val titleDeclined =
                                        activity.getString(R.string.home_activity_payment_declined)
                                    val buttonLabel =
                                        activity.getString(R.string.home_activity_second_payment_intent_label_button)
                                    // The second button lets the user retry payment for the same
                                    // order and sha1uid.
                                    activity.ShowErrorTwoButtons(
                                        titleDeclined,
                                        bodyDeclined,
                                        buttonLabel,
                                        object : PrettyDialogCallback {
                                            override fun onClick() {
                                                activity.HideDialog()
                                                // The dialog is closed before the second payment
                                                // starts; a missing order or sha1uid is passed on as
                                                // an empty string.
                                                activity.startSecondPaymentIntent(order, sha1uid)
                                            }
                                        })
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
