/*
 * Maps coupons two ways: a data model to a domain coupon, and a domain coupon to the network
 * Coupon entity; being a class, it needs an instance.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.CouponDataModel
import com.zenranix.data.repository.net.entities.Coupon
import com.zenranix.domain.repository.models.DomCoupon

class CouponMapper {
    fun transform(model: CouponDataModel) = DomCoupon(
        model.id, model.code, model.name, model.discount, model.flagForzedPurchaseDate, model.type
    )

    /**
     * Builds the network entity through its setters inside apply and returns it once every field
     * is set.
     */
    fun transform(model: DomCoupon): Coupon {
        return Coupon().apply {
            setId(model.id)
            setCode(model.code)
            setName(model.name)
            setDiscount(model.discount)
            setFlagForzedPruchaseDate(model.flagForzedPurchaseDate)
            setType(model.type)
        }
    }
}
