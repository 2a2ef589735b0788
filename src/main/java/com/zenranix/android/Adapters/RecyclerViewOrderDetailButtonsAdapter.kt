/*
 * Shows a fixed list of self-service actions as tappable buttons, each titled with the action's
 * name. A tap on a row's container passes that action and its index to the Listener. The list is
 * read-only and set at construction, so the positions passed to the Listener stay valid.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.entities.SelfServiceAction

class RecyclerViewOrderDetailButtonsAdapter(private val buttons: List<SelfServiceAction>, private var listener: Listener) : RecyclerView.Adapter<RecyclerViewOrderDetailButtonsAdapter.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_order_detail_button, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click closure captures this item and position, so a recycled holder rebinds to its
        // new row's action.
        val item = buttons[position]
        holder.title.text = item.name
        holder.container.setOnClickListener {
            listener.onClick(item, position)
        }
        ClickGuard.guard(holder.container)
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    companion object {
        /**
         * Looks up the container and title once per inflated row.
         */
        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            internal var container: ConstraintLayout = itemView.findViewById(R.id.container)
            internal var title:TextView = itemView.findViewById(R.id.buttonTitle)
        }
    }

    /**
     * The single callback for a tapped action button.
     */
    interface Listener {
        fun onClick(button: SelfServiceAction, position: Int)
    }
}
