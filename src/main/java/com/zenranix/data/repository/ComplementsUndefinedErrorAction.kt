/*
 * Packages an unclassified failure of a request that should yield a list of DomCategory as a
 * (RepositoryV3Impl) -> Unit value; invoking it passes the raw requestError string to the
 * listener's onUndefinedError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomCategory

internal class ComplementsUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>,
                                               private val requestError: String)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
