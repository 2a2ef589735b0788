/*
 * Turns domain categories into expandable header items for a list UI. Each category's
 * subcategories and products become the header's expandable children through SubcategoryMapper,
 * which also receives the category id and the hosting fragment.
 */
package com.zenranix.android.entities.mappers

import androidx.fragment.app.Fragment
import com.zenranix.android.Adapters.ExpandableHeaderItem
import com.zenranix.android.di.welcomeMain.WelcomeMainModule
import com.zenranix.domain.repository.models.DomCategory

class CategoryMapper {

    /**
     * Returns null for a null list; the additional-category flag and the callback apply to every
     * item in it.
     */
    fun transformList(list: List<DomCategory>?, fragment: Fragment, isAdditionalCategory : Boolean = false, callback: ExpandableHeaderItem.Callback?= null ): ArrayList<ExpandableHeaderItem>? {

        if (list == null)
            return null

        val carrouselItemList = ArrayList<ExpandableHeaderItem>()

        for (domCategory in list) {
            carrouselItemList.add(transform(domCategory, fragment, isAdditionalCategory, callback))
        }

        return carrouselItemList
    }


    fun transform(domCategory: DomCategory, fragment: Fragment, isAdditionalCategory : Boolean, callback: ExpandableHeaderItem.Callback? ): ExpandableHeaderItem {

        val subcategoryMapper = SubcategoryMapper()

        // Every header gets identifier 1, and a fresh SubcategoryMapper is made for each category.
        return ExpandableHeaderItem(
                id = domCategory.id,
                title = domCategory.name,
                description = WelcomeMainModule.A(""),
                identifier = 1,
                isAdditionalCategory = isAdditionalCategory,
                expandableItems = subcategoryMapper.transformList(domCategory.subcategoryList, domCategory.productList, domCategory.id, fragment), callback = callback)
    }
}
