/*
 * Wraps a listener and a RepositoryErrors value so that calling the function object reports those
 * errors through onError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomAddress

internal class AddressBookByCityErrorLambda(
        private val listener: RepositoryV3.ObjectAWSListener<List<DomAddress>>,
        private val errors: RepositoryErrors

) : Function1<RepositoryV3Impl, Unit> {

    /**
     * The RepositoryV3Impl argument is ignored, and every call forwards the same stored errors
     * again.
     */
    override fun invoke(context: RepositoryV3Impl) {
        listener.onError(errors)
    }

}
