/*
 * Read-only coupon contract; discount is a Double while every other field is a String.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for Coupon class
 */
interface CouponDataModel {
    val id: String
    val code: String
    val discount: Double
    val name: String
    val type: String
    val flagForzedPurchaseDate: String
}
