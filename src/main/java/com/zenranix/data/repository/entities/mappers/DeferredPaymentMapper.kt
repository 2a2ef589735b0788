/*
 * Converts deferred payment data models, one at a time or as a list, into domain objects with
 * period, monthly amount and total; OrderMapper uses the list form.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.DeferredPaymentDataModel
import com.zenranix.domain.repository.models.DomDeferredPayment

object DeferredPaymentMapper {

    fun transform(model: DeferredPaymentDataModel): DomDeferredPayment {
        return DomDeferredPayment(model.period, model.amountByMonth, model.total)
    }

    fun transformList(list: List<DeferredPaymentDataModel>): List<DomDeferredPayment> {
        return list.map {
            transform(it)
        }
    }

}
