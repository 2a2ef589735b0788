/*
 * Shows the product lines of one order as list rows, each with name, price followed by the session
 * currency, quantity, SKU and an image loaded by Glide. When a product has additional items, its
 * row holds a nested list driven by a new instance of this same adapter over those items, created
 * with showBottomView set to false. Nested rows therefore hide their bottom separator. Any
 * additionals of those items are nested again the same way.
 */
package com.zenranix.android.Adapters

import android.content.Context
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

/**
 * The list is read only by position and size here; showBottomView defaults to true, and only the
 * nested instance built in onBindViewHolder passes false.
 */
class RecyclerViewOrderDetailInfoProductsAdapter(private var products: MutableList<NewOrderDetail>, private var showBottomView: Boolean = true): RecyclerView.Adapter<RecyclerViewOrderDetailInfoProductsAdapter.Companion.ViewHolder>() {


    companion object {
        /**
         * Views are looked up once when the holder is created and reused on every rebind of a
         * recycled row.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var img: ImageView = itemView.findViewById(R.id.imageProduct)
            internal var productName: TextView = itemView.findViewById(R.id.productName)
            internal var productSku: TextView = itemView.findViewById(R.id.productSku)
            internal var productQuantity: TextView = itemView.findViewById(R.id.productQuantity)
            internal var productTotal: TextView = itemView.findViewById(R.id.productPrice)
            internal var bottomView: View = itemView.findViewById(R.id.headerContainerBottomView)
            var labelComplement: TextView = itemView.findViewById(R.id.complementLabel)
            var rcvAdditionals: RecyclerView = itemView.findViewById(R.id.complementList)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.row_product_from_order_detail_info,parent,false)
        return Companion.ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val orderDetail: NewOrderDetail = this.products.get(position)

        holder.productName.setText(orderDetail.name )
        // The price is joined to the text as the raw value with no number formatting, so a price
        // of 12.5 shows as "$12.5" followed by a space and the currency.
        holder.productTotal.setText("$" + orderDetail.price + " " + SessionManager.getCurrency())
        holder.productQuantity.setText(context.getString(R.string.recy_adapter_history_product_quantity ) + " "+ orderDetail.quantity)
        holder.productSku.setText( context.getString(R.string.recy_adapter_history_product_quantity_code) + " " + orderDetail.sku)

        // The placeholder drawable is shown while the image loads and also when the load fails.
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder)
        options.error(R.drawable.placeholder)

        // Glide is given the application context, so these loads follow the application's
        // lifecycle rather than the screen's.
        Glide.with(App.contextApp)
            .load( orderDetail.picture  )
            .apply(options)
            .into(holder.img)

        // Additional items are shown in a nested list without the bottom separator
        if(orderDetail.additional.size>0){
            holder.labelComplement.visibility=View.VISIBLE
            holder.rcvAdditionals.visibility=View.VISIBLE

            // Each bind builds a fresh adapter and layout manager for the nested list, so a
            // recycled row never keeps another product's additionals.
            val additionalItemsAdapter = RecyclerViewOrderDetailInfoProductsAdapter(orderDetail.additional,false)
            holder.rcvAdditionals.layoutManager = LinearLayoutManager(context)
            holder.rcvAdditionals.adapter = additionalItemsAdapter

        }else{
            // Hiding is needed because holders are recycled; a row that last showed additionals
            // would otherwise keep showing them.
            holder.labelComplement.visibility=View.GONE
            holder.rcvAdditionals.visibility=View.GONE
        }

        // Both branches are set on every bind so a recycled holder never keeps the previous row's
        // separator state.
        if( this.showBottomView ){
            holder.bottomView.visibility = View.VISIBLE
        }else{
            holder.bottomView.visibility = View.GONE
        }


    }

    override fun getItemCount(): Int {
        return this.products.size
    }

}
