/*
 * Converts shopping-cart combo items between layers: transformToDom turns data models into domain
 * items, and transformToDM turns domain items back into ShoppingCartComboItem network entities.
 * PersonalizationProductParamsMapper handles the personalization params in both directions.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ShoppingCartComboItemDataModel
import com.zenranix.data.repository.net.entities.ShoppingCartComboItem
import com.zenranix.domain.repository.models.DomShoppingCartComboItem

object ShoppingCartComboItemMapper {
    fun transformToDom(model: ShoppingCartComboItemDataModel): DomShoppingCartComboItem {
        return DomShoppingCartComboItem(
                model.id,
                PersonalizationProductParamsMapper.transformToDom(model.personalizationProductParams)
        )
    }

    fun transformListToDom(list: List<ShoppingCartComboItemDataModel>): List<DomShoppingCartComboItem>{
        val result = mutableListOf<DomShoppingCartComboItem>()
        for(m in list){
            result.add(transformToDom(m))
        }
        return result
    }

    /**
     * The id is always copied. Personalization params are converted only when present; otherwise
     * the entity keeps the value from its no-arg constructor.
     */
    fun transformToDM(model: DomShoppingCartComboItem): ShoppingCartComboItem{
        val shoppingCartComboItem = ShoppingCartComboItem()
        shoppingCartComboItem.id = model.id
        // The `!!` below relies on this null check and would throw only if the property changed
        // between the check and the read.
        if (model.domPersonalizationProductParams != null) {
            shoppingCartComboItem.personalizationProductParams = PersonalizationProductParamsMapper.transformToNetModel(model.domPersonalizationProductParams!!)
        }
        return shoppingCartComboItem
    }
    /**
     * Never modifies the list; items are mapped in order and an empty list returns empty.
     */
    fun transformListToDM(list: List<DomShoppingCartComboItem>): List<ShoppingCartComboItem>{
        val result = mutableListOf<ShoppingCartComboItem>()
        for(m in list){
            result.add(transformToDM(m))
        }
        return result
    }
}
