/*
 * Coupon record with non-null defaults; toString writes it as JSON and toObject parses it back.
 */
package com.zenranix.android.entities

import com.google.gson.Gson

class CouponB(
    var id:String = "",
    var code:String = "",
    var name:String = "",
    var discount:Double = 0.0,
    var msg:String = "",
    var flagForzedPurchaseDate:String = "",
    var type:String = ""
) {

    /**
     * Yields a default CouponB when Gson returns null.
     */
    fun toObject(serializedData: String):CouponB{
        val couponB = Gson().fromJson(serializedData, CouponB::class.java)
        return couponB ?: CouponB()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
