/*
 * Shows delivery time slots and keeps at most one of them marked as picked through this adapter.
 * The choice is held in two places: each DeliveryTime's selected flag, which onBindViewHolder
 * reads to pick colors, and lastItemSelected, the index checkLastItemSelected uses to clear the
 * old pick. A tap first moves the mark and asks RecyclerView to rebind both affected rows, then
 * hands the slot to the listener.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.R
import com.zenranix.android.entities.DeliveryTime

class RecyclerViewScheduleTimeAdapter(private val deliveryTimeList: ArrayList<DeliveryTime>, private val listener: Listener) : RecyclerView.Adapter<RecyclerViewScheduleTimeAdapter.Companion.ViewHolder>(){

    /**
     * Index of the slot last marked here; -1 means no slot has been marked through this adapter
     * yet.
     */
    var lastItemSelected = -1

    interface Listener {
        fun onScheduleSelection(deliveryTime: DeliveryTime)
    }

    companion object {
        class ViewHolder(scheduleTime: View) : RecyclerView.ViewHolder(scheduleTime) {
            internal var time: TextView = scheduleTime.findViewById(R.id.tvTime)
            internal var container: ConstraintLayout = scheduleTime.findViewById(R.id.rowScheduleContainer)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_schedule_time, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val deliveryTime = deliveryTimeList[position]
            holder.time.text = deliveryTime.schedule

            val context = holder.itemView.context

            // Both branches set the background and the text color, since a recycled holder would
            // otherwise keep the previous row's look.
            if(deliveryTime.selected) {
                holder.container.setBackground(context.resources.getDrawable(R.drawable.border_and_bg_blue78))
                holder.time.setTextColor(context.resources.getColor(R.color.white))
            } else {
                holder.container.setBackground(context.resources.getDrawable(R.drawable.border_blue78_white_bg))
                holder.time.setTextColor(context.resources.getColor(R.color.blue_7078))
            }

            holder.container.setOnClickListener {
                checkLastItemSelected(position)
                listener.onScheduleSelection(deliveryTime)
            }
    }

    override fun getItemCount(): Int {
        return deliveryTimeList.size
    }

    /**
     * Moves the mark. For example, with lastItemSelected 2 and a tap on 5, item 2 is cleared and
     * rebound, then item 5 is set and rebound; a second tap on 5 changes nothing.
     */
    fun checkLastItemSelected(newItemSelected: Int) {
        if (newItemSelected != lastItemSelected) {

            // Skips the clearing step when nothing was marked yet (-1) or when the stored index is
            // past the end of the list.
            if  (lastItemSelected > -1 && lastItemSelected < deliveryTimeList.size) {
                deliveryTimeList[lastItemSelected].selected = false
                notifyItemChanged(lastItemSelected)
            }

            lastItemSelected = newItemSelected

            if  (lastItemSelected < deliveryTimeList.size) {
                deliveryTimeList[lastItemSelected].selected = true
                notifyItemChanged(lastItemSelected)
            }

        }
    }


}
