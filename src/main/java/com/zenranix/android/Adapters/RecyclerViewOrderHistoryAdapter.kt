/*
 * Shows a list of orders, one row each with id, total, date, status, receiver and a thumbnail. The
 * total is formatted through App.decimalFormat and the session currency, and the status colour is
 * picked from the self-service colour scheme. Tapping a row reports the order and its bound
 * position to the Listener given at construction. removeOrder and addData change the stored list
 * in place and then notify the adapter, so the rows on screen stay in step with the data.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.NewOrder
import org.joda.time.LocalDate

class RecyclerViewOrderHistoryAdapter(private var orders: ArrayList<NewOrder>, private var listener: Listener): RecyclerView.Adapter<RecyclerViewOrderHistoryAdapter.Companion.ViewHolder>() {

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var order_id: TextView = itemView.findViewById(R.id.noOrderValue)
            internal var order_status: TextView = itemView.findViewById(R.id.statusValue)
            internal var order_price:TextView = itemView.findViewById(R.id.totalValue)
            internal var order_date: TextView = itemView.findViewById(R.id.dateValue)
            internal val order_img: ImageView = itemView.findViewById(R.id.imageProduct)
            internal val order_receiver: TextView = itemView.findViewById(R.id.receiverValue)
            internal var container:ConstraintLayout = itemView.findViewById(R.id.container)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.row_order_history,parent,false)
        return Companion.ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order: NewOrder = this.orders.get(position)
        val resources = holder.container.context.resources

        holder.order_id.text = order.id
        holder.order_price.text = "$" + App.decimalFormat.format(order.total) + " " + SessionManager.getCurrency()
        // Joda parses an ISO-8601 local-date string and rewrites it as a two-digit day, a month
        // abbreviation in the default locale and a four-digit year; an unparsable value throws
        // IllegalArgumentException.
        holder.order_date.text =  LocalDate.parse(order.date).toString("dd MMM yyyy")
        // An empty status falls back to the text "N/D".
        if(order.selfService.status.length >0){
            holder.order_status.text = order.selfService.status
        }else{
            holder.order_status.text ="N/D"
        }

        val color_scheme = order.selfService.color_scheme

        // Danger and Warning get their own colours, while Primary and any unmatched scheme both
        // fall through to pink.
        if(color_scheme == Constants.SelfServiceColorScheme.Danger.value) {
            holder.order_status.setTextColor(resources.getColor(R.color.danger_color))
        } else if(color_scheme == Constants.SelfServiceColorScheme.Warning.value) {
            holder.order_status.setTextColor(resources.getColor(R.color.warning_color))
        } else if(color_scheme == Constants.SelfServiceColorScheme.Primary.value) {
            holder.order_status.setTextColor(resources.getColor(R.color.pink))
        } else {
            holder.order_status.setTextColor(resources.getColor(R.color.pink))
        }

        holder.order_receiver.text =  order.delivery_name
        holder.container.setOnClickListener {
            // The position is captured at bind time, so it stays correct only while rows are
            // rebound after each change to the list.
            this.listener.onItemSelected(order, position)
        }



        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder)
        options.error(R.drawable.placeholder)

        // The first order detail's picture serves as the thumbnail, and an order with no details
        // loads an empty string.
        var img = ""
        if (order.orderDetail.isNotEmpty()) {
            img = order.orderDetail[0].picture
        }

        Glide.with(App.contextApp)
            .load(img)
            .apply(options)
            .into(holder.order_img)
        // The guard is applied on every bind after the click listener has been set.
        ClickGuard.guard(holder.container)

    }

    interface Listener {
        fun onItemSelected(newOrder: NewOrder, position: Int )
    }

    /**
     * notifyDataSetChanged rebinds every row, which also refreshes the positions captured by the
     * click lambdas; an index outside the list throws IndexOutOfBoundsException.
     */
    fun removeOrder( orderPosition: Int  ){
        this.orders.removeAt(orderPosition)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.orders.size
    }

    fun addData( listItems: ArrayList<NewOrder>){

        // The old size is captured before appending so the insert range starts at the previous
        // end; with 10 orders and 5 new ones this notifies the range from 10 with count 5.
        val  size = this.orders.size

        this.orders.addAll( listItems)


        notifyItemRangeInserted(size, listItems.size )

    }
}
