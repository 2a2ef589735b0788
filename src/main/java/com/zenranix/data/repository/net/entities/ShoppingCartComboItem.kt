/*
 * Combo item entity whose id getter turns a null backing value into an empty string, so readers
 * always get a non-null id.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ShoppingCartComboItemDataModel

class ShoppingCartComboItem : ShoppingCartComboItemDataModel {
    private var _id: String? = ""

    override var id: String
        get() = _id ?: ""

        set(value) {
            _id = value
        }

    override var personalizationProductParams: PersonalizationProductParams = PersonalizationProductParams()
}
