/*
 * Passes the captured request error text to the notification listener's onUndefinedError when
 * uiThread invokes it, ignoring the repository receiver.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomNotification

class GetNotificationByIdOnUndefinedError(private val listener: RepositoryV3.ObjectAWSListener<DomNotification>, private val requestError: String): (RepositoryV3Impl) -> Unit{
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
