/*
 * Packages a failed store-by-coordinates request as a (RepositoryV3Impl) -> Unit value; invoking
 * it reports the stored RepositoryErrors to the onError of a listener typed for DomStoreByCoords.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomStoreByCoords

internal class StoreByCoordsErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomStoreByCoords>,
                                        private val e: RepositoryErrors)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        listener.onError(e)
    }
}
