/*
 * Lists addresses with the person's name as the title and a subtitle made from colony, city and
 * state. A row click passes its view and current position to the shared listener. Rows are
 * inflated with the context given to the constructor, not the parent's context.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.R
import com.zenranix.android.entities.Address

class RecyclerRecentAddressAdapter(
    var context: Context,
    private var addresses: List<Address>?,
    private var listener: Interfaces.OnclickListener

) : RecyclerView.Adapter<RecyclerRecentAddressAdapter.Companion.ViewHolder>() {
    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            internal var title: TextView = itemView.findViewById(R.id.recent_address_title)
            internal var subtitle: TextView = itemView.findViewById(R.id.recent_address_desc)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.row_recent_address, parent, false)
        val holder = ViewHolder(view)
        view.setOnClickListener {
            listener.onclick(view, holder.adapterPosition)
        }
        return holder

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The subtitle joins the fields as "colony city, state", so colony A, city B and state C
        // give "A B, C".
        val address = addresses?.get(position)
        holder.title.text = address?.personName
        holder.subtitle.text = "${address?.colony} ${address?.city}, ${address?.state}"
    }

    override fun getItemCount(): Int {
        // The address list must be set before the RecyclerView lays out, because a null list
        // throws here.
        return addresses!!.size
    }

}
