package com.zenranix.android.Helpers.CollapseCalendarView.manager

import androidx.fragment.app.FragmentActivity
import com.zenranix.android.Helpers.AlertManager
import com.zenranix.android.R
import java.util.Locale
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * The state of the delivery calendar: the selected day, the month or week on show, and which
 * days can be chosen. A day can be chosen when it lies between [minDate] and [maxDate] and is
 * neither a day off ([datesOff]) nor a restricted date ([restrictedDates]: "yyyy-MM-dd" to the
 * reason shown when the day is tapped).
 */
class CalendarManager(
    selected: LocalDate,
    state: State,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    private val datesOff: ArrayList<LocalDate>,
    restrictedDates: HashMap<String, String>,
    private val activity: FragmentActivity
) {

    enum class State { MONTH, WEEK }

    var state: State = state
        private set

    var selectedDay: LocalDate = selected
        private set

    // First day of the month on show (MONTH) or Monday of the week on show (WEEK).
    private var activeDate: LocalDate = anchorFor(selected, state)

    private val restrictedLegends = HashMap<LocalDate, String>()

    init {
        for ((date, legend) in restrictedDates) {
            try {
                restrictedLegends[LocalDate.parse(date)] = legend
            } catch (e: IllegalArgumentException) {
                // A key that is not a date restricts nothing.
                e.printStackTrace()
            }
        }
    }

    fun isDayOff(day: LocalDate): Boolean = datesOff.contains(day)

    fun isRestricted(day: LocalDate): Boolean = restrictedLegends.containsKey(day)

    fun isInRange(day: LocalDate): Boolean = !day.isBefore(minDate) && !day.isAfter(maxDate)

    fun isEnabled(day: LocalDate): Boolean = isInRange(day) && !isDayOff(day) && !isRestricted(day)

    /**
     * Selects the day when it can be chosen and returns true. A restricted day is refused with an
     * alert giving its reason; a day off or a day out of range is refused silently.
     */
    fun selectDay(day: LocalDate): Boolean {
        val legend = restrictedLegends[day]
        if (legend != null && isInRange(day)) {
            AlertManager.showAlert(activity, activity.getString(R.string.calendar_manager_warning), legend)
            return false
        }
        if (!isEnabled(day)) return false
        selectedDay = day
        // The week view follows the selection.
        if (state == State.WEEK) activeDate = anchorFor(day, State.WEEK)
        return true
    }

    /** Switches between the whole month and the week of the selected day. */
    fun toggleView() {
        val inView = if (isVisible(selectedDay)) selectedDay else activeDate
        state = if (state == State.MONTH) State.WEEK else State.MONTH
        activeDate = anchorFor(inView, state)
    }

    fun hasPrev(): Boolean = activeDate.isAfter(minDate)

    fun hasNext(): Boolean = lastDayOfActive().isBefore(maxDate)

    fun prev() {
        if (!hasPrev()) return
        activeDate = if (state == State.MONTH) activeDate.minusMonths(1) else activeDate.minusWeeks(1)
    }

    fun next() {
        if (!hasNext()) return
        activeDate = if (state == State.MONTH) activeDate.plusMonths(1) else activeDate.plusWeeks(1)
    }

    /** The weeks on show, Monday first: every week of the month, or just the active week. */
    fun getWeeks(): List<List<LocalDate>> {
        val weeks = ArrayList<List<LocalDate>>()
        var monday = activeDate.withDayOfWeek(DateTimeConstants.MONDAY)
        val last = lastDayOfActive()
        while (!monday.isAfter(last)) {
            weeks.add((0 until 7).map { monday.plusDays(it) })
            monday = monday.plusWeeks(1)
        }
        return weeks
    }

    /** In the month view, the days of the neighbouring months that fill its first and last week. */
    fun isOutsideActiveMonth(day: LocalDate): Boolean =
        state == State.MONTH && (day.monthOfYear != activeDate.monthOfYear || day.year != activeDate.year)

    fun getHeaderText(): String {
        val text = activeDate.toString("MMMM yyyy", Locale.getDefault())
        return text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    private fun isVisible(day: LocalDate): Boolean = !day.isBefore(activeDate) && !day.isAfter(lastDayOfActive())

    private fun lastDayOfActive(): LocalDate =
        if (state == State.MONTH) activeDate.dayOfMonth().withMaximumValue() else activeDate.plusDays(6)

    private fun anchorFor(day: LocalDate, state: State): LocalDate =
        if (state == State.MONTH) day.withDayOfMonth(1) else day.withDayOfWeek(DateTimeConstants.MONDAY)
}
