package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomAddress

// UI-thread callback that reports a data store error to the listener.
class GetAddressBook2DataStoreListenerOnError(
    private val listener: RepositoryV3.ObjectTAWSListener<List<DomAddress>>,
    private val e: RepositoryErrors
): (RepositoryV3Impl) -> Unit
{
    // The repository argument is ignored. It exists only so this class fits the (RepositoryV3Impl)
    // -> Unit block shape.
    override fun invoke(repository: RepositoryV3Impl) {
        listener.onError(e)
    }

}
