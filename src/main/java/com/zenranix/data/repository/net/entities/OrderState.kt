/*
 * Exposes its single nullable id as the state name, giving an empty string when null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.OrderStateDataModel

data class OrderState(
    private var id: String? = ""
) : OrderStateDataModel {
    override fun getName(): String = id ?: ""

}
