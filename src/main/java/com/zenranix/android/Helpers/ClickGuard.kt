package com.zenranix.android.Helpers

import android.os.SystemClock
import android.view.View

/**
 * Drops repeated taps on a view: after a click goes through, further clicks on the same view are
 * ignored until the watch period has passed. It wraps the click listener the view already has, so
 * it must be applied after setOnClickListener; a view with no listener is left as it is.
 */
object ClickGuard {

    const val DEFAULT_WATCH_PERIOD_MILLIS = 1000L

    @JvmStatic
    fun A(s: String): String = s

    fun guard(vararg views: View?) {
        for (view in views) {
            if (view != null) guardView(view)
        }
    }

    private fun guardView(view: View) {
        val listener = getOnClickListener(view) ?: return
        // A view guarded again (rows are rebound) keeps a single guard around its listener.
        if (listener is GuardedClickListener) return
        view.setOnClickListener(GuardedClickListener(listener, DEFAULT_WATCH_PERIOD_MILLIS))
    }

    /**
     * The platform has no getter for a view's click listener; it is read from the view's listener
     * info.
     */
    private fun getOnClickListener(view: View): View.OnClickListener? {
        return try {
            val infoField = View::class.java.getDeclaredField("mListenerInfo")
            infoField.isAccessible = true
            val info = infoField.get(view) ?: return null
            val listenerField = info.javaClass.getDeclaredField("mOnClickListener")
            listenerField.isAccessible = true
            listenerField.get(info) as? View.OnClickListener
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private class GuardedClickListener(
        private val wrapped: View.OnClickListener,
        private val watchPeriodMillis: Long
    ) : View.OnClickListener {

        private var lastClickAt: Long? = null

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            val last = lastClickAt
            if (last != null && now - last < watchPeriodMillis) return
            lastClickAt = now
            wrapped.onClick(v)
        }
    }
}
