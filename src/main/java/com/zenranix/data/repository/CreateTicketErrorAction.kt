/*
 * Passes a captured RepositoryErrors to the ticket listener's onError when invoked; the
 * RepositoryV3Impl argument is ignored and only fits uiThread's signature.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomTicket

internal class CreateTicketErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomTicket>, private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
