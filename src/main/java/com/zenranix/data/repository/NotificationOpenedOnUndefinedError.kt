/*
 * Keeps an unclassified error name for the opened-notification request and forwards it when run as
 * a function of RepositoryV3Impl.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomNotification

/**
 * Main thread callback that passes the raw error text through; the RepositoryV3Impl argument is
 * unused.
 */
internal class NotificationOpenedOnUndefinedError(private val listener: RepositoryV3.ObjectAWSListener<DomNotification>,
                                                  private val requestError: String): (RepositoryV3Impl) -> Unit {

    /**
     * The string is handed over as is and is not converted into RepositoryErrors.
     */
    override fun invoke(it: RepositoryV3Impl) = listener.onUndefinedError(requestError)
}
