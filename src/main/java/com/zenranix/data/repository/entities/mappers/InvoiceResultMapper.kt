/*
 * Converts invoice result data models, one at a time or as a list, into domain objects holding
 * felId and the emailSent flag; list order is kept.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.InvoiceResultDataModel
import com.zenranix.domain.repository.models.DomInvoiceResult

object InvoiceResultMapper {

    fun transform(model: InvoiceResultDataModel): DomInvoiceResult {
        return DomInvoiceResult(model.felId, model.emailSent)
    }

    fun transformList(list: List<InvoiceResultDataModel>): List<DomInvoiceResult> {
        return list.map {
            transform(it)
        }
    }
}
