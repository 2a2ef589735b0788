package com.zenranix.data.repository.entities.models

import com.zenranix.data.repository.net.entities.PersonalizationProductParams

/**
 * One member of a combo product.
 */
interface ShoppingCartComboItemDataModel {
    val id: String
    val personalizationProductParams: PersonalizationProductParams
}
