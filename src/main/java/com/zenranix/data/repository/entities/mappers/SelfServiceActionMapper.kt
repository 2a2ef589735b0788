/*
 * Copies the action and title of each self-service action data model into a domain action;
 * SelfServiceMapper uses the list form for each entry's actions.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.SelfServiceActionDataModel
import com.zenranix.domain.repository.models.DomSelfServiceAction

object SelfServiceActionMapper {
    fun transform(model : SelfServiceActionDataModel) : DomSelfServiceAction = DomSelfServiceAction(
        model.action,
        model.title
    )
    fun transformList(list : List<SelfServiceActionDataModel>) : List<DomSelfServiceAction>{
        val result = mutableListOf<DomSelfServiceAction>()
        for(action in list){
            result.add(transform(action))
        }

        return result
    }
}
