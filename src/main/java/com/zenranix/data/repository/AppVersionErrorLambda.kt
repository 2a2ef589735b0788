/*
 * Wraps a listener for a single DomAppVersion, not a list, and forwards stored RepositoryErrors to
 * onError when invoked.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomAppVersion

internal class AppVersionErrorLambda(
        private val listener: RepositoryV3.ObjectAWSListener<DomAppVersion>,
        private val errors: RepositoryErrors

) : Function1<RepositoryV3Impl, Unit> {

    /**
     * The RepositoryV3Impl parameter is never read, and each call repeats the same error report.
     */
    override fun invoke(p1: RepositoryV3Impl) {
        listener.onError(errors)
    }

}
