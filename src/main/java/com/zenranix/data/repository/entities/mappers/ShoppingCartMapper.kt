/*
 * Converts a shopping cart between its data-layer form and the domain DomShoppingCart, in both
 * directions. It copies the top-level values itself and hands each nested part (products,
 * promotion products, shipping, coupon, deferred payments) to its own mapper. Nothing is cached or
 * shared between calls.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.net.entities.ShoppingCart
import com.zenranix.domain.repository.models.DomShoppingCart

/**
 * Transform class for data structs of domain
 */
class ShoppingCartMapper {

    fun transform(model: ShoppingCartDataModel): DomShoppingCart {
        return DomShoppingCart(
                index = model.index,
                subtotal = model.subtotal,
                currency = model.currency,
                total = model.total,
                discount = model.discount,
                productList = ShoppingCartProductMapper().transformListToDom(model.productList),
                promotionProductList = ShoppingCartProductMapper().transformListToDom(model.promotionProductList),
                shipping = ShippingMapper().transform(model.shipping),
                coupon = CouponMapper().transform(model.coupon),
                deferredPayments = DeferredPaymentMapper.transformList(model.deferredPayment)
        )
    }

    /**
     * Builds a net ShoppingCart, returned through its ShoppingCartDataModel type, and fills only
     * the index, product list, shipping and coupon; totals, currency, discount, promotion products
     * and deferred payments keep whatever ShoppingCart() starts with.
     */
    fun transform(model: DomShoppingCart): ShoppingCartDataModel {
        return ShoppingCart().apply {
            index = model.index
            setProductList(ShoppingCartProductMapper().transformListToDM(model.productList))
            setShipping(ShippingMapper().transform(model.shipping))
            setCoupon(CouponMapper().transform(model.coupon))
        }
    }

}
