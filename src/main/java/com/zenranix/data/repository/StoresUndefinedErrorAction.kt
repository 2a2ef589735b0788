/*
 * Packages an unclassified stores failure as a (RepositoryV3Impl) -> Unit value; invoking it
 * forwards the raw requestError string to the listener's onUndefinedError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomStore

internal class StoresUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>>,
                                          private val requestError: String)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
