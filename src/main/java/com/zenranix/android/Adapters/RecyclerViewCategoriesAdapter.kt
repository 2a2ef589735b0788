package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.databinding.ListItemCategoriesBinding

/**
 * The category menu of the Categories tab: one header row per category and, under each expanded
 * header, one row per subcategory. The rows are rebuilt from the headers whenever one opens or
 * closes.
 */
class RecyclerViewCategoriesAdapter(private val categories: List<ExpandableHeaderItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = ArrayList<Any>()

    init {
        buildRows()
    }

    companion object {
        const val HEADER_VIEW_TYPE = 1
        const val SUBCATEGORY_VIEW_TYPE = 2

        class HeaderViewHolder(val binding: ListItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

        class SubcategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var name: TextView = itemView.findViewById(R.id.subcategory_name)
        }
    }

    private fun buildRows() {
        rows.clear()
        for (header in categories) {
            rows.add(header)
            if (header.isExpanded) rows.addAll(header.expandableItems)
        }
    }

    /**
     * Called after any header changed its expanded state.
     */
    fun refresh() {
        buildRows()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (rows[position] is ExpandableHeaderItem) HEADER_VIEW_TYPE else SUBCATEGORY_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW_TYPE) {
            HeaderViewHolder(ListItemCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SubcategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_category_subcategory, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is HeaderViewHolder && row is ExpandableHeaderItem) {
            holder.binding.listCategoryName.text = row.title
            // The arrow points down while the subcategories are shown.
            holder.binding.listCategoryArrow.rotation = if (row.isExpanded) 90f else 0f
            holder.binding.container.setOnClickListener {
                row.toggleExpanded()
                refresh()
            }
            ClickGuard.guard(holder.binding.container)
        } else if (holder is SubcategoryViewHolder && row is SubcategoryItem) {
            holder.name.text = row.name
            holder.itemView.setOnClickListener {
                row.onClick()
            }
            ClickGuard.guard(holder.itemView)
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }
}
