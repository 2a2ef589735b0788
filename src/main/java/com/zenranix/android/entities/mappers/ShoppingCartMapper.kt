/*
 * Converts a shopping cart between the app entity and the domain model in both directions. It
 * copies the index, subtotal, currency, total and discount directly and hands each nested part
 * (products, promotion products, shipping, coupon, deferred payments) to its own mapper.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ShoppingCart
import com.zenranix.domain.repository.models.DomShoppingCart

object ShoppingCartMapper {

    fun transform(dom: ShoppingCart): DomShoppingCart {
        return DomShoppingCart(dom.index, dom.subtotal, dom.currency, dom.total,
            dom.discount, ShoppingCartProductMapper.transformListToDom(dom.productList),
            ShoppingCartProductMapper.transformListToDom(dom.promotionProductList), ShippingMapper.transform(dom.shipping),
            CouponMapper.transform(dom.coupon), DeferredPaymentMapper.transformDomList(dom.deferredPayments))
    }

    /**
     * The constructor order differs from the other overload: shipping and coupon come before the
     * two product lists here. Reordering the arguments to match the domain constructor would put
     * values into the wrong fields.
     */
    fun transform(dom: DomShoppingCart): ShoppingCart {
        return ShoppingCart(dom.index, dom.subtotal, dom.currency, dom.total,
            dom.discount, ShippingMapper.transform(dom.shipping),
            CouponMapper.transform(dom.coupon), ShoppingCartProductMapper.transformList(dom.productList),
            ShoppingCartProductMapper.transformList(dom.promotionProductList), DeferredPaymentMapper.transformList(dom.deferredPayments))
    }

}
