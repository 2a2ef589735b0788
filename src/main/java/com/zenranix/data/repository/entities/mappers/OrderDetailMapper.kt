/*
 * Converts order detail data models into domain objects, including their nested additional
 * details, which are mapped by recursing through transformList.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.OrderDetailDataModel
import com.zenranix.domain.repository.models.DomOrderDetail

object OrderDetailMapper {

    fun transform(model: OrderDetailDataModel): DomOrderDetail {
        // The additional list must be non-null at every depth, or !! throws NullPointerException;
        // recursion stops at details whose additional list is empty.
        return DomOrderDetail(
            model.id,
            model.name,
            model.sku,
            model.picture,
            model.available,
            model.activeUntil,
            model.quantity,
            model.price,
            model.localPrice,
            model.subtotal,
            transformList(model.additional!!)
        )
    }

    fun transformList(list: List<OrderDetailDataModel>): List<DomOrderDetail> {
        return list.map { transform(it) }
    }
}
