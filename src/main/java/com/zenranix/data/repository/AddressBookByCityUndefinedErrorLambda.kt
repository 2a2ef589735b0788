/*
 * Stores a request error string and, when invoked, passes it unchanged to the listener's
 * onUndefinedError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomAddress

internal class AddressBookByCityUndefinedErrorLambda(
        private val listener: RepositoryV3.ObjectAWSListener<List<DomAddress>>,
        private val requestError: String

) : Function1<RepositoryV3Impl, Unit> {

    /**
     * The parameter is ignored, and only the captured string reaches the listener.
     */
    override fun invoke(p1: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
