/*
 * Immutable coupon record that builds its own text form.
 */
package com.zenranix.domain.repository.models

class DomCoupon(
    val id: String,
    val code: String,
    val name: String,
    val discount: Double,
    val flagForzedPurchaseDate: String,
    val type: String
){
    /**
     * The text leaves out flagForzedPurchaseDate and type, and prints discount in its Double form.
     */
    override fun toString(): String
    {
        return "Coupon: {id: " + this.id + " , code: " + this.code + ", name: " + this.name + ", discount: " + this.discount + "}"
    }
}
