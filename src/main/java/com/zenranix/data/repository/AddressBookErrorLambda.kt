/*
 * Reports stored RepositoryErrors through onError, like the by-city variant but typed to an
 * ObjectTAWSListener of domain addresses.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomAddress

internal class AddressBookErrorLambda(
        private val listener: RepositoryV3.ObjectTAWSListener<List<DomAddress>>,
        private val errors: RepositoryErrors

) : Function1<RepositoryV3Impl, Unit> {

    /**
     * The context argument plays no part, and each call repeats the same onError report.
     */
    override fun invoke(context: RepositoryV3Impl) {
        listener.onError(errors)
    }

}
