/*
 * Shows each order in the address's current order list as a selectable row, with its id, total,
 * date, receiver, colored status and first product picture. Selection lives on the order objects
 * themselves, and the row click, the checkbox and selectAll all write to that flag. The order
 * whose id matches orderInProcess cannot be toggled from its row: its checkbox is disabled, clicks
 * on it are ignored and selectAll(false) leaves it as it is. A row click sends a "change" payload
 * so that only the checkbox is redrawn, not the whole row.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.NewOrder

import org.joda.time.LocalDate

class RecyclerViewAddressCurrentOrdersAdapter(private val address: Address,
                                              private val orderInProcess: NewOrder) : RecyclerView.Adapter<RecyclerViewAddressCurrentOrdersAdapter.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context).inflate(R.layout.row_order_history, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds one full row. The checkbox listener is attached before isChecked is set at the end, so
     * a recycled holder writes the new checked state to this row's order and not to the order it
     * was bound to before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = address.currentOrderList[position]

        holder.container.context.resources.also {
            holder.order_id.text = order.id
            // The text is a literal "$", then the total parsed as a double and formatted by
            // App.decimalFormat, then the session currency code.
            holder.order_price.text = kotlin.String.format("$%s %s",
                    App.decimalFormat.format(order.total.toDouble()), SessionManager.currency)

            // Joda parses the stored string as an ISO local date and prints it as day, abbreviated
            // month name and four-digit year; a string in any other format throws here.
            holder.order_date.text = LocalDate.parse(order.date).toString("dd MMM yyyy")
            // A blank status falls back to the fixed text "N/D".
            if (order.selfService.status.isNotEmpty())
               holder.order_status.text = order.selfService.status
            else holder.order_status.text = "N/D"
            val color_scheme = order.selfService.color_scheme
            // Danger and Warning get their own colors, while Primary and any unrecognized scheme
            // both get pink.
            when(color_scheme){
                Constants.SelfServiceColorScheme.Danger.value -> holder.order_status.setTextColor( it.getColor(R.color.danger_color) )
                Constants.SelfServiceColorScheme.Warning.value -> holder.order_status.setTextColor( it.getColor(R.color.warning_color) )
                Constants.SelfServiceColorScheme.Primary.value -> holder.order_status.setTextColor( it.getColor(R.color.pink) )
                else -> holder.order_status.setTextColor( it.getColor(R.color.pink) )
            }
            holder.order_receiver.text = order.shippingName
        }

        // Set Glide options
        val requestOptions = RequestOptions().apply {
            placeholder(R.drawable.placeholder)
            error(R.drawable.placeholder)
        }

        // An order with no detail lines gets an empty URL, so Glide fails the load and shows the
        // placeholder that is also set as the error drawable.
        val url = if (order.orderDetail.isNotEmpty()) order.orderDetail[0].picture else ""

        Glide.with(App.contextApp)
                .load(url)
                .apply(requestOptions)
                .into(holder.order_img)

        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            order.selected = isChecked
        }

        // The order being processed keeps its checkbox disabled, so it cannot be unchecked by
        // hand.
        holder.checkBox.isEnabled = orderInProcess.id != order.id

        holder.container.setOnClickListener {
            if (orderInProcess.id == order.id) return@setOnClickListener
            order.selected = !order.selected
            // The non-empty payload routes the rebind to the three-argument onBindViewHolder,
            // which only updates the checkbox.
            notifyItemChanged(position, "change")
        }

        // The layout is shared with another list, so the arrow is hidden and the checkbox is shown
        // explicitly here.
        holder.arrowRight.visibility =  View.GONE
        holder.checkBox.visibility = View.VISIBLE
        holder.checkBox.isChecked = order.selected
    }

    /**
     * A payload-carrying rebind only syncs the checkbox with order.selected. With no payload,
     * super delegates to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val order = address.currentOrderList[position]
            holder.checkBox.isChecked = order.selected
            return
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        return address.currentOrderList?.size!!
    }

    /**
     * Passing true selects every order, including the one in process. Passing false clears all the
     * others. Either way every visible row is rebound afterwards.
     */
    fun selectAll(action: Boolean) {
        if (action) {
            for (order in address.currentOrderList) {
                order.selected = true
            }
        } else {
            for(order in address.currentOrderList) {
                if (orderInProcess.id == order.id) continue
                order.selected = false
            }
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Looks up the row_order_history views once per holder so binding does not repeat
         * findViewById.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var order_id: TextView = itemView.findViewById(R.id.noOrderValue)
            internal var order_status: TextView = itemView.findViewById(R.id.statusValue)
            internal val order_receiver: TextView = itemView.findViewById(R.id.receiverValue)
            internal var order_price: TextView = itemView.findViewById(R.id.totalValue)
            internal var order_date: TextView = itemView.findViewById(R.id.dateValue)
            internal val order_img: ImageView = itemView.findViewById(R.id.imageProduct)
            internal var arrowRight: ImageView = itemView.findViewById(R.id.arrowRight)
            internal val checkBox: CheckBox = itemView.findViewById(R.id.chb_select)
            internal var container: ConstraintLayout = itemView.findViewById(R.id.container)
        }
    }

}
