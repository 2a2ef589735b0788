/*
 * Hands repository callbacks for a DomInvoiceResult on to a use-case listener; the adapter holds
 * nothing but that listener and calls it once per callback it gets.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomInvoiceResult

class CreateInvoiceListener(private val listener: MainUseCase.ObjectAWSListener<DomInvoiceResult>) :
    RepositoryV3.ObjectAWSListener<DomInvoiceResult> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The same DomInvoiceResult reference the repository supplies is handed on, not a copy.
     */
    override fun onSuccess(
        data: DomInvoiceResult,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
