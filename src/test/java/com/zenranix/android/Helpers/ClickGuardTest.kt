/*
 * Drives ClickGuard on a real Button under Robolectric and moves the shadow system clock by hand,
 * so the watch period can be crossed to the exact millisecond. A guarded view lets one click
 * through and drops the others until DEFAULT_WATCH_PERIOD_MILLIS has passed.
 */
package com.zenranix.android.Helpers

import android.widget.Button
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ClickGuardTest {

    @Test
    fun aSecondClickWithinTheWindowIsRefused() {
        val button = Button(RuntimeEnvironment.getApplication())
        var clicks = 0
        button.setOnClickListener { clicks++ }
        ClickGuard.guard(button)
        // Guarding again (a rebound row) adds no second guard.
        ClickGuard.guard(button)

        button.performClick()
        button.performClick()
        assertEquals(1, clicks)

        // One millisecond short of the period still counts as inside it. The period is measured
        // from the click that went through, because the refused click here does not push the next
        // accepted one back.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickGuard.DEFAULT_WATCH_PERIOD_MILLIS - 1))
        button.performClick()
        assertEquals(1, clicks)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        button.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun aViewWithoutListenerAndTheHiddenStringAreLeftAsTheyAre() {
        val button = Button(RuntimeEnvironment.getApplication())
        // Guarding a view that has no listener must not give it one.
        ClickGuard.guard(button, null)
        assertEquals(false, button.hasOnClickListeners())
        assertEquals("", ClickGuard.A(""))
    }
}
