/*
 * Copies the id, name and description of each order-status data model into a domain order status;
 * SelfServiceMapper passes each entry's track list through transformList.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.SelfServiceOrderStatusDataModel
import com.zenranix.domain.repository.models.DomSelfServiceOrderStatus

object SelfServiceOrderStatusMapper {
    fun transform(model : SelfServiceOrderStatusDataModel) : DomSelfServiceOrderStatus = DomSelfServiceOrderStatus(
        model.id,
        model.name,
        model.description
    )
    /**
     * Output order matches input, so statuses appear in the same sequence the data model lists
     * them.
     */
    fun transformList(list : List<SelfServiceOrderStatusDataModel>) : List<DomSelfServiceOrderStatus>{
        val result = mutableListOf<DomSelfServiceOrderStatus>()
        for (selfServiceOrderStatus in list){
            result.add(transform(selfServiceOrderStatus))
        }
        return result
    }
}
