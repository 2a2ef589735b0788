/*
 * Mutable filter group with its attributes and display state, constructible with no arguments.
 */
package com.zenranix.android.entities

class ProductFilter(
    var id:String = "",
    var slug:String = "",
    var header:String = "",
    var attributes:ArrayList<ProductFilterAttribute> = arrayListOf(),
    var hide: Boolean = false,
    var stackPosition:Int = -1,
    var isExpanded: Boolean = false
)
