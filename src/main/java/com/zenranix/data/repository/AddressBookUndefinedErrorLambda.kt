/*
 * Holds a request error string and, when invoked, forwards it unchanged to an ObjectTAWSListener's
 * onUndefinedError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomAddress

internal class AddressBookUndefinedErrorLambda(
        private val listener: RepositoryV3.ObjectTAWSListener<List<DomAddress>>,
        private val requestError: String

) : Function1<RepositoryV3Impl, Unit> {

    /**
     * The parameter is unused, so only the captured text reaches the listener.
     */
    override fun invoke(p1: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
