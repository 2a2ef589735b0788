/*
 * Delivers a created ticket to the domain listener. Conversion of the ticket data model and the
 * credentials into domain types is put off until invoke, which CreateTicketDataStoreListener
 * schedules on the main thread.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.TicketMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.TicketDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomTicket

internal class CreateTicketSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<DomTicket>, private val data: TicketDataModel, private val awsCredentialsModel: AWSCredentialsDataModel, private val repositoryMessages: RepositoryMessages) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // TicketDataModel goes through the TicketMapper object, credentials through a newly built
        // AWSCredentialsMapper, and repositoryMessages is forwarded without change.
        listener.onSuccess(TicketMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }
}
