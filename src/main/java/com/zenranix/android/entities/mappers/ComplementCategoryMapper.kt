/*
 * Builds complement categories from domain categories, each with an id, a name and its products.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ComplementCategory
import com.zenranix.domain.repository.models.DomCategory

object ComplementCategoryMapper {

    fun transformToComplementCategoryList(list: List<DomCategory>): ArrayList<ComplementCategory> {
        val categoryList = ArrayList<ComplementCategory>()
        list.forEach {
            categoryList.add(transformToComplementCategory(it))
        }
        return categoryList
    }

    fun transformToComplementCategory(dom: DomCategory): ComplementCategory {
        // A null result from ProductMapper's list conversion becomes an empty list, so products is
        // never null; a new ProductMapper is made for each category.
        return ComplementCategory(
            id = dom.id,
            name = dom.name,
            products = ProductMapper().transformList(dom.productList) ?: arrayListOf()
        )
    }
}
