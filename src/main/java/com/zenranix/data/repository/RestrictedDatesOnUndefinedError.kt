/*
 * Holds a raw request-error text and, when invoked, forwards it to the restricted-dates listener.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3

internal class RestrictedDatesOnUndefinedError(private val listener: RepositoryV3.ObjectAWSListener<List<String>>,
                                               private val requestError: String): (RepositoryV3Impl) -> Unit {

    /**
     * The repository argument is ignored here.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
