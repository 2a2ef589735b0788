/*
 * Converts deferred payment options, each with a period, a monthly amount and a total, between
 * domain and app models, singly or as lists. Both list methods keep the input order and call the
 * transform overload that matches the element type.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.DeferredPayment
import com.zenranix.domain.repository.models.DomDeferredPayment

object DeferredPaymentMapper {

    fun transformList(list: List<DomDeferredPayment>): ArrayList<DeferredPayment> {

        val deferredPaymentList = ArrayList<DeferredPayment>()

        list.forEach {
            deferredPaymentList.add(transform(it))
        }

        return deferredPaymentList
    }

    fun transformDomList(list: List<DeferredPayment>): ArrayList<DomDeferredPayment> {

        val deferredPaymentList = ArrayList<DomDeferredPayment>()

        list.forEach {
            // Each element is a DeferredPayment, so transform resolves to the overload that
            // returns DomDeferredPayment.
            deferredPaymentList.add(transform(it))
        }

        return deferredPaymentList
    }

    fun transform(deferredPayment: DomDeferredPayment): DeferredPayment {
        // Values are copied unchanged; no amount is recomputed from period and total.
        return DeferredPayment(period = deferredPayment.period,
                amountByMonth = deferredPayment.amountByMonth,
                total = deferredPayment.total)
    }

    fun transform(deferredPayment: DeferredPayment): DomDeferredPayment {
        return DomDeferredPayment(period = deferredPayment.period,
                amountByMonth = deferredPayment.amountByMonth,
                total = deferredPayment.total)
    }
}
