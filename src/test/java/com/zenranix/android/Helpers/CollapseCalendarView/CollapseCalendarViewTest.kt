/*
 * Robolectric tests of CollapseCalendarView driven through a real CalendarManager. Each test
 * builds a manager whose start, minimum and selected day are all `first`, with one disabled day
 * and one day that carries a refusal reason. The test then attaches the view to an activity and
 * calls init. Day cells are found by their LocalDate tag and clicked, and the tests check the
 * listener calls, manager.selectedDay, the reason dialog and the weeks the manager reports after
 * toggleView. Each toggle is followed by init again before the view is touched.
 */
package com.zenranix.android.Helpers.CollapseCalendarView

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenranix.android.Helpers.CollapseCalendarView.manager.CalendarManager
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollapseCalendarViewTest {

    /**
     * Serves as the calendar's start day, its lower bound and its initially selected day, so a
     * refused tap leaves the selection here.
     */
    private val first = LocalDate(2030, 3, 4)
    /**
     * Goes into the manager's list of disabled days, two days after `first`.
     */
    private val dayOff = LocalDate(2030, 3, 6)
    /**
     * Its reason is keyed in the map by the same day written as yyyy-MM-dd text.
     */
    private val restricted = LocalDate(2030, 3, 7)

    /**
     * Returns the manager together with its view so tests can tap cells and read the manager's
     * state; the range runs one year from `first`.
     */
    private fun calendar(): Pair<CalendarManager, CollapseCalendarView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = CalendarManager(
            first, CalendarManager.State.MONTH, first, first.plusYears(1),
            arrayListOf(dayOff), hashMapOf("2030-03-07" to "Sin entregas por día festivo"), activity
        )
        val view = CollapseCalendarView(activity)
        activity.setContentView(view)
        view.init(manager)
        return manager to view
    }

    /**
     * Collects, depth first, the text of every TextView under a view; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun aDisabledDayIsRefusedAndAnEnabledOneIsSelected() {
        val (manager, view) = calendar()
        val chosen = ArrayList<LocalDate?>()
        view.setListener { chosen.add(it) }

        // Cells are tagged with their LocalDate, so the tag lookup finds the cell for an exact
        // day.
        view.findViewWithTag<View>(dayOff).performClick()
        // The day before the lower bound may have no cell at all, so the safe call makes this tap
        // optional.
        view.findViewWithTag<View>(first.minusDays(1))?.performClick()
        // Neither refused tap may reach the listener, and the selection must stay on `first`.
        assertEquals(emptyList<LocalDate>(), chosen)
        assertEquals(first, manager.selectedDay)

        // A later day with no restriction, which the calendar accepts.
        view.findViewWithTag<View>(LocalDate(2030, 3, 8)).performClick()
        assertEquals(listOf(LocalDate(2030, 3, 8)), chosen)
        assertEquals(LocalDate(2030, 3, 8), manager.selectedDay)
    }

    @Test
    fun aRestrictedDayIsRefusedWithItsReason() {
        val (manager, view) = calendar()
        val chosen = ArrayList<LocalDate?>()
        view.setListener { chosen.add(it) }

        view.findViewWithTag<View>(restricted).performClick()

        assertEquals(emptyList<LocalDate>(), chosen)
        assertEquals(first, manager.selectedDay)
        // ShadowDialog.getLatestDialog returns the most recently shown dialog; the refusal must
        // show one that contains the reason text.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("Sin entregas por día festivo"))
    }

    @Test
    fun theCalendarCollapsesToTheSelectedWeek() {
        val (manager, view) = calendar()
        // toggleView flips the state, and init redraws the view for the new state.
        manager.toggleView()
        view.init(manager)
        assertEquals(CalendarManager.State.WEEK, manager.state)
        // Collapsed, the manager reports a single week: the seven days starting at `first`.
        assertEquals(listOf((0 until 7).map { first.plusDays(it) }), manager.getWeeks())

        // a day past the month's first week: collapsed, its own week shows
        manager.toggleView()
        // This is back in month state and redrawn, so a day outside the first week has a cell to
        // tap.
        view.init(manager)
        // Tapping the selected day decides which week a later collapse shows.
        view.findViewWithTag<View>(LocalDate(2030, 3, 20)).performClick()
        manager.toggleView()
        // Day 20 lies in the week of days 18 to 24, and that week is the only one reported.
        assertEquals(listOf((0 until 7).map { LocalDate(2030, 3, 18).plusDays(it) }), manager.getWeeks())
    }
}
