/*
 * Shows a list of reasons as rows, each with a radio button, and keeps a single row picked.
 * Tapping a row first moves the selection through checkLastItemSelected, which clears the old
 * item's selected flag, sets the new one and refreshes both rows, and then calls the listener. The
 * flags live on the list's own items, so each bind reads them back to check its radio button.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.entities.Generic

class RecyclerViewCancelOrderReasonsAdapter(
    private val list: List<Generic>,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerViewCancelOrderReasonsAdapter.Companion.ViewHolder>() {

    /**
     * Index of the picked row, or -1 before any pick; it is public, so callers can read or preset
     * it.
     */
    var lastItemSelected = -1

    interface Listener {
        fun onClick(generic: Generic, position: Int)
    }

    companion object {
        class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
            internal var container = itemView.findViewById<ConstraintLayout>(R.id.container)!!
            internal var title = itemView.findViewById<TextView>(R.id.text)!!
            internal var radioButton = itemView.findViewById<RadioButton>(R.id.radioButton)!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_cancel_order_reason, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val generic = list[position]
        holder.title.text = generic.name
        holder.radioButton.isChecked = generic.selected
        // The click handler captures the position from this bind, and each rebind replaces it.
        holder.container.setOnClickListener {
            // The flags are updated before the listener runs, so the listener already sees the new
            // pick.
            checkLastItemSelected(position)
            listener.onClick(generic, position)
        }
        ClickGuard.guard(holder.container)
    }

    // Moves the single selection from the previously selected row to the new one
    fun checkLastItemSelected(newItemSelected: Int) {
        // Tapping the row that is already picked changes nothing; a row cannot be unpicked this
        // way.
        if (newItemSelected != lastItemSelected) {
            // This check skips the -1 start value and any stored index that no longer fits the
            // list.
            if (lastItemSelected > -1 && lastItemSelected < list.size) {
                list[lastItemSelected].selected = false
                notifyItemChanged(lastItemSelected)
            }
            lastItemSelected = newItemSelected
            // For example, with lastItemSelected 2 and a tap on row 5, row 2 is cleared and
            // refreshed, then row 5 is marked and refreshed.
            if (newItemSelected < list.size) {
                list[lastItemSelected].selected = true
                notifyItemChanged(lastItemSelected)
            }
        }
    }

    override fun getItemCount() = list.size
}
