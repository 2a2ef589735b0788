/*
 * Maps each domain order status in a self-service track to an entity with its id, name and
 * description. transformList keeps input order and expects a non-null list.
 * SelfServiceMapper.transform calls it for the track.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.SelfServiceOrderStatus
import com.zenranix.domain.repository.models.DomSelfServiceOrderStatus

object SelfServiceOrderStatusMapper {
    fun transform(dom: DomSelfServiceOrderStatus): SelfServiceOrderStatus =
            SelfServiceOrderStatus(
                    dom.id,
                    dom.name,
                    dom.description
            )

    fun transformList(listDom: List<DomSelfServiceOrderStatus>): ArrayList<SelfServiceOrderStatus> =
            arrayListOf<SelfServiceOrderStatus>().also { list ->
                listDom.forEach{ list.add( transform(it) )}
            }


}
