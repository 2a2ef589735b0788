/*
 * Builds a category from the id and name keys, turning null values into empty strings. The
 * subcategories and products lists start empty and are filled through the mutable lists after
 * parsing.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.data.repository.entities.models.ProductDataModel
import com.zenranix.data.repository.entities.models.SubcategoryDataModel
import com.google.gson.annotations.SerializedName

class Category(
        @SerializedName("id") private var idValue: String? = "",
        @SerializedName("name") private var nameValue: String? = ""
): CategoryDataModel{
    override val id: String
        get() = if (idValue!=null)idValue!! else ""
    override val name: String
        get() = if (nameValue!=null)nameValue!! else ""
    var subcategoryList = arrayListOf<SubcategoryDataModel>()
    /**
     * Returns the same list object as subcategoryList, so later additions to that list show up
     * here.
     */
    override val subcategories: List<SubcategoryDataModel>
        get() = subcategoryList
    override var products = arrayListOf<ProductDataModel>()
}
