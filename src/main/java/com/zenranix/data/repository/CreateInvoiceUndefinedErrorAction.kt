/*
 * Holds an undefined-error message and hands it to the invoice listener when invoked; the
 * RepositoryV3Impl argument is not used.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomInvoiceResult

internal class CreateInvoiceUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomInvoiceResult>, private val requestError: String) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
