/*
 * Carries the raw request error text to the listener's onUndefinedError once uiThread runs it; the
 * receiver goes unused.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3

class GetIpOnUndefinedError(private val  listener: RepositoryV3.ObjectGeneralListener<String>, private val requestError: String): (RepositoryV3Impl)-> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
