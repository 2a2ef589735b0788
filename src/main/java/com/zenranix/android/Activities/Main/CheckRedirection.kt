/*
 * When run as an Anko async block, this sends the request for urlString through OkHttpManager. The
 * URL it answers with goes to processDeepLink with false; a failed request does nothing.
 */
package com.zenranix.android.Activities.Main

import com.zenranix.android.managers.OkHttpManager

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Runs a URL request off the main thread and, when it answers, hands the resulting URL back to the
 * activity as a deep link.
 */
class CheckRedirection constructor(private val urlString: String, private val activity: HomeActivity) : (AnkoAsyncContext<HomeActivity>) -> Unit
{
    override fun invoke(context: AnkoAsyncContext<HomeActivity>) {

        OkHttpManager.sendUrlRequest(urlString, object : OkHttpManager.Listener {
            override fun onResponse(url: String) {
                // The listener may answer off the main thread, so the deep link is processed on
                // the UI thread.
                context.uiThread { activity.processDeepLink(url, false) }
            }

            // Failures are dropped: no deep link is processed and nothing is shown.
            override fun onFailResponse() {}
        })
    }
}
