/*
 * Stores the request error text and hands it to the ticket listener's onUndefinedError when run;
 * the RepositoryV3Impl passed in is unused.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomTicket

internal class CreateTicketUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomTicket>, private val requestError: String) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
