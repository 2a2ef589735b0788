/*
 * Shows complement categories as expandable rows. An open row shows the category's products in a
 * horizontal list, and a closed row hides that list and greys out its name and arrow. Tapping a
 * row closes the row opened last, toggles the tapped row's isOpen flag and refreshes it, and
 * binding redraws the row from that flag. The open state is stored on the categories themselves,
 * and lastIndexOpened records which index was opened most recently.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.entities.ComplementCategory
import com.zenranix.android.entities.Product

class RecyclerViewComplementHeaderAdapter(
    private val list: ArrayList<ComplementCategory>
) : RecyclerView.Adapter<RecyclerViewComplementHeaderAdapter.Companion.ViewHolder>() {

    /**
     * Index of the row opened most recently, or -1 if no row has been opened by a tap.
     */
    var lastIndexOpened = -1

    companion object {
        class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
            internal var container = itemView.findViewById<ConstraintLayout>(R.id.container)!!
            internal var textName = itemView.findViewById<TextView>(R.id.text)!!
            internal var image = itemView.findViewById<ImageView>(R.id.arrow)!!
            internal var rcvList = itemView.findViewById<RecyclerView>(R.id.list)!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_additionals_header, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = list[position]
        val context = holder.container.context
        holder.textName.text = category.name
        // An open row turns its arrow 90 degrees and colours its name with the rosa colour.
        if (category.isOpen) {
            holder.rcvList.visibility = View.VISIBLE
            holder.image.rotation = 90f
            holder.textName.setTextColor(context.resources.getColor(R.color.rosa))
            // A new adapter and layout manager are built on every bind of an open row. The empty
            // listener means taps on products have no effect here.
            val adapter = RecyclerViewComplementsAdapter(category.products, object : RecyclerViewComplementsAdapter.Listener {
                override fun onItemSelected(item: Product, index: Int, isSelected: Boolean) {
                    // Selection is not handled in this list
                }
            })
            val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            holder.rcvList.layoutManager = manager
            holder.rcvList.adapter = adapter
        } else {
            holder.rcvList.visibility = View.GONE
            holder.image.rotation = 0f
            holder.image.setColorFilter(context.resources.getColor(R.color.gris));
            holder.textName.setTextColor(context.resources.getColor(R.color.gris))
        }
        holder.container.setOnClickListener {
            // For example, with lastIndexOpened 1 and a tap on row 3, row 1 is closed and
            // refreshed, row 3 opens and lastIndexOpened becomes 3. Tapping row 3 again skips this
            // step and simply closes it, and lastIndexOpened stays 3.
            if (lastIndexOpened != position) {
                closeLastOpened()
            }
            // The category is the same object as list[position], so this reads its current flag at
            // the moment of the click.
            if (category.isOpen) {
                list[position].isOpen = false
            } else {
                lastIndexOpened = position
                list[position].isOpen = true
            }
            // Refreshing the row rebinds it, which applies the new visibility, arrow angle and
            // colours.
            notifyItemChanged(position)
        }
        ClickGuard.guard(holder.container)
    }

    private fun closeLastOpened() {
        // This check skips the -1 start value and any index outside the list.
        if (lastIndexOpened > -1 && lastIndexOpened < list.size) {
            list[lastIndexOpened].isOpen = false
            notifyItemChanged(lastIndexOpened)
        }
    }

    override fun getItemCount() = list.size
}
