/*
 * Binds a list of DeliveryTime entries to rows that show the schedule text, a countdown label and
 * a background reflecting availability and selection. Selection is single: tapping the layout of
 * an available, unselected row clears the previously selected entry, marks the new one and
 * refreshes the whole list, then forwards the tap to the listener. The adapter also records a row
 * whose minutesLeft fell in 0..30 while binding, so that updateMinutesLeft can rewrite that
 * entry's count and redraw only that row. Both remembered positions start at -1, meaning none yet.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.R
import com.zenranix.android.entities.DeliveryTime

import java.util.ArrayList

class RecyclerViewScheduleAdapter(
    private val deliveryTimeList: ArrayList<DeliveryTime>,
    private var mContext: Context,
    private var listener: Interfaces.OnclickListener
) : RecyclerView.Adapter<RecyclerViewScheduleAdapter.Companion.ViewHolder>() {

    /**
     * Index into deliveryTimeList of the entry currently marked selected, or -1 until
     * activateSchedule first runs.
     */
    var posSelected = -1
    /**
     * Overwritten by every bound row whose minutesLeft is in 0..30, so it holds the most recently
     * bound such row, which is not necessarily the first; stays -1 until one is bound.
     */
    var posMinusLeft = -1

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var schedule: TextView = itemView.findViewById(R.id.scheduleList_schedule)
            internal var close_label: TextView = itemView.findViewById(R.id.scheduleList_close_label)
            internal var layout: LinearLayout = itemView.findViewById(R.id.scheduleList_layout)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.schedule_list_item, parent, false)
        val holder = ViewHolder(view)
        // holder.adapterPosition is read at click time, so it reflects the row's current position
        // rather than its position at creation.
        view.setOnClickListener {
            listener.onclick(view, holder.adapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deliveryTime = deliveryTimeList[position]
        holder.schedule.text = deliveryTime.schedule
        val minutesLeft = deliveryTime.minutesLeft
        if (minutesLeft != null) {
            // The label shows only for 0..30 inclusive, so 31 or a negative value hides it. Values
            // above 1 use the plural text, 0 uses the closed text, and the remaining case, exactly
            // 1, uses the singular text.
            if (minutesLeft in 0..30) {
                posMinusLeft = position
                holder.close_label.visibility = View.VISIBLE
                if (minutesLeft > 1) {
                    holder.close_label.text =
                        mContext.getString(R.string.checkout_fragment_close_at) + " " + deliveryTime.minutesLeft + " " + mContext.getString(
                            R.string.checkout_fragment_minutes
                        )
                } else if (minutesLeft == 0) {
                    holder.close_label.text =
                        mContext.getString(R.string.checkout_fragment_block_closed)
                } else {
                    holder.close_label.text =
                        mContext.getString(R.string.checkout_fragment_close_at) + " " + deliveryTime.minutesLeft + " " + mContext.getString(
                            R.string.checkout_fragment_minute
                        )
                }
            } else
                holder.close_label.visibility = View.GONE
        } else
            holder.close_label.visibility = View.GONE

        // A row counts as enabled when its status is "special" or it is available. Only enabled
        // rows can show the pink selected border, and any other row gets the transparent gray
        // background.
        if (deliveryTime.status == "special" || deliveryTime.available) {
            if (deliveryTime.selected) holder.layout.background =
                mContext.resources.getDrawable(R.drawable.bg_pink_border)
            else holder.layout.background =
                mContext.resources.getDrawable(R.drawable.bg_gray_border)
        } else {
            holder.layout.background =
                mContext.resources.getDrawable(R.drawable.bg_gray_transparent)
        }

        // The click captures this bind's position and entry. Tapping an already selected row does
        // nothing, so the listener is not called again for it.
        holder.layout.setOnClickListener {
            if (deliveryTime.status == "special" || deliveryTime.available)
                if (!deliveryTime.selected) {
                    activateSchedule(position)
                    listener.onclick(holder.layout, position)
                }
        }
    }

    /**
     * The two branches differ only in unsetting the old entry. For example, with posSelected 2 and
     * a tap on 5, entry 2 becomes unselected and entry 5 selected. notifyDataSetChanged rebinds
     * every row, which also re-evaluates posMinusLeft.
     */
    fun activateSchedule(pos: Int) {
//        validamos si existe alguno previamente seleccionado
        if (posSelected == -1) {
//            si no hay alguno seleccionado declaramos el seleccionado actual
            posSelected = pos
//            y marcamos como seleccionado el item actual
            deliveryTimeList[pos].selected = true
        } else {
//            ahora cambiamos a no seleccionado el hijo previamente seleccionado
            deliveryTimeList[posSelected].selected = false
//            ahora declaramos la posicion actual seleccionada
            posSelected = pos
//            y marcamos como seleccionado el item actual
            deliveryTimeList[pos].selected = true
        }
//        actualizamos todo el recycler view
        notifyDataSetChanged()
    }

    /**
     * Does nothing until some row with minutesLeft in 0..30 has been bound. Rebinding that row
     * rebuilds its label from the new value, and a value outside 0..30 hides the label.
     */
    fun updateMinutesLeft(minutesLeft: Int) {
        if (posMinusLeft > -1) {
            deliveryTimeList[posMinusLeft].minutesLeft = minutesLeft
            notifyItemChanged(posMinusLeft)
        }
    }

    override fun getItemCount() = deliveryTimeList.size

}
