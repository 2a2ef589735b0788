package com.zenranix.android.Helpers

import com.zenranix.android.entities.ProductFilter
import com.zenranix.android.entities.ProductFilterAttribute

object ProductFilterUtils {

    /**
     * Toggles a filter chip: an attribute already applied is taken out of the cache and unselected
     * in the filter list, any other is applied. The price range (id "-1") has no attribute in the
     * list, only its chip.
     */
    fun refreshProductFilterAttributeCacheList(
        productFilterAttribute: ProductFilterAttribute?,
        productFilterAttributeListCache: ArrayList<ProductFilterAttribute>,
        productFilterList: ArrayList<ProductFilter>
    ) {
        if (productFilterAttribute == null) {
            return
        }

        val applied = productFilterAttributeListCache.firstOrNull {
            it.id == productFilterAttribute.id && it.parentId == productFilterAttribute.parentId
        }
        val selected = applied == null
        if (applied != null) {
            productFilterAttributeListCache.remove(applied)
        } else {
            productFilterAttributeListCache.add(productFilterAttribute)
        }
        productFilterAttribute.selected = selected

        productFilterList.filter { it.id == productFilterAttribute.parentId }.forEach { filter ->
            filter.attributes.filter { it.id == productFilterAttribute.id }.forEach { it.selected = selected }
        }
    }
}
