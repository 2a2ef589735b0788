/*
 * Converts domain payment providers into app PaymentProvider objects, singly or as a list in input
 * order.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.PaymentProvider
import com.zenranix.domain.repository.models.DomPaymentProvider

object PaymentProviderMapper {

    fun transformList(domEntity: List<DomPaymentProvider>): ArrayList<PaymentProvider> {
        val newList = ArrayList<PaymentProvider>()
        for(item in domEntity){
            newList.add(transform(item))
        }
        return newList
    }

    fun transform(domEntity: DomPaymentProvider): PaymentProvider {

        // Every field keeps its name except providerType, which becomes method on the app side.
        // type is copied on its own, so type and method are different fields.
        return PaymentProvider(
            id = domEntity.id,
            name = domEntity.name,
            image = domEntity.image,
            baseCurrency = domEntity.baseCurrency,
            type = domEntity.type,
            method = domEntity.providerType,
            accountInfo = domEntity.accountInfo,
            formData = domEntity.formData
        )
    }

}
