/*
 * Wraps a RepositoryErrors value and the notification listener as a function of RepositoryV3Impl,
 * the shape uiThread accepts.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomNotification

/**
 * Main thread callback that forwards the stored error and ignores the RepositoryV3Impl argument.
 */
internal class NotificationOpenedOnError(private val listener: RepositoryV3.ObjectAWSListener<DomNotification>,
                                         private val e: RepositoryErrors): (RepositoryV3Impl) -> Unit {

    /**
     * As an expression body, onError's result becomes invoke's, which must be Unit to match the
     * function type.
     */
    override fun invoke(it: RepositoryV3Impl) = listener.onError(e)
}
