/*
 * Implements the function type that Anko's uiThread takes. The repository argument is unused, and
 * the stored text goes to onUndefinedError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3

/**
 * Passes the raw request error text from notification deletion to the listener, unchanged.
 */
internal class DeleteNotificationOnUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>, private val requestError: String) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
