/*
 * Throttles row clicks by the monotonic elapsed-realtime clock, so changes to the wall clock do
 * not affect it.
 */
package com.zenranix.android.Helpers

import android.os.SystemClock
import android.view.View

/**
 * A row click listener that lets one click through and ignores the clicks that follow it within
 * [MIN_CLICK_INTERVAL_MILLIS], so a double tap selects a row once.
 */
abstract class OnSingleOnClickListener : Interfaces.OnclickListener {

    /**
     * This is null until the first click, so the first click always passes. One instance throttles
     * all the rows it serves together.
     */
    private var lastClickAt: Long? = null

    abstract fun onSingleClick(v: View, position: Int)

    override fun onclick(v: View, position: Int) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickAt
        // Ignored clicks do not move lastClickAt: taps every 500 ms pass at 0, 1000 and 2000 ms.
        if (last != null && now - last < MIN_CLICK_INTERVAL_MILLIS) return
        lastClickAt = now
        onSingleClick(v, position)
    }

    companion object {
        const val MIN_CLICK_INTERVAL_MILLIS = 600L
    }
}
