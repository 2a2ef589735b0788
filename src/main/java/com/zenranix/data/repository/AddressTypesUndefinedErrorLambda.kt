/*
 * Carries a request error string that invoking hands unchanged to the generic-list listener's
 * onUndefinedError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomGeneric

internal class AddressTypesUndefinedErrorLambda(
        private val listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>,
        private val requestError: String

) : Function1<RepositoryV3Impl, Unit> {

    /**
     * The argument is ignored, and only the stored string is passed on.
     */
    override fun invoke(p1: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
