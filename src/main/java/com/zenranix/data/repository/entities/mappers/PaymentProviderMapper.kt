/*
 * Converts payment provider data models, one at a time or as a list, into domain objects, copying
 * identity, image, currency, type, account info and form data as they are.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.PaymentProviderDataModel
import com.zenranix.domain.repository.models.DomPaymentProvider

object PaymentProviderMapper {

    fun transform(model: PaymentProviderDataModel): DomPaymentProvider {
        return DomPaymentProvider(
            model.id, model.name, model.image, model.baseCurrency,
            model.type, model.providerType, model.accountInfo, model.formData
        )
    }

    fun transformList(list: List<PaymentProviderDataModel>): List<DomPaymentProvider> {
        // An empty provider list maps to an empty list.
        return list.map {
            transform(it)
        }
    }
}
