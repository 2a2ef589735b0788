/*
 * Stores the unclassified error name for the identity-by-client-id request. When run as a
 * (RepositoryV3Impl) -> Unit, it reports that name through the general listener's
 * onUndefinedError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomAWSCredentials

/**
 * Action that forwards an unclassified request error string to the listener when invoked.
 */
internal class IdentityByClientIdOnUndefinedError(private val listener: RepositoryV3.ObjectGeneralListener<DomAWSCredentials>,
                                                      private val requestError: String
                                                      )
    : (RepositoryV3Impl) -> Unit {

    /**
     * The repository argument is ignored; the captured error text goes straight to the listener.
     */
    override fun invoke(it: RepositoryV3Impl) {
        // The text is passed exactly as received, with no parsing or wrapping into
        // RepositoryErrors.
        listener.onUndefinedError(requestError)
    }
}
