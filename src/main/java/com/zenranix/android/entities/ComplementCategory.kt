/*
 * A named group of products whose isOpen flag defaults to false.
 */
package com.zenranix.android.entities

class ComplementCategory(
    var id: String,
    var name: String,
    var products: ArrayList<Product>,
    var isOpen: Boolean = false
)
