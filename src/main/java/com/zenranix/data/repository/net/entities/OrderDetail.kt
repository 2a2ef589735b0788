/*
 * Holds one order line item as parsed by Gson and exposes it through OrderDetailDataModel,
 * replacing null strings or the literal "null" with fallbacks. Add-on items arrive under the
 * "Additional" key as a nested list of the same type, so a line item can carry its own sub-items.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.OrderDetailDataModel
import com.google.gson.annotations.SerializedName

data class OrderDetail(private var id: String? = "",
                       private var name: String? = "",
                       private var sku: String? = "",
                       private var picture: String? = "",
                       private var available: String? = "",
                       private var active_until: String? = "",
                       private var quantity: Int = 0,
                       private var price: Double = 0.0,
                       private var local_price: Double = 0.0,
                       private var subtotal: Double = 0.0,
                       @SerializedName("Additional")private var additionals:  ArrayList<OrderDetail>? = arrayListOf()

) : OrderDetailDataModel {
    /**
     * A null list becomes a new empty list, so callers can iterate without a null check.
     */
    override fun getAdditional(): List<OrderDetailDataModel> = additionals ?: arrayListOf()

    /**
     * Unlike the other text getters, a null id falls back to "1" rather than to an empty string.
     */
    override fun getId(): String = id ?: "1"

    override fun getName(): String = name ?: ""

    override fun getSku(): String = if(sku != null && sku != "null") sku!! else ""

    override fun getPicture(): String = if(picture != null && picture != "null") picture!! else ""

    /**
     * Returns the text "false" for null or "null", so availability comes back as a string flag,
     * not a Boolean.
     */
    override fun getAvailable(): String = if(available != null && available != "null") available!! else "false"

    override fun getActiveUntil(): String = if(active_until != null && active_until != "null") active_until!! else ""

    override fun getQuantity(): Int = quantity

    override fun getPrice(): Double = price

    override fun getLocalPrice(): Double = local_price

    override fun getSubtotal(): Double = subtotal

}
