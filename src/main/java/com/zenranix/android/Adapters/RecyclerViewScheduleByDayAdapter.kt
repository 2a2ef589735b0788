/*
 * Shows a list of days, and each row attaches a nested list of delivery times only while that day
 * is selected. A day tap goes through checkLastItemSelected, which deselects the previous day,
 * marks the tapped one, clears every slot selection in it and notifies both rows. Binding then
 * swaps the styling and builds or drops the inner RecyclerViewScheduleTimeAdapter. Slot taps from
 * the inner adapter pass straight to the outer Listener, and day taps reach onScheduleDaySelection
 * after the selection flags have changed.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.R
import com.zenranix.android.entities.DeliveryTime
import com.zenranix.android.entities.ScheduleDay

import java.util.ArrayList

class RecyclerViewScheduleByDayAdapter(
    private val scheduleDayList: ArrayList<ScheduleDay>,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerViewScheduleByDayAdapter.Companion.ViewHolder>() {

    /**
     * Index of the selected day, or -1 for none. Only checkLastItemSelected updates it, so a day
     * already flagged isSelected in the supplied list is not cleared by the first tap on another
     * day.
     */
    var lastItemSelected = -1

    interface Listener {
        fun onScheduleSelection(deliveryTime: DeliveryTime)
        fun onScheduleDaySelection(scheduleDay: ScheduleDay)
    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var scheduleName: TextView = itemView.findViewById(R.id.tvName)
            internal var scheduleDate: TextView = itemView.findViewById(R.id.tvDate)
            internal var scheduleDayContainer: ConstraintLayout = itemView.findViewById(R.id.dayContainer)
            internal var timeList: RecyclerView = itemView.findViewById(R.id.rvTimes)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_schedule_day, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val scheduleDay = scheduleDayList[position]
        // An empty name hides the name line and instead pads the date 25 pixels above and below. A
        // non-empty name resets that padding, because recycled holders may carry it.
        if (scheduleDay.name.isNotEmpty()) {
            holder.scheduleName.visibility = View.VISIBLE
            holder.scheduleName.text = scheduleDay.name
            holder.scheduleDate.setPadding(0, 0, 0, 0)
        } else {
            holder.scheduleName.visibility = View.GONE
            holder.scheduleDate.setPadding(0, 25, 0, 25)
        }
        holder.scheduleDate.text = scheduleDay.date
        val context = holder.itemView.context
        if (scheduleDay.isSelected) {
            holder.scheduleDayContainer.background =
                context.resources.getDrawable(R.drawable.border_and_bg_blue78)
            holder.scheduleName.setTextColor(context.resources.getColor(R.color.white))
            holder.scheduleDate.setTextColor(context.resources.getColor(R.color.white))
            // Every bind of a selected day creates a new layout manager and a new inner adapter
            // over that day's deliveryTimes.
            holder.timeList.layoutManager = LinearLayoutManager(context)
            // Slot selections are cleared when the day is newly selected, not on rebind.
            holder.timeList.adapter =
                RecyclerViewScheduleTimeAdapter(scheduleDay.deliveryTimes,
                    object : RecyclerViewScheduleTimeAdapter.Listener {
                        override fun onScheduleSelection(deliveryTime: DeliveryTime) {
                            listener.onScheduleSelection(deliveryTime)
                        }
                    })
            holder.timeList.visibility = View.VISIBLE
        } else {
            holder.scheduleDayContainer.background =
                context.resources.getDrawable(R.drawable.border_blue78_white_bg)
            holder.scheduleName.setTextColor(context.resources.getColor(R.color.blue_7078))
            holder.scheduleDate.setTextColor(context.resources.getColor(R.color.blue_7078))
            // Unselected days detach the inner adapter and hide the list, so no slot rows are kept
            // for them.
            holder.timeList.adapter = null
            holder.timeList.visibility = View.GONE
        }
        // checkLastItemSelected runs before the listener, so onScheduleDaySelection sees the
        // updated isSelected flags and the cleared slots.
        holder.scheduleDayContainer.setOnClickListener {
            checkLastItemSelected(position)
            listener.onScheduleDaySelection(scheduleDay)
        }
    }

    /**
     * Tapping the day already selected does nothing, which keeps its slot selections. For example,
     * with lastItemSelected 1 and a tap on 3, day 1 is unflagged and redrawn, then day 3 is
     * flagged, its slots are cleared and it is redrawn. The size checks skip indices outside the
     * list.
     */
    fun checkLastItemSelected(newItemSelected: Int) {
        if (newItemSelected != lastItemSelected) {
            if (lastItemSelected > -1 && lastItemSelected < scheduleDayList.size) {
                scheduleDayList[lastItemSelected].isSelected = false
                notifyItemChanged(lastItemSelected)
            }
            lastItemSelected = newItemSelected
            if (newItemSelected < scheduleDayList.size) {
                scheduleDayList[lastItemSelected].isSelected = true
                for (deliveryTime in scheduleDayList[lastItemSelected].deliveryTimes)
                    deliveryTime.selected = false
                notifyItemChanged(lastItemSelected)
            }
        }
    }

    override fun getItemCount() = scheduleDayList.size

}
