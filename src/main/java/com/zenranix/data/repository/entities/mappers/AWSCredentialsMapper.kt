/*
 * Converts credentials between the data-layer model and the domain model in both directions.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.domain.repository.models.DomAWSCredentials

class AWSCredentialsMapper{

    fun transform(model: AWSCredentialsDataModel): DomAWSCredentials {

        return DomAWSCredentials(model.identity, model.awsToken)
    }

    fun transform(model: DomAWSCredentials): AWSCredentialsDataModel {

        // The reverse direction builds the network entity AWSCredentials and returns it where an
        // AWSCredentialsDataModel is declared.
        val credentials= AWSCredentials()
        credentials.identitty = model.identity
        credentials.token = model.token
        return credentials
    }
}
