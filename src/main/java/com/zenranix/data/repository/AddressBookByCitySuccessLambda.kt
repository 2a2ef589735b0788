/*
 * Captures raw address data models, AWS credentials and repository messages, then on invocation
 * maps them to domain types and hands all three to the listener's onSuccess.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.AddressMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAddress

internal class AddressBookByCitySuccessLambda(
        private val listener: RepositoryV3.ObjectAWSListener<List<DomAddress>>,
        private val data: List<AddressDataModel>,
        private val awsCredentialsModel: AWSCredentialsDataModel,
        private val repositoryMessages: RepositoryMessages

) : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(context: RepositoryV3Impl) {
        // Mapping happens at invoke time with fresh mapper instances rather than at construction,
        // so the stored data-layer list is converted anew on each call; the context argument is
        // unused.
        listener.onSuccess(AddressMapper().transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
