/*
 * Packages a listener and an error as a function of RepositoryV3Impl, the shape Anko's uiThread
 * accepts, so reporting the error can be deferred to whichever thread later invokes it.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomOrder

/**
 * Function object that reports a stored error; the RepositoryV3Impl argument is ignored.
 */
internal class GetOrderDetailListenerOnError(private val listener: RepositoryV3.ObjectAWSListener<DomOrder>,
                                  private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {

    /**
     * Calls onError on whatever thread invokes this.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }

}
