/*
 * Identifies one combo item, with personalization parameters that default to null.
 */
package com.zenranix.domain.repository.models

class DomShoppingCartComboItem(
        val id: String,
        val domPersonalizationProductParams: DomPersonalizationProductParams? = null
)
