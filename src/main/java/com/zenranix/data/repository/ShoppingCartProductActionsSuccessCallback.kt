/*
 * Carries a successful shopping-cart result from the data layer to a domain listener. It stores
 * the data-layer cart, credentials and messages at construction. When invoked, it converts the
 * cart and credentials with fresh mapper instances and passes them on with the messages unchanged.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ShoppingCartMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartProductActionsSuccessCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>,
    private val data: ShoppingCartDataModel,
    private val awsCredentialsModel: AWSCredentialsDataModel,
    private val repositoryMessages: RepositoryMessages) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // The RepositoryV3Impl argument is unused, so the result depends only on the captured
        // fields. If either transform throws, onSuccess is never reached.
        listener.onSuccess(
            ShoppingCartMapper().transform(data),
            AWSCredentialsMapper().transform(awsCredentialsModel),
            repositoryMessages)
    }
}
