/*
 * Every field defaults to empty text, zero or false, so a card built without data never holds a
 * null.
 */
package com.zenranix.android.entities

/**
 * A row of the reward-points screen: points earned (with their reason and order) or a coupon.
 */
class RewardPointsCard {
    var reason: String = ""
    var order_id: String = ""
    var expirationDate: String = ""
    var status: String = ""
    var created: String = ""
    var coupon: String = ""
    var points: Int = 0
    var isCoupon: Boolean = false
}
