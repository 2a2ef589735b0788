/*
 * Lists the products of one order, each with name, quantity, SKU, price and an image loaded
 * through Glide. When a product has additional items, its row shows a nested list, driven by a new
 * instance of this same adapter over those items. The additionals can nest again, one level per
 * adapter, and each level reuses the same row layout.
 */
package com.zenranix.android.Adapters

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
import com.zenranix.android.entities.NewOrderDetail

class RecyAdapterHistoryProduct(private var products: List<NewOrderDetail>) : RecyclerView.Adapter<RecyAdapterHistoryProduct.Companion.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context;
        val entity = products[position]

        holder.name.text = entity.name
        holder.qty.text = entity.quantity.toString()
        // A price of 8 with currency USD shows as "$8 USD".
        holder.total.text = "\$${entity.price} ${SessionManager.currency}"
        // The trailing space keeps the label apart from the quantity text beside it.
        holder.labelQty.text = "${context.getString(R.string.recy_adapter_history_product_quantity)} "
        holder.code.text = "${context.getString(R.string.recy_adapter_history_product_quantity_code)} ${entity.sku}"

        val options = RequestOptions()

        options.placeholder(R.drawable.placeholder)
        // The same placeholder image is shown while loading and when the load fails.
        options.error(R.drawable.placeholder)

        // Loaded through the application context rather than the row's own context.
        Glide.with(App.contextApp).load(entity.picture).apply(options).into(holder.img)

        // Only products with additional items get the complement label and the nested list.
        if(entity.additional.size > 0){
            holder.labelComplement.visibility = View.VISIBLE
            holder.rcvAdditionals.visibility = View.VISIBLE

            // A fresh nested adapter and layout manager are made on every bind.
            val adapter = RecyAdapterHistoryProduct(entity.additional)
            holder.rcvAdditionals.layoutManager = LinearLayoutManager(context)
            holder.rcvAdditionals.adapter= adapter;
        }else{
            // Hiding both views here stops a recycled row from still showing the previous
            // product's additionals.
            holder.labelComplement.visibility = View.GONE
            holder.rcvAdditionals.visibility = View.GONE
        }
    }

    override fun getItemCount() = products.size
    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var img: ImageView = itemView.findViewById(R.id.list_history_product_image)
            internal var name: TextView = itemView.findViewById(R.id.list_history_product_name)
            internal var qty: TextView = itemView.findViewById(R.id.list_history_product_qty)
            internal var total: TextView = itemView.findViewById(R.id.list_history_product_total)
            internal var labelQty: TextView = itemView.findViewById(R.id.list_history_product_labelqty)
            internal var code: TextView = itemView.findViewById(R.id.list_history_product_code)
            var labelComplement: TextView = itemView.findViewById(R.id.orderDetailComplementLabel)
            var rcvAdditionals: RecyclerView = itemView.findViewById(R.id.orderDetail_additional_list)
        }
    }
}
