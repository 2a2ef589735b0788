package com.zenranix.data.repository.entities.models

/**
 * A subcategory, with an integer index alongside its string id.
 */
interface SubcategoryDataModel {
    val index:Int
    val id:String
    val name:String
}
