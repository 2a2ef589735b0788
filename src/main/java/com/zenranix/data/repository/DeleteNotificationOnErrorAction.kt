/*
 * A function object for Anko's uiThread: when called, it ignores the repository argument and hands
 * the stored error to listener.onError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

/**
 * Delivers a typed error from notification deletion to the listener of Boolean results.
 */
internal class DeleteNotificationOnErrorAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>, private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
