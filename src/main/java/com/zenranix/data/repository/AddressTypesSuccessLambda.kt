/*
 * Keeps generic data models, credentials and messages until invoked, then converts the models and
 * credentials to domain form and passes all three to onSuccess.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.GenericMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomGeneric

internal class AddressTypesSuccessLambda(
        private val listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>,
        private val data: List<GenericDataModel>,
        private val awsCredentialsModel: AWSCredentialsDataModel,
        private val repositoryMessages: RepositoryMessages

) : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(p1: RepositoryV3Impl) {
        // GenericMapper is called without creating an instance, while AWSCredentialsMapper is
        // constructed on each call, and both conversions run at invoke time; the parameter is not
        // read.
        listener.onSuccess(GenericMapper.transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
