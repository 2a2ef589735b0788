/*
 * Maps shopping-cart combo items between layers and pairs each with an optional combo
 * customization param matched by id. Personalization params go through
 * PersonalizeProductParamsMapper in both directions. The customization param only flows
 * domain-to-entity, because transformToDom builds the domain item from the id and personalization
 * params alone.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ShoppingCartComboItem
import com.zenranix.domain.repository.models.DomComboCustomizationParam
import com.zenranix.domain.repository.models.DomPersonalizationProductParams
import com.zenranix.domain.repository.models.DomShoppingCartComboItem

object ShoppingCartComboItemMapper {

    fun transform(dom: DomShoppingCartComboItem,
                  domPersonalizeProductCombo: DomComboCustomizationParam?=null)= ShoppingCartComboItem(
            dom.id,
            PersonalizeProductParamsMapper.transform(dom.domPersonalizationProductParams)
    ).also { item ->
        domPersonalizeProductCombo?.let { item.comboCustomizationParam = ComboCustomizationParamMapper.transform(it) }
    }

    /**
     * Produces one item per domain item. find picks the first customization with the same id, and
     * an item with no match is still added, just without a customization. Example: domain ids [A,
     * B] and customization ids [B, C] give A bare and B with customization B; C is dropped.
     */
    fun transformList(listDom: List<DomShoppingCartComboItem>, listCustom: List<DomComboCustomizationParam> ) = run {
        arrayListOf<ShoppingCartComboItem>().also { list ->
            listDom.forEach { itDom ->
                listCustom.find {
                    it.id == itDom.id
                }.let { list.add(transform(itDom, it)) }
            }
        }
    }
    /**
     * Produces one item per customization instead; a customization with no domain match gets a
     * placeholder item with empty personalization strings and zero numbers. With the same [A, B]
     * and [B, C] this gives B and C, and A is dropped.
     */
    fun transformListWhenList2IsGrater(listDom: List<DomShoppingCartComboItem>, listCustom: List<DomComboCustomizationParam> ) = run {
        arrayListOf<ShoppingCartComboItem>().also { list ->
            listCustom.forEach { itCustom ->

                list.add(transform(
                        listDom.firstOrNull {it.id == itCustom.id}
                        ?: DomShoppingCartComboItem(
                                itCustom.id,
                                DomPersonalizationProductParams("","","","","","",0,0)
                        ), itCustom
                ))

            }
        }
    }

    fun transformListToDom(list: List<ShoppingCartComboItem>)= arrayListOf<DomShoppingCartComboItem>().also { domlist ->
        list.forEach { item ->
            domlist.add(
                    transformToDom(item)
            )
        }
    }


    fun transformToDom(obj: ShoppingCartComboItem) = DomShoppingCartComboItem(
            obj.id,
            PersonalizeProductParamsMapper.transformToDom(obj.personalizeProductParams)
    )


}
