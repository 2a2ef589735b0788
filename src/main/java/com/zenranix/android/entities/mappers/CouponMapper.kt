/*
 * Copies coupon fields between the app coupon and the domain coupon in both directions; the two
 * overloads are picked by argument type.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.CouponB
import com.zenranix.domain.repository.models.DomCoupon

object CouponMapper {

    fun transform(coupon: CouponB): DomCoupon {
        // All six fields, including discount, type and flagForzedPurchaseDate, are copied without
        // any conversion.
        return DomCoupon(
            id = coupon.id,
            code = coupon.code,
            name = coupon.name,
            discount = coupon.discount,
            flagForzedPurchaseDate = coupon.flagForzedPurchaseDate,
            type = coupon.type
        )
    }

    fun transform(domCoupon: DomCoupon): CouponB {
        return CouponB(
            id = domCoupon.id,
            code = domCoupon.code,
            name = domCoupon.name,
            flagForzedPurchaseDate = domCoupon.flagForzedPurchaseDate,
            type = domCoupon.type,
            discount = domCoupon.discount
        )
    }
}
