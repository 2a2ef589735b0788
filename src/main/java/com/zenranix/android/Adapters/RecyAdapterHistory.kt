/*
 * Backs the order history list, where each row is a swipe-reveal layout showing an order's id,
 * total, date and status. A row tap goes to listener, and the hidden delete action goes to
 * listenerRemove; both get the row's bound position. showOptions toggles one shared flag that
 * shows or hides every row's remove button, and it rebinds all rows to apply it. removeOrder and
 * addData change the same orders list that getItemCount reads, and the list must be non-null.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.NewOrder

import java.util.ArrayList

class RecyAdapterHistory(var context: Context, val blockDrag: Boolean, private var orders: ArrayList<NewOrder>?, private var listener: Interfaces.OnclickListener,private var listenerRemove: Interfaces.OnclickListener) :
        RecyclerView.Adapter<RecyAdapterHistory.Companion.ViewHolder>() {
    /**
     * Shared by all rows and read on each bind, so toggling it only takes effect once the rows are
     * rebound.
     */
    private var showDeleteIcon: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_history, parent, false);
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders?.get(position)

        holder.order_id.text = order?.id
        // With total 12.5 and a currency of USD, the text reads "$12.5 USD".
        holder.order_price.text ="\$${order?.total} ${SessionManager.currency}"
        holder.order_date.text = order?.date
        // Falls back to "N/D" when the order has no selfService object.
        holder.order_status.text = if (order?.selfService != null) order.selfService?.status else "N/D"

        val animation1 = AnimationUtils.loadAnimation(context,R.anim.slide_right)

        // The slide animation replays on every bind while the flag is on, not only at the moment
        // it is toggled.
        if(showDeleteIcon){
            holder.order_remove.visibility = View.VISIBLE
            holder.order_remove.startAnimation(animation1)

            holder.order_id.startAnimation(animation1)
            holder.order_price.startAnimation(animation1)
            holder.order_img.startAnimation(animation1)
            holder.order_status.startAnimation(animation1)

        }else{
            holder.order_remove.visibility = View.GONE
        }

        // The remove button toggles the swipe layout, so a second tap closes a row it has opened.
        holder.order_remove.setOnClickListener {
            if(holder.layout.isOpened) holder.layout.close(true) else holder.layout.open(true)
        }

        // Recycled views keep their swipe state, so a row reused from an open one is closed here.
        if(holder.layout.isOpened) holder.layout.close(true)

        holder.order_delete.setOnClickListener{
            // The position is captured when the row is bound, so it stays correct only while rows
            // are rebound after each list change.
            listenerRemove.onclick(holder.order_delete, position)
        }

        holder.layout_history.setOnClickListener {
            listener.onclick(holder.layout_history, position)
        }

        // When blockDrag is true, the swipe cannot be dragged open, and the remove button is the
        // only way to reveal delete.
        holder.layout.setLockDrag(blockDrag)

        ClickGuard.guard(holder.order_remove)
        ClickGuard.guard(holder.order_delete)
    }



    fun showOptions() {
        showDeleteIcon = !showDeleteIcon
        // Rebinding all rows applies the new flag, showing or hiding the remove button in each
        // one.
        this.notifyItemRangeChanged(0,itemCount)
    }

    fun removeOrder(orderPosition: Int){
        orders?.removeAt(orderPosition)
        // A full rebind refreshes the positions captured in every row's click listeners, not only
        // the removed one.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Throws if orders is null.
        return this.orders!!.size
    }

    fun addData(listItems: ArrayList<NewOrder>) {
        // The old size is the index where the new items start, so three items added to five are
        // reported as inserted at positions 5 to 7.
        val size = this.orders!!.size

        this.orders!!.addAll(listItems)

        this.notifyItemRangeInserted(size, listItems.size)
    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var order_id: TextView = itemView.findViewById(R.id.order_history_id)
            internal var order_status: TextView = itemView.findViewById(R.id.order_history_status)
            internal var order_price: TextView = itemView.findViewById(R.id.order_history_price)
            internal var order_date: TextView = itemView.findViewById(R.id.order_history_date)
            internal var order_remove: ImageButton = itemView.findViewById(R.id.item_list_history_remove)
            internal var order_delete: TextView = itemView.findViewById(R.id.item_list_history_delete)
            internal val order_img: ImageView = itemView.findViewById(R.id.order_history_img)
            internal var layout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout_1)
            internal var layout_history: ConstraintLayout = itemView.findViewById(R.id.layout_order_history)
        }
    }
}
