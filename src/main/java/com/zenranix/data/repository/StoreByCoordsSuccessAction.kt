/*
 * Packages a successful store-by-coordinates result as a (RepositoryV3Impl) -> Unit value, so it
 * can be delivered later. On invoke, the stored StoreByCoordsDataModel and the credentials are
 * mapped with newly created mappers. The results go to the listener's onSuccess along with the
 * unchanged RepositoryMessages.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.StoreByCoordsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomStoreByCoords

internal class StoreByCoordsSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<DomStoreByCoords>,
                                          private val data: StoreByCoordsDataModel,
                                          private val awsCredentialsModel: AWSCredentialsDataModel,
                                          private val repositoryMessages: RepositoryMessages)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        // Kotlin evaluates the arguments left to right, so the store is mapped first and the
        // credentials second, both before onSuccess; a throwing mapper leaves the listener
        // uncalled.
        listener.onSuccess(StoreByCoordsMapper().transform(data),
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages)
    }
}
