/*
 * Converts cart products from data models to domain DomShoppingCartProduct values, and from domain
 * values back to net ShoppingCartProduct entities. Both directions recurse into additionals with
 * this same mapper and pass personalization, combo items and other nested parts to their own
 * mappers. The list methods only loop over the single-item methods, so they keep input order and
 * turn an empty list into an empty list.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ShoppingCartProductDataModel
import com.zenranix.data.repository.net.entities.ShoppingCartProduct
import com.zenranix.domain.repository.models.DomShoppingCartProduct

/**
 * Transform class for data structs of domain
 */
class ShoppingCartProductMapper {

    /**
     * Additionals go through transformListToDom again, so nested additionals are converted at
     * every depth, and the recursion stops at an empty list.
     */
    fun transformToDom(model: ShoppingCartProductDataModel): DomShoppingCartProduct {
        return DomShoppingCartProduct(
                id = model.id,
                sku = model.sku,
                name = model.name,
                price = model.price,
                discount = model.discount,
                fullPrice = model.fullPrice,
                currency = model.currency,
                picture = model.picture,
                available = model.isAvailable,
                quantity = model.quantity,
                subtotal = model.subtotal,
                isAdditional = model.getIsAdditional(),
                domPersonalizationProductParams = PersonalizationProductParamsMapper.transformToDom(model.personalizationProductParams),
                additionalList = transformListToDom(model.additionals),
                restrictedMessage = RestrictedMesageMapper().transform(model.restrictedMessage),
                domShoppingCartComboItems = ShoppingCartComboItemMapper.transformListToDom(model.shoppingCartComboItems),
                isCustomizable = model.getIsCustomizable(),
                isCombo = model.getIsCombo(),
                comboCustomizationParam = ComboCustomizationParamMapper.transformList(model.comboCustomizationParams)
        )
    }

    fun transformListToDom(list: List<ShoppingCartProductDataModel>): List<DomShoppingCartProduct> {
        val resultList = mutableListOf<DomShoppingCartProduct>()
        list.forEach { resultList.add(transformToDom(it)) }
        return resultList
    }

    /**
     * Only id, sku, quantity, personalization, additionals and combo items are written; name,
     * prices, availability and the other display fields are left at ShoppingCartProduct's
     * defaults.
     */
    fun transformToDM(model: DomShoppingCartProduct): ShoppingCartProduct {

        return ShoppingCartProduct().apply {
            id = model.id
            sku = model.sku
            quantity = model.quantity
            // Without domain personalization the net field is not assigned, so it keeps its
            // default.
            if (model.domPersonalizationProductParams != null) {
                personalizationProductParams = PersonalizationProductParamsMapper.transformToNetModel(model.domPersonalizationProductParams!!)
            }
            setAdditionalList(ShoppingCartProductMapper().transformListToDM(model.additionalList))
            setShoppingCartComboItems(ShoppingCartComboItemMapper.transformListToDM(model.domShoppingCartComboItems))
        }
    }

    fun transformListToDM(list: List<DomShoppingCartProduct>): List<ShoppingCartProduct> {
        val resultList = mutableListOf<ShoppingCartProduct>()
        list.forEach { resultList.add(transformToDM(it)) }
        return resultList
    }
}
