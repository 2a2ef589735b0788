/*
 * Holds one header's data and its open state. toggleExpanded flips isExpanded and then tells the
 * optional callback, so the callback always sees the new state.
 */
package com.zenranix.android.Adapters

/**
 * A category header of the Categories tab with the subcategories it shows when expanded.
 * RecyclerViewCategoriesAdapter draws it with ListItemCategoriesBinding and lists the
 * expandableItems under it while isExpanded is set.
 */
class ExpandableHeaderItem(
    val id: String,
    val title: String,
    val description: String,
    val identifier: Int,
    val isAdditionalCategory: Boolean,
    val expandableItems: ArrayList<SubcategoryItem>,
    val callback: Callback? = null
) {

    /**
     * Starts closed. Setting it directly does not notify the callback; only toggleExpanded does.
     */
    var isExpanded: Boolean = false

    /**
     * Told after the header opened or closed, so the owner can react (the Categories tab closes
     * the other headers).
     */
    interface Callback {
        fun onExpandChanged(item: ExpandableHeaderItem)
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        callback?.onExpandChanged(this)
    }
}
