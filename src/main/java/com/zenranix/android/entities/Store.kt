/*
 * A store whose toString returns only its name, for display.
 */
package com.zenranix.android.entities

data class Store(
    val id: String,
    val name: String,
    val url: String
) : StoreAndCityElement {
    override fun toString(): String {
        return name
    }
}
