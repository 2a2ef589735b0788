/*
 * Function object posted through uiThread that forwards the captured RepositoryErrors to the
 * listener's onError, without touching the repository receiver.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

class GetLastAddressBookIdUsedOnError(private val listener: RepositoryV3.ObjectAWSListener<String>, private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }

}
