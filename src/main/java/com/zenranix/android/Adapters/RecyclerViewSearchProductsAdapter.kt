/*
 * Lists search results as rows with the product name and a picture loaded by Glide. Each bind sets
 * a click listener that hands that row's product to the Listener, then passes the row container to
 * ClickGuard.guard.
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
import com.zenranix.android.R
import com.zenranix.domain.repository.models.DomSearchProduct

class RecyclerViewSearchProductsAdapter(private var list: List<DomSearchProduct>, private var listener: Listener) : RecyclerView.Adapter<RecyclerViewSearchProductsAdapter.Companion.ViewHolder>() {

    interface Listener {
        fun onClick(domSearchProduct: DomSearchProduct)
    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var title: TextView = itemView.findViewById(R.id.productName)
            internal var image: ImageView = itemView.findViewById(R.id.productImage)
            internal var container: ConstraintLayout = itemView.findViewById(R.id.container)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_product, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val product = list[position]
        holder.title.text = product.name
        // The placeholder drawable shows while the picture loads, and it stays in place if loading
        // fails.
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder)
        options.error(R.drawable.placeholder)

        Glide.with(App.contextApp)
                .load(product.picture)
                .apply(options)
                .into(holder.image)

        // Set again on every bind, so a recycled row reports the product it currently shows rather
        // than an earlier one.
        holder.container.setOnClickListener {
            listener.onClick(product)
        }
        // Applied on every bind, after the click listener is in place.
        ClickGuard.guard(holder.container)
    }

    override fun getItemCount(): Int {

        return list.size
    }

}
