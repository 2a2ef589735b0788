/*
 * Packages a failed stores request, whose result would be a String-keyed map of DomStore lists, as
 * a (RepositoryV3Impl) -> Unit value; invoking it calls the listener's onError with the stored
 * error.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomStore

internal class StoresErrorAction(private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>>,
                                 private val e: RepositoryErrors)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        listener.onError(e)
    }
}
