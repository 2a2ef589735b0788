/*
 * Builds SubcategoryItem rows from domain subcategories. Each row is tagged with the category id
 * and the fragment passed in, and transformList simply loops over transform.
 */
package com.zenranix.android.entities.mappers

import androidx.fragment.app.Fragment
import com.zenranix.android.Adapters.SubcategoryItem
import com.zenranix.domain.repository.models.DomProduct
import com.zenranix.domain.repository.models.DomSubcategory

class SubcategoryMapper {

    /**
     * One row per subcategory, in the server's order. The category menu carries no products, so
     * the product list adds no rows.
     */
    fun transformList(subcategories: List<DomSubcategory>, products: List<DomProduct>, categoryId: String, fragment: Fragment): ArrayList<SubcategoryItem> {
        // An empty subcategory list gives an empty list.
        val items = ArrayList<SubcategoryItem>()
        for (domSubcategory in subcategories) {
            items.add(transform(domSubcategory, categoryId, fragment))
        }
        return items
    }

    /**
     * Every row from one transformList call gets the same categoryId and fragment.
     */
    fun transform(domSubcategory: DomSubcategory, categoryId: String, fragment: Fragment): SubcategoryItem {
        return SubcategoryItem(
            id = domSubcategory.id,
            name = domSubcategory.name,
            categoryId = categoryId,
            fragment = fragment
        )
    }
}
