/*
 * Packages a successful stores result as a (RepositoryV3Impl) -> Unit value, so it can be
 * delivered later. On invoke, StoreMapper converts the String-keyed map of StoreDataModel lists
 * into the domain map, and the credentials are mapped. Both results go to the listener's onSuccess
 * with the unchanged RepositoryMessages.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.StoreMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.StoreDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomStore

internal class StoresSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>>,
                                   private val data: HashMap<String, List<StoreDataModel>>,
                                   private val awsCredentialsModel: AWSCredentialsDataModel,
                                   private val repositoryMessages: RepositoryMessages)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        // Kotlin evaluates the arguments left to right, so the map and the credentials are both
        // converted before onSuccess runs; if either mapper throws, the listener is not notified.
        listener.onSuccess(StoreMapper().transformHashMap(data),
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages)
    }
}
