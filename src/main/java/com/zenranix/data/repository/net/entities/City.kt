/*
 * Stores a city and its shipping cost, exposed as non-null strings except for
 * shippingCostOriginal.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.CityDataModel
import com.google.gson.annotations.SerializedName

class City: CityDataModel {
    @SerializedName("id")
    var iid: String? = ""
    @SerializedName("name")
    var nombre: String? = ""

    @SerializedName("shipping_cost")
    var shipping_Cost: String? = ""
    /**
     * The keys city_slug and shipping_cost_original come from the field names.
     */
    var city_slug: String? = ""
    var shipping_cost_original: String? = null

    override val id: String
        get() = if (iid != null) iid!! else ""
    override val name: String
        get() = if (nombre != null) nombre!! else ""
    override val shippingCost: String
        get() = if(shipping_Cost != null) shipping_Cost!! else ""
    override val slug: String
        get() = if (city_slug != null) city_slug!! else ""
    /**
     * The text "null" counts as no value. A JSON "null" string and a missing key both yield null,
     * while a value like "15.00" passes through unchanged.
     */
    override val shippingCostOriginal: String?
        get() = if (shipping_cost_original == "null") null else shipping_cost_original

}
