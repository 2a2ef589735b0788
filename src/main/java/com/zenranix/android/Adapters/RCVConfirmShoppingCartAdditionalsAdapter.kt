/*
 * Lists the additionals of a single cart product inside that product's row on the confirmation
 * screen, one row per entry of additionalList. Each row repeats the parent's fields: name,
 * quantity, price with the session currency, SKU and a Glide-loaded picture. The availability
 * overlay and struck-through name are driven by the parent product, so all additionals of an
 * unavailable product are marked together. The adapter only reads the product it was built with.
 */
package com.zenranix.android.Adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.ShoppingCartProduct

class RCVConfirmShoppingCartAdditionalsAdapter(private var shoppingCartProduct: ShoppingCartProduct) : RecyclerView.Adapter<RCVConfirmShoppingCartAdditionalsAdapter.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Positions index additionalList directly, matching the count that getItemCount returns.
        val product = shoppingCartProduct.additionalList.get(position)

        holder.name.text        = product.name
        holder.qty.text         = product.quantity.toString()
        holder.total.text       = "$" + App.decimalFormat.format(product.price) + " " + SessionManager.getCurrency()
        holder.labelQty.text    = context.getString(R.string.recy_adapter_history_product_quantity) + " "
        holder.code.text        = context.getString(R.string.recy_adapter_history_product_quantity_code) + " " + product.sku

        var requestOptions = RequestOptions()
        requestOptions = requestOptions.placeholder(R.drawable.placeholder)
        requestOptions = requestOptions.error(R.drawable.placeholder)

        // The placeholder shows while the picture loads and also stays in place if loading fails.
        Glide.with(context).load(product.picture).apply(requestOptions).into(holder.img)

        // Availability follows the parent product, not the individual additional
        if (!shoppingCartProduct.available) {
            holder.availabilityMsg.visibility = View.VISIBLE
            holder.availabilityMsg.text = context.getString(R.string.shopping_cart_availability_msg)
            holder.imgOverlay.visibility = View.VISIBLE
            // setPaintFlags replaces all flags, so the LINEAR_TEXT_FLAG in the else branch removes
            // the strike-through from a recycled row.
            holder.name.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            holder.availabilityMsg.visibility = View.GONE
            holder.imgOverlay.visibility = View.GONE
            holder.name.setPaintFlags(Paint.LINEAR_TEXT_FLAG)
        }
    }

    override fun getItemCount(): Int {
        return shoppingCartProduct.additionalList.size
    }

    companion object {
        /**
         * Caches view lookups once per inflated row; unlike the parent row it holds no nested
         * list, and list_item_product must contain all these ids.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var img: ImageView = itemView.findViewById(R.id.list_history_product_image)
            internal var name: TextView = itemView.findViewById(R.id.list_history_product_name)
            internal var qty: TextView = itemView.findViewById(R.id.list_history_product_qty)
            internal var total: TextView = itemView.findViewById(R.id.list_history_product_total)
            internal var labelQty: TextView = itemView.findViewById(R.id.list_history_product_labelqty)
            internal var code: TextView = itemView.findViewById(R.id.list_history_product_code)
            var imgOverlay: ImageView = itemView.findViewById(R.id.od_product_overlay_image)
            var availabilityMsg: TextView = itemView.findViewById(R.id.od_not_available_legend)
        }
    }
}
