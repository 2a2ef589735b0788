/*
 * Cart row that carries coupon message, code and discount text, each null until assigned.
 */
package com.zenranix.android.entities

import com.zenranix.android.Helpers.ShoppingCartRowType

class Coupon : ShoppingCartRowType {
    var couponMessage: String? = null
    var couponCode: String? = null
    var couponDiscount: String? = null
}
