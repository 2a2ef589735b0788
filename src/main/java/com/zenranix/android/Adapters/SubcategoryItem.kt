package com.zenranix.android.Adapters

import androidx.fragment.app.Fragment

import com.zenranix.android.fragments.DetailCategoryFragment
import com.zenranix.android.fragments.RootFragment

/**
 * A subcategory row under an ExpandableHeaderItem. A tap opens the subcategory's products in the
 * fragment that owns the list.
 */
class SubcategoryItem(
    val id: String,
    val name: String,
    val categoryId: String,
    private val fragment: Fragment
) {

    /**
     * The owner's blockEvents keeps a second tap from opening another screen; DetailCategoryFragment
     * releases it on back. Browsing the catalog needs no account, so the screen is not locked for
     * guests.
     */
    fun onClick() {
        val owner = fragment as? RootFragment ?: return
        if (owner.blockEvents) return
        owner.blockEvents = true

        val detailCategoryFragment = DetailCategoryFragment()
        detailCategoryFragment.arguments = DetailCategoryFragment.getArgs(id, name)
        owner.goOrLocked(detailCategoryFragment, isLocked = false, hideActionBar = false)
    }
}
