/*
 * Converts shopping cart products between the domain model and the app entity. Each product's
 * additional products go back through this same mapper, so nested additions are mapped at every
 * depth. Personalization parameters, the restriction message and combo items are handed to their
 * own mappers. The list helpers turn a null list into an empty one before mapping each element.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ShoppingCartProduct
import com.zenranix.domain.repository.models.DomShoppingCartProduct

object ShoppingCartProductMapper {

    fun transform(dom: DomShoppingCartProduct): ShoppingCartProduct {
        // This placeholder is always replaced by one of the two branches below.
        var shoppingCartProduct : ShoppingCartProduct = ShoppingCartProduct();
        // More customization params than combo items need the dedicated combo item mapping
        if(dom.comboCustomizationParam.size > dom.domShoppingCartComboItems.size){
            shoppingCartProduct = ShoppingCartProduct(
                dom.id,
                dom.sku,
                dom.name,
                dom.price,
                dom.discount,
                dom.fullPrice,
                dom.currency,
                dom.picture,
                dom.available,
                dom.quantity,
                dom.subtotal,
                dom.isAdditional,
                PersonalizeProductParamsMapper.transform(dom.domPersonalizationProductParams),
                transformList(dom.additionalList),
                RestrictedMesageMapper().transform(dom.restrictedMessage),
                ShoppingCartComboItemMapper.transformListWhenList2IsGrater(dom.domShoppingCartComboItems, dom.comboCustomizationParam),
                dom.isCustomizable,
                dom.isCombo
            )
        }else{
            shoppingCartProduct = ShoppingCartProduct(
                dom.id,
                dom.sku,
                dom.name,
                dom.price,
                dom.discount,
                dom.fullPrice,
                dom.currency,
                dom.picture,
                dom.available,
                dom.quantity,
                dom.subtotal,
                dom.isAdditional,
                PersonalizeProductParamsMapper.transform(dom.domPersonalizationProductParams),
                transformList(dom.additionalList),
                RestrictedMesageMapper().transform(dom.restrictedMessage),
                ShoppingCartComboItemMapper.transformList(dom.domShoppingCartComboItems, dom.comboCustomizationParam),
                dom.isCustomizable,
                dom.isCombo
            )
        }
        return shoppingCartProduct;
    }

    /**
     * The domain constructor's last argument is always a new empty mutable list, so nothing from
     * the entity is copied into it.
     */
    fun transform(dom: ShoppingCartProduct): DomShoppingCartProduct {
        return DomShoppingCartProduct(
            dom.id,
            dom.sku,
            dom.name,
            dom.price,
            dom.discount,
            dom.fullPrice,
            dom.currency,
            dom.picture,
            dom.available,
            dom.quantity,
            dom.subtotal,
            dom.isAdditional,
            PersonalizeProductParamsMapper.transformToDom(dom.personalizeProductParams),
            transformListToDom(dom.additionalList),
            RestrictedMesageMapper().transformToDom(dom.restricted_message),
            ShoppingCartComboItemMapper.transformListToDom(dom.shoppingCartComboItems),
            dom.isCustomizable,
            dom.isCombo,
            mutableListOf()
        )
    }

    /**
     * A null input yields an empty list rather than null, so callers never need a null check. Each
     * element goes through the domain-to-entity transform above.
     */
    fun transformList(list: List<DomShoppingCartProduct>?): ArrayList<ShoppingCartProduct> {
        if (list == null) return arrayListOf()
        return list.mapNotNull { transform(it) } as ArrayList<ShoppingCartProduct>
    }

    /**
     * This mirrors transformList in the entity-to-domain direction, again returning an empty list
     * for null input.
     */
    fun transformListToDom(list: List<ShoppingCartProduct>?): ArrayList<DomShoppingCartProduct> {
        if (list == null) return arrayListOf()
        return list.mapNotNull { transform(it) } as ArrayList<DomShoppingCartProduct>
    }

}
