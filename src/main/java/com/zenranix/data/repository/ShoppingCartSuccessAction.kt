/*
 * Packages a successful shopping-cart result as a (RepositoryV3Impl) -> Unit value, so the caller
 * can deliver it later. On invoke, the stored ShoppingCartDataModel and credentials are mapped
 * with fresh mapper instances. The mapped values reach the listener's onSuccess with the unchanged
 * RepositoryMessages.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ShoppingCartMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>,
                                         private val data: ShoppingCartDataModel,
                                         private val awsCredentialsModel: AWSCredentialsDataModel,
                                         private val repositoryMessages: RepositoryMessages)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        // Kotlin evaluates the arguments left to right, so both mappings finish before onSuccess
        // runs; an exception from either mapper means the listener receives nothing.
        listener.onSuccess(ShoppingCartMapper().transform(data),
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages)
    }
}
