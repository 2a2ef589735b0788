/*
 * Holds a successful shopping-cart result as data models and, when invoked with a repository,
 * converts them to domain form for the listener.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ShoppingCartMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>,
                                     private val data: ShoppingCartDataModel,
                                     private val awsCredentialsModel: AWSCredentialsDataModel,
                                     private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {

    /**
     * The cart and the credentials each go through a newly created mapper at invoke time, so
     * conversion cost and any mapping failure land on the invoking thread. The messages pass
     * through unchanged.
     */
    override fun invoke(it: RepositoryV3Impl) = listener.onSuccess(ShoppingCartMapper().transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
}
