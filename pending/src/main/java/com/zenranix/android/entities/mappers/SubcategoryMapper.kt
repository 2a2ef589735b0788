package com.zenranix.android.entities.mappers

import androidx.fragment.app.Fragment
import com.zenranix.android.entities.Generic
import com.zenranix.domain.repository.models.DomProduct
import com.zenranix.domain.repository.models.DomSubcategory

class SubcategoryMapper {

    /**
     * The rows under a category header: its subcategories in their index order (as Generic id and
     * name), then its products. The fragment that lists them handles their clicks.
     */
    fun transformList(subcategories: List<DomSubcategory>, products: List<DomProduct>, categoryId: String, fragment: Fragment): ArrayList<Any> {
        val items = ArrayList<Any>()

        subcategories.sortedBy { it.index }.forEach {
            items.add(Generic(it.id, it.name))
        }

        items.addAll(ProductMapper().transformList(products) ?: arrayListOf())

        return items
    }
}
