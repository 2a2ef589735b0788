/*
 * Holds an unclassified password recovery error string and forwards it unchanged to the domain
 * listener when invoked.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3

internal class RecoverPasswordUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
                                                   private val requestError : String)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
