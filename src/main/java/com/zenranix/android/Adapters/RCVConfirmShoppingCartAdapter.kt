/*
 * Lists a shopping cart's products for confirmation. It reads either the regular product list or
 * the promotional list, depending on showPromotionals. Each row shows the product's name,
 * quantity, price with the session currency, SKU and a Glide-loaded picture. Each row also nests a
 * RecyclerView, driven by RCVConfirmShoppingCartAdditionalsAdapter, that lists that product's
 * additionals. Unavailable products get an overlay, a notice and a struck-through name, and the
 * cart itself is only read here.
 */
package com.zenranix.android.Adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct

class RCVConfirmShoppingCartAdapter(private var shoppingCart: ShoppingCart) : RecyclerView.Adapter<RCVConfirmShoppingCartAdapter.Companion.ViewHolder>() {
    /**
     * Both getItemCount and onBindViewHolder read this flag, so set it before the list asks for
     * items and refresh the adapter after changing it; otherwise a count from one list is used to
     * index the other.
     */
    var showPromotionals = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_detail_product_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        val product: ShoppingCartProduct = run {
            if(!showPromotionals) shoppingCart.productList.get(position) else shoppingCart.promotionProductList.get(position)
        }

        holder.name.text        = product.name
        holder.qty.text         = product.quantity.toString()
        holder.total.text       = "$" + App.decimalFormat.format(product.price) + " " + SessionManager.getCurrency()
        holder.labelQty.text    = context.getString(R.string.recy_adapter_history_product_quantity) + " "
        holder.code.text        = context.getString(R.string.recy_adapter_history_product_quantity_code) + " " + product.sku

        var requestOptions = RequestOptions()
        requestOptions = requestOptions.placeholder(R.drawable.placeholder)
        requestOptions = requestOptions.error(R.drawable.placeholder)
        Glide.with(context).load(product.picture).apply(requestOptions).into(holder.img)

        // A new nested adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the additionals of the product it showed before.
        if (product.additionalList.size > 0) {
            holder.labelComplement.visibility = View.VISIBLE
            holder.rcvAdditionals.visibility  = View.VISIBLE

            val adapter = RCVConfirmShoppingCartAdditionalsAdapter(product)
            holder.rcvAdditionals.layoutManager = LinearLayoutManager(context)
            holder.rcvAdditionals.adapter = adapter
        } else {
            holder.labelComplement.visibility = View.GONE
            holder.rcvAdditionals.visibility = View.GONE
        }

        // Both branches set every affected view, because rows are recycled and would otherwise
        // keep an earlier product's overlay or strike-through.
        if (!product.available) {
            holder.availabilityMsg.visibility = View.VISIBLE
            holder.availabilityMsg.text = context.getString(R.string.shopping_cart_availability_msg)
            holder.imgOverlay.visibility = View.VISIBLE
            // setPaintFlags replaces the whole flag set, so this sets strike-through alone, and
            // the else branch's LINEAR_TEXT_FLAG clears it again.
            holder.name.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            holder.availabilityMsg.visibility = View.GONE
            holder.imgOverlay.visibility = View.GONE
            holder.name.setPaintFlags(Paint.LINEAR_TEXT_FLAG)
        }
    }

    override fun getItemCount(): Int {
        return if(!showPromotionals) shoppingCart.productList.size else shoppingCart.promotionProductList.size
    }

    companion object {
        /**
         * Looks up each row view once when the row is inflated, so binding only writes to cached
         * references; order_detail_product_row must contain all these ids.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var img: ImageView = itemView.findViewById(R.id.list_history_product_image)
            internal var name: TextView = itemView.findViewById(R.id.list_history_product_name)
            internal var qty: TextView = itemView.findViewById(R.id.list_history_product_qty)
            internal var total: TextView = itemView.findViewById(R.id.list_history_product_total)
            internal var labelQty: TextView = itemView.findViewById(R.id.list_history_product_labelqty)
            internal var code: TextView = itemView.findViewById(R.id.list_history_product_code)
            var labelComplement: TextView = itemView.findViewById(R.id.orderDetailComplementLabel)
            var rcvAdditionals: RecyclerView = itemView.findViewById(R.id.orderDetail_additional_list)
            var imgOverlay: ImageView = itemView.findViewById(R.id.od_product_overlay_image)
            var availabilityMsg: TextView = itemView.findViewById(R.id.od_not_available_legend)
        }
    }
}
