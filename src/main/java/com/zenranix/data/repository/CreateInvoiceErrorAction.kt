/*
 * Implements the function type that Anko's uiThread takes, so it can be posted in place of a
 * lambda. The RepositoryV3Impl argument it receives is ignored, and only the stored listener is
 * called.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomInvoiceResult

/**
 * Run on the UI thread by the invoice data-store listener; the RepositoryErrors value reaches the
 * listener unchanged.
 */
internal class CreateInvoiceErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomInvoiceResult>, private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
