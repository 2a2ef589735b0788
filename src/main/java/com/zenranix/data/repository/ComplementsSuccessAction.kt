/*
 * Packages a successful complements result as a (RepositoryV3Impl) -> Unit value, so the caller
 * can deliver it later. On invoke, the data-layer category list and credentials are mapped with
 * fresh mapper instances. The mapped values go to the listener's onSuccess together with the
 * unchanged RepositoryMessages.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.CategoryMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomCategory

internal class ComplementsSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>,
                                        private val data: List<CategoryDataModel>,
                                        private val awsCredentialsModel: AWSCredentialsDataModel,
                                        private val repositoryMessages: RepositoryMessages)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        // Kotlin evaluates the arguments left to right, so both mappers run before onSuccess is
        // called; if either mapper throws, the listener is never notified.
        listener.onSuccess(CategoryMapper().transformList(data),
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages)
    }
}
