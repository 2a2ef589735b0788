/*
 * Runs on the UI thread to finish a successful order-list request. The whole list is converted
 * with OrderMapper.transformList and the credentials with a new AWSCredentialsMapper; both then go
 * to the repository listener with the total count and messages.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.OrderMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomOrder

internal class GetOrdersListenerOnSuccess(private val listener: RepositoryV3.ObjectTAWSListener<List<DomOrder>>,
                                          private val data: List<OrderDataModel>,
                                          private val totalItems: Int,
                                          private val awsCredentialsModel: AWSCredentialsDataModel,
                                          private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {
    /**
     * Conversion happens here, on the UI thread, rather than in the data-store callback. An empty
     * data list is handed to transformList as it is.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onSuccess(OrderMapper.transformList(data), totalItems, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }
}
