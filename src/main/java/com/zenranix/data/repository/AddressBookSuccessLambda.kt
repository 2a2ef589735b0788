package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.AddressMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAddress

/**
 * Runs on the UI thread when posted by GetAddressBookPagedDataStoreListener. Mapping happens here, not on
 * the background thread, so the data-layer models reach the UI thread unconverted.
 */
internal class AddressBookSuccessLambda(
        private val listener: RepositoryV3.ObjectTAWSListener<List<DomAddress>>,
        private val data: List<AddressDataModel>,
        private val totalItems: Int,
        private val awsCredentialsModel: AWSCredentialsDataModel,
        private val repositoryMessages: RepositoryMessages

) : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(context: RepositoryV3Impl) {
        // A new mapper is created on every call. The total item count is passed through unchanged,
        // separate from the mapped list's size.
        listener.onSuccess(AddressMapper().transformList(data), totalItems, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
