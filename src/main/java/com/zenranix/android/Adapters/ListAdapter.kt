/*
 * Base adapter for ListView rows backed by an ArrayList. Count and item come straight from the
 * list, and an item's id is its position.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.LayoutRes

/**
 * A list adapter for plain ListViews: every entry gets a row of [rowLayout], and the subclass
 * fills the row in [onEntrada].
 */
abstract class ListAdapter(
    private val context: Context?,
    @LayoutRes private val rowLayout: Int,
    private val entries: ArrayList<*>
) : BaseAdapter() {

    override fun getCount(): Int = entries.size

    override fun getItem(position: Int): Any? = entries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, so onEntrada must set every view in the row. New rows
        // are inflated from the given context, or from the parent's when it is null.
        val view = convertView ?: LayoutInflater.from(context ?: parent.context).inflate(rowLayout, parent, false)
        val entry = entries[position]
        // Null entries are not passed to onEntrada.
        if (entry != null) onEntrada(entry, view)
        return view
    }

    /** Fills [view], the row, with [entrada], the entry it shows. */
    abstract fun onEntrada(entrada: Any, view: View)
}
