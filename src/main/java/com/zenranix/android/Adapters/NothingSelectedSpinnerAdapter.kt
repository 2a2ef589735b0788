/*
 * Delegates nearly everything to the wrapped adapter, shifting positions by EXTRA, which is 1.
 * getView, getDropDownView, getItem and getItemId subtract it, and getCount adds it. Data set
 * observers are registered on the wrapped adapter, so its change notices reach the spinner
 * directly. Only position 0 is handled here, as the hint view, an empty drop-down view, a null
 * item and a disabled entry.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import android.widget.ListAdapter as PlatformListAdapter

/**
 * Wraps a spinner's adapter so that the spinner starts with nothing chosen: position 0 is a hint
 * row showing [hint] in [nothingSelectedLayout] (it is not offered in the drop-down), and the
 * wrapped adapter's items follow from position 1. So item i of the wrapped adapter is at
 * position i + 1, and a selected position above 0 is a real choice.
 */
class NothingSelectedSpinnerAdapter(
    private val adapter: SpinnerAdapter,
    @LayoutRes private val nothingSelectedLayout: Int,
    private val context: Context?,
    private val hint: String
) : SpinnerAdapter, PlatformListAdapter {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == 0) return getNothingSelectedView(parent)
        // The convertView may be the hint row, which is never reused for an item.
        return adapter.getView(position - EXTRA, null, parent)
    }

    private fun getNothingSelectedView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context ?: parent.context).inflate(nothingSelectedLayout, parent, false)
        // The hint goes into the layout's root when that is a TextView, otherwise into its
        // android.R.id.text1 child. With neither, the hint row shows no text.
        val textView = view as? TextView ?: view.findViewById(android.R.id.text1)
        textView?.text = hint
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The hint is not a choice: its drop-down row is empty.
        if (position == 0) return View(context ?: parent.context)
        return adapter.getDropDownView(position - EXTRA, null, parent)
    }

    override fun getCount(): Int {
        val count = adapter.count
        // An empty wrapped adapter gives 0, not 1, so no lone hint row is offered. With 3 wrapped
        // items the count is 4.
        return if (count == 0) 0 else count + EXTRA
    }

    override fun getItem(position: Int): Any? = if (position == 0) null else adapter.getItem(position - EXTRA)

    /**
     * One view type for every row, the hint included; getView and getDropDownView never reuse
     * convertView anyway.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getViewTypeCount(): Int = 1

    /**
     * The hint row's id is 0 - 1 = -1. Other positions map to the wrapped ids, so position 2 gives
     * the id of wrapped item 1.
     */
    override fun getItemId(position: Int): Long = if (position >= EXTRA) adapter.getItemId(position - EXTRA) else (position - EXTRA).toLong()

    override fun hasStableIds(): Boolean = adapter.hasStableIds()

    /**
     * Follows the wrapped adapter, which agrees with getCount returning 0 when it has no items.
     */
    override fun isEmpty(): Boolean = adapter.isEmpty

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        adapter.unregisterDataSetObserver(observer)
    }

    override fun areAllItemsEnabled(): Boolean = false

    /**
     * Position 0 is the only disabled row, which is why areAllItemsEnabled returns false.
     */
    override fun isEnabled(position: Int): Boolean = position != 0

    companion object {
        private const val EXTRA = 1
    }
}
