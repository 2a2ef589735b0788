/*
 * Converts categories to their domain form, with each category's subcategories and products
 * converted by their own mappers.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.domain.repository.models.DomCategory

class CategoryMapper{

    fun transform(model: CategoryDataModel): DomCategory {

        // New SubcategoryMapper and ProductMapper instances are created for every category
        // converted.
        return DomCategory(model.id, model.name, SubcategoryMapper().transformList(model.subcategories),
                ProductMapper().transformList(model.products))
    }

    fun transformList(list: List<CategoryDataModel>): List<DomCategory> {

        val newList: ArrayList<DomCategory> = ArrayList()

        list.forEach {

            newList.add(transform(it))
        }

        return newList
    }

}
