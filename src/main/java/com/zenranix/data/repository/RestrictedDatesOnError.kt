/*
 * Holds a restricted-dates error and, when invoked with a repository, passes that error to the
 * waiting listener.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

internal class RestrictedDatesOnError(private val listener: RepositoryV3.ObjectAWSListener<List<String>>,
                                      private val e: RepositoryErrors): (RepositoryV3Impl) -> Unit {

    /**
     * The repository argument goes unused.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
