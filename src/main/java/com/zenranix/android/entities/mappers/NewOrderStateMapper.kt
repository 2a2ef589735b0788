/*
 * Converts an order state between the app NewOrderState and the domain DomOrderState, in either
 * direction, by copying its name only.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.NewOrderState
import com.zenranix.domain.repository.models.DomOrderState

object NewOrderStateMapper {

    fun transform(domEntity: DomOrderState): NewOrderState {
        return NewOrderState(domEntity.name)
    }

    fun transformToDom(domEntity: NewOrderState): DomOrderState {
        return DomOrderState(domEntity.name)
    }
}
