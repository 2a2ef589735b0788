/*
 * Reports a successful order creation to the domain listener. The captured data model and
 * credentials are turned into domain types only when the action runs, which under
 * CreateOrderDataStoreListener happens on the main thread.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.OrderMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomOrder

internal class CreateOrderSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<DomOrder>, private val data: OrderDataModel, private val awsCredentialsModel: AWSCredentialsDataModel, private val repositoryMessages: RepositoryMessages) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // OrderMapper is called as an object, while a new AWSCredentialsMapper is created on every
        // call; repositoryMessages is passed through as it is.
        listener.onSuccess(OrderMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }
}
