/*
 * Converts a domain order into the app NewOrder by copying delivery, payment, schedule and total
 * fields under the same names and handing nested parts to other mappers. Detail lines go through
 * NewOrderDetailMapper.transformList, which recurses into their additionals. Self-service data
 * goes through SelfServiceMapper and deferred payments through DeferredPaymentMapper.
 * transformList applies transform to each order and keeps the input order.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.NewOrder
import com.zenranix.domain.repository.models.DomOrder

object NewOrderMapper {

    /**
     * Returns a new ArrayList in input order; an empty input gives an empty list.
     */
    fun transformList(domEntity: List<DomOrder>): ArrayList<NewOrder> {
        val newList = ArrayList<NewOrder>()
        for(item in domEntity){
            newList.add(transform(item))
        }
        return newList
    }

    /**
     * Each field is passed as a named argument with the same name on both sides. A field added to
     * both NewOrder and DomOrder is carried over only once an argument for it is added here.
     */
    fun transform(domEntity: DomOrder): NewOrder {

        // The nested mappers run while the arguments are evaluated. An empty sku in any detail
        // line is therefore logged to Crashlytics during this call, and an exception from any
        // nested mapper aborts the whole order conversion before a NewOrder is built.
        return NewOrder(
            id = domEntity.id,
            sha1uid = domEntity.sha1uid,
            client_id = domEntity.client_id,
            date = domEntity.date,
            schedule = domEntity.schedule,
            schedule_cost = domEntity.schedule_cost,
            special_schedule = domEntity.special_schedule,
            special_schedule_cost = domEntity.special_schedule_cost,
            total = domEntity.total,
            delivery_name = domEntity.delivery_name,
            delivery_address = domEntity.delivery_address,
            delivery_address2 = domEntity.delivery_address2,
            delivery_address_number = domEntity.delivery_address_number,
            delivery_zipcode = domEntity.delivery_zipcode,
            delivery_phone = domEntity.delivery_phone,
            delivery_comments = domEntity.delivery_comments,
            delivery_address_type_id = domEntity.delivery_address_type_id,
            delivery_latitude = domEntity.delivery_latitude,
            delivery_longitude = domEntity.delivery_longitude,
            phone = domEntity.phone,
            signature = domEntity.signature,
            message = domEntity.message,
            addressbook_id = domEntity.addressbook_id,
            subtotal = domEntity.subtotal,
            coupon = domEntity.coupon,
            discountValue = domEntity.discountValue,
            delivery_city = domEntity.delivery_city,
            delivery_city_id = domEntity.delivery_city_id,
            delivery_state = domEntity.delivery_state,
            delivery_state_id = domEntity.delivery_state_id,
            payment_provider = domEntity.payment_provider,
            payment_provider_id = domEntity.payment_provider_id,
            fel_id = domEntity.fel_id,
            flag_has_rescheduled = domEntity.flag_has_rescheduled,
            payment_date = domEntity.payment_date,
            editable = domEntity.editable,
            orderDetail = NewOrderDetailMapper.transformList(domEntity.orderDetail),
            selfService = SelfServiceMapper.transform(domEntity.selfService),
            deferredPayments = DeferredPaymentMapper.transformList(domEntity.deferredPayments),
            payment_method_id = domEntity.payment_method_id,
            payment_method = domEntity.payment_method,
            payment_method_data = domEntity.payment_method_data,
            valid_until = domEntity.valid_until,
            isBankDeposit = domEntity.isBankDeposit,
            isCard = domEntity.isCard,
            isOfflinePayment = domEntity.isOfflinePayment,
            paymentsNumber = domEntity.paymentsNumber,
            totalDeferredPayment = domEntity.totalDeferredPayment,
            schedule_cost_original = domEntity.schedule_cost_original,
            reference = domEntity.reference,
            bank_name = domEntity.bank_name
        )
    }

}
