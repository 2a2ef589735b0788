/*
 * Interface whose constants tell store items (0) apart from city items (1).
 */
package com.zenranix.android.entities

interface StoreAndCityElement {
    companion object {
        val STORE_ITEM = 0
        val CITY_ITEM = 1
    }
}
