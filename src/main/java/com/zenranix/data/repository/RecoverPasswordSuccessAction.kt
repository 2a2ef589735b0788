/*
 * Defers a successful password recovery result so it can be delivered later as a function of
 * RepositoryV3Impl.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

internal class RecoverPasswordSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
                                            private val data : Boolean,
                                            private val awsCredentialsModel : AWSCredentialsDataModel,
                                            private val repositoryMessages: RepositoryMessages)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        // The credentials mapper is built and applied only when the action runs, so the conversion
        // to domain credentials happens on the UI thread; the Boolean and messages pass through as
        // captured.
        listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
