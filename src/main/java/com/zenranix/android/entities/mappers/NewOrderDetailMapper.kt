/*
 * Converts domain order-detail lines into app NewOrderDetail objects, copying fields one to one.
 * transform calls transformList on each line's additionals, so nested additional lines are
 * converted recursively under the same rules. An empty sku is reported to Crashlytics before
 * conversion goes on.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.AvailableDatesItem
import com.zenranix.android.entities.NewOrderDetail
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.models.DomOrderDetail

object NewOrderDetailMapper {

    fun transformList(domEntity: List<DomOrderDetail>): ArrayList<NewOrderDetail> {
        val newList = ArrayList<NewOrderDetail>()
        for(item in domEntity){
            newList.add(transform(item))
        }
        return newList
    }

    fun transform(domEntity: DomOrderDetail): NewOrderDetail {
        // An empty sku does not stop the mapping. It only logs an exception whose message is the
        // result of AvailableDatesItem.decrypt followed by the line's id.
        if(domEntity.sku.isEmpty())CrashlyticsClientManager.setLogException(AvailableDatesItem.decrypt("") + domEntity.id)

        // The recursion through additional ends at lines whose additionals list is empty.
        return NewOrderDetail(
            id = domEntity.id,
            name = domEntity.name,
            sku = domEntity.sku,
            picture = domEntity.picture,
            available = domEntity.available,
            active_until = domEntity.active_until,
            quantity = domEntity.quantity,
            price = domEntity.price,
            local_price = domEntity.local_price,
            subtotal = domEntity.subtotal,
            additional = transformList(domEntity.additionals)
        )
    }
}
