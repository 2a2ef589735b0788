/*
 * Runs on the UI thread to finish a successful order-detail request. It converts the order and its
 * AWS credentials from data models to domain models, then reports them to the repository listener
 * along with the unchanged messages.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.OrderMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomOrder

/**
 * Captures the success arguments when the data store calls back, so the conversion can run later,
 * when uiThread invokes this object.
 */
internal class GetOrderDetailListenerOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<DomOrder>,
                                               private val data: OrderDataModel,
                                               private val awsCredentialsModel: AWSCredentialsDataModel,
                                               private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {
    /**
     * The RepositoryV3Impl argument is not read. OrderMapper is called as an object, while a new
     * AWSCredentialsMapper is created for each call.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onSuccess(OrderMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }
}
