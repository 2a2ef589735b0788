package com.zenranix.android.Adapters

/**
 * A category header of the categories list: its subcategory and product rows
 * ([expandableItems]) show under it while it is expanded.
 */
class ExpandableHeaderItem(
    val id: String,
    val title: String,
    val description: String,
    val identifier: Int,
    val isAdditionalCategory: Boolean,
    val expandableItems: List<Any>,
    val callback: Callback?
) {

    interface Callback {
        fun onHeaderClick(item: ExpandableHeaderItem)
    }
}
