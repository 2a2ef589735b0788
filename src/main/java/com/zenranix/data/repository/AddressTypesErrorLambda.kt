/*
 * Wraps a listener for generic domain lists and a RepositoryErrors value, which invoking passes to
 * onError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomGeneric

internal class AddressTypesErrorLambda(
        private val listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>,
        private val errors: RepositoryErrors

) : Function1<RepositoryV3Impl, Unit> {

    /**
     * The argument is ignored, and repeated calls report the same errors again.
     */
    override fun invoke(p1: RepositoryV3Impl) {
        listener.onError(errors)
    }

}
