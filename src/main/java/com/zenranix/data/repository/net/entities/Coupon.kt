/*
 * Stores a coupon's id, code, name, discount, type and forced purchase date flag. Each value sits
 * in a private Gson field, and a setter lets code build coupons by hand.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.CouponDataModel
import com.google.gson.annotations.SerializedName

class Coupon : CouponDataModel {
    @SerializedName("id")
    private var idValue: String = ""
    override val id: String
        get() = idValue
    fun setId(data: String) {
        idValue = data
    }

    @SerializedName("code")
    private var codeValue: String = ""
    override val code: String
        get() = codeValue
    fun setCode(data: String) {
        codeValue = data
    }

    @SerializedName("name")
    private var nameValue: String = ""
    override val name: String
        get() = nameValue
    fun setName(data: String) {
        nameValue = data
    }

    /**
     * The discount is a Double defaulting to 0.0, and that default stays when the key is absent.
     */
    @SerializedName("discount")
    private var discountValue: Double = 0.0
    override val discount: Double
        get() = discountValue
    fun setDiscount(data: Double) {
        discountValue = data
    }

    @SerializedName("flag_forzed_purchase_date")
    private var flagValue: String? = ""
    /**
     * Both null and the text "null" give an empty string.
     */
    override val flagForzedPurchaseDate: String
        get() = if (flagValue != null && flagValue != "null") flagValue!! else ""
    fun setFlagForzedPruchaseDate(data: String) {
        flagValue = data
    }

    /**
     * The printed form leaves out the flag and type fields.
     */
    override fun toString(): String = "Coupon: {id: $idValue , code: $codeValue, name: $nameValue, discount: $discountValue}"

    @SerializedName("type")
    private var typeValue: String? = ""
    override val type: String
        get() = if (typeValue != null) typeValue!! else ""
    fun setType(value: String) {
        typeValue = value
    }
}
