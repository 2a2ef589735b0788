/*
 * Keeps the applied-attribute cache and the full filter list in step after one attribute's
 * selection changes.
 */
package com.zenranix.android.Helpers

import com.zenranix.android.entities.ProductFilter
import com.zenranix.android.entities.ProductFilterAttribute

object ProductFilterUtils {

    /**
     * Brings the cache and the filter list in line with an attribute whose selected flag its caller
     * has just set (the filter dialog's rows toggle it, an applied chip clears it): a selected one
     * is applied, an unselected one taken out of the cache and unselected in the filter list. The
     * price range (id "-1") has no attribute in the list, only its chip.
     */
    fun refreshProductFilterAttributeCacheList(
        productFilterAttribute: ProductFilterAttribute?,
        productFilterAttributeListCache: ArrayList<ProductFilterAttribute>,
        productFilterList: ArrayList<ProductFilter>
    ) {
        if (productFilterAttribute == null) {
            return
        }

        // An attribute is matched by id and parentId together, so equal ids under different
        // filters stay separate entries.
        val applied = productFilterAttributeListCache.firstOrNull {
            it.id == productFilterAttribute.id && it.parentId == productFilterAttribute.parentId
        }
        val selected = productFilterAttribute.selected
        // A selected attribute that is already in the cache, or an unselected one that is absent
        // from it, leaves the cache as it is, so repeated calls add no duplicates.
        if (!selected && applied != null) {
            productFilterAttributeListCache.remove(applied)
        } else if (selected && applied == null) {
            // The cache holds the passed object itself, not a copy.
            productFilterAttributeListCache.add(productFilterAttribute)
        }

        // Every matching filter and attribute is updated, not just the first.
        productFilterList.filter { it.id == productFilterAttribute.parentId }.forEach { filter ->
            filter.attributes.filter { it.id == productFilterAttribute.id }.forEach { it.selected = selected }
        }
    }
}
