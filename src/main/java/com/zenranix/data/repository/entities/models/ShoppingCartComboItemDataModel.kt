package com.zenranix.data.repository.entities.models

import com.zenranix.data.repository.net.entities.PersonalizationProductParams

/**
 * One member of a combo product. Its personalization params are null when that member carries
 * none.
 */
interface ShoppingCartComboItemDataModel {
    val id: String
    val personalizationProductParams: PersonalizationProductParams?
}
