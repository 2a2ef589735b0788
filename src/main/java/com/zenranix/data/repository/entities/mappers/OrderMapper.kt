/*
 * Converts order data models into domain orders. Plain fields are copied as they are, while the
 * order details, self-service data and deferred payments go to OrderDetailMapper,
 * SelfServiceMapper and DeferredPaymentMapper. transformList applies the same conversion to each
 * order and keeps the list order.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.domain.repository.models.DomOrder

object OrderMapper {

    fun transform(model: OrderDataModel): DomOrder {
        // Fifty-one positional arguments must match the DomOrder constructor's order. Because
        // details go through OrderDetailMapper, one detail at any depth with a null additional
        // list makes the whole order conversion throw.
        return DomOrder(
            model.id,
            model.sha1uid,
            model.clientId,
            model.date,
            model.schedule,
            model.scheduleCost,
            model.specialSchedule,
            model.specialScheduleCost,
            model.total,
            model.deliveryName,
            model.deliveryAddress,
            model.deliveryAddress2,
            model.deliveryAddressNumber,
            model.deliveryZipCode,
            model.deliveryPhone,
            model.deliveryComments,
            model.deliveryAddressTypeId,
            model.deliveryLatitude,
            model.deliveryLongitude,
            model.phone,
            model.signature,
            model.message,
            model.addressBookId,
            model.subtotal,
            model.coupon,
            model.discountValue,
            model.deliveryCity,
            model.deliveryCityId,
            model.deliveryState,
            model.deliveryStateId,
            model.paymentProvider,
            model.paymentProviderId,
            model.felId,
            model.flagHasRescheduled,
            model.paymentDate,
            model.editable,
            OrderDetailMapper.transformList(model.orderDetail),
            SelfServiceMapper.transform(model.selfService),
            DeferredPaymentMapper.transformList(model.deferredPayment),
            model.paymentMethodId,
            model.paymentMethod,
            model.paymentMethodData,
            model.validUntil,
            model.isBankDeposit,
            model.isCard,
            model.isOfflinePayment,
            model.paymentsNumber,
            model.totalDeferredPayment,
            model.scheduleCostOriginal,
            model.reference,
            model.bankName
        )
    }

    fun transformList(list: List<OrderDataModel>): List<DomOrder> {
        return list.map { transform(it) }
    }
}
