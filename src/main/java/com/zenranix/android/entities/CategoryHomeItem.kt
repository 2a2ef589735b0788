/*
 * Mutable holder of a category's id and name.
 */
package com.zenranix.android.entities

class CategoryHomeItem(
    var id: String,
    var name: String
)
