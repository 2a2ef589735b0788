/*
 * Pairs the Boolean-result listener with a RepositoryErrors value, so the error is delivered
 * later, when the object is invoked, rather than at construction.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

/**
 * Function to be executed in the main thread when the data store returns with an error.
 */
internal class RecoverPasswordErrorAction (private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
                                                       private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    /**
     * The RepositoryV3Impl argument is ignored. Taking it only satisfies the (RepositoryV3Impl) ->
     * Unit signature, which lets an instance be handed to uiThread, and the error stored at
     * construction is delivered as it is.
     */
    override fun invoke(it: RepositoryV3Impl) {
        // Each run makes one onError call with the same stored error.
        listener.onError(e)
    }
}
