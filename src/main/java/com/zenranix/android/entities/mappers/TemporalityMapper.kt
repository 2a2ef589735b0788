/*
 * Copies a DomTemporality field by field into a TemporalityItem: the id, icon url, position and
 * constraint_fit, all unchanged.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.TemporalityItem
import com.zenranix.domain.repository.models.DomTemporality

class TemporalityMapper {

    fun transform(dom: DomTemporality): TemporalityItem {
        return TemporalityItem(
            id = dom.id,
            icon_url = dom.icon_url,
            position = dom.position,
            constraint_fit = dom.constraint_fit
        )
    }
}
