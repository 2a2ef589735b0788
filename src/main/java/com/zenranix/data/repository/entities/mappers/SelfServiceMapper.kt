/*
 * Converts self-service data models into domain objects, copying id, status, colour scheme and
 * description and delegating the action and track lists to SelfServiceActionMapper and
 * SelfServiceOrderStatusMapper.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.SelfServiceDataModel
import com.zenranix.domain.repository.models.DomSelfService

object SelfServiceMapper {
    /**
     * The model's track list becomes the domain list of order statuses.
     */
    fun transform(model : SelfServiceDataModel) : DomSelfService = DomSelfService(
        model.id,
        model.status,
        model.colorScheme,
        model.description,
        SelfServiceActionMapper.transformList(model.action),
        SelfServiceOrderStatusMapper.transformList(model.track)
    )
    fun transformList(list : List<SelfServiceDataModel>) : List<DomSelfService>{
        val result = mutableListOf<DomSelfService>()
        for (selfService in list){
            result.add(transform(selfService))
        }
        return result
    }
}
