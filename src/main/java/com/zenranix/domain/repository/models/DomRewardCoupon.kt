/*
 * Holds one reward coupon with its status and order id. Its creation and expiration dates are kept
 * as plain strings.
 */
package com.zenranix.domain.repository.models

class DomRewardCoupon(
        var creation_date: String,
        var coupon: String,
        var status: String,
        var order_id: String,
        var expiration_date: String
)
