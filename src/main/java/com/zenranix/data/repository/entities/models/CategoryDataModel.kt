/*
 * Read-only contract for a category with its id, name, product list and subcategory list.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for Category class
 */
interface CategoryDataModel {
    val id: String
    val name: String
    val products: List<ProductDataModel>
    val subcategories: List<SubcategoryDataModel>
}
