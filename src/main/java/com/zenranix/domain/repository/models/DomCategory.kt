/*
 * Groups a category's subcategories and products under one id and name.
 */
package com.zenranix.domain.repository.models

class DomCategory(
    val id: String,
    val name: String,
    val subcategoryList: List<DomSubcategory>,
    val productList: List<DomProduct>
)
