/*
 * Copies the thirteen fields of an RFC info data model, covering contact details and address parts
 * with city and state ids, into a DomRFCInfo; there is only this one direction.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.RFCInfoDataModel
import com.zenranix.domain.repository.models.DomRFCInfo

object RFCInfoMapper {
    fun transform(model : RFCInfoDataModel) : DomRFCInfo{
        return DomRFCInfo(model.name,
            model.rfc,
            model.contact,
            model.email,
            model.address1,
            model.address2,
            model.addressNumber,
            model.zipCode,
            model.city,
            model.cityId,
            model.state,
            model.stateId,
            model.locality)
    }
}
