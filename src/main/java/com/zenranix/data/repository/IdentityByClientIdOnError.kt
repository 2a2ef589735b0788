/*
 * Its listener is an ObjectGeneralListener, not the ObjectAWSListener used by the other actions,
 * so only the stored error is passed, with no credentials.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomAWSCredentials

/**
 * Action that reports a repository error for the identity-by-client-id request when run with the
 * repository.
 */
internal class IdentityByClientIdOnError(private val listener: RepositoryV3.ObjectGeneralListener<DomAWSCredentials>,
                                             private val e: RepositoryErrors
                                             )
    : (RepositoryV3Impl) -> Unit {

    /**
     * The repository argument is unused; only the captured listener and error matter.
     */
    override fun invoke(it: RepositoryV3Impl) {
        // Nothing records that the call has happened, so each invocation notifies the listener
        // again.
        listener.onError(e)
    }
}
