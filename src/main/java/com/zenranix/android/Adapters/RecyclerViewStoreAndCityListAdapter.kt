/*
 * Shows one list that mixes stores and cities, and uses view binding for each row. Each row shows
 * the element's name. When tapped, the row reports its element through onStoreSelected or
 * onCitySelected, depending on the element's runtime type.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.databinding.StoreAndCityRowBinding
import com.zenranix.android.entities.City
import com.zenranix.android.entities.Store
import com.zenranix.android.entities.StoreAndCityElement

class RecyclerViewStoreAndCityListAdapter(private val items: List<StoreAndCityElement>, private val listener: Listener) : RecyclerView.Adapter<RecyclerViewStoreAndCityListAdapter.ViewHolder>() {

    interface Listener {
        fun onStoreSelected(store: Store)
        fun onCitySelected(city: City)
    }

    class ViewHolder(binding: StoreAndCityRowBinding) : RecyclerView.ViewHolder(binding.root) {

        val txtTitle: TextView = binding.txtTitle
        val container: LinearLayout = binding.container
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewStoreAndCityListAdapter.ViewHolder {
        val itemBinding = StoreAndCityRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewStoreAndCityListAdapter.ViewHolder, position: Int) {

        // Elements that are neither Store nor City get no new title or click listener, so their
        // row keeps what the recycled holder last showed.
        if (items[position] is Store) {
            holder.txtTitle.text = (items[position] as Store).name

            holder.container.setOnClickListener {
                // The element is looked up again by the bound position at the moment the click
                // happens.
                listener.onStoreSelected(items[position] as Store)
            }
        }
        else if (items[position] is City) {
            holder.txtTitle.text = (items[position] as City).name

            holder.container.setOnClickListener {
                listener.onCitySelected(items[position] as City)
            }
        }

        // Runs for every row, whichever branch was taken.
        ClickGuard.guard(holder.container)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
