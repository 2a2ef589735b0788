/*
 * Wraps the order state data model's name in a DomOrderState; this mapper has no list form.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.OrderStateDataModel
import com.zenranix.domain.repository.models.DomOrderState

object OrderStateMapper {

    fun transform(model: OrderStateDataModel): DomOrderState {
        return DomOrderState(model.name)
    }
}
