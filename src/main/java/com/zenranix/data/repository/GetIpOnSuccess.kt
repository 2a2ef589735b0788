/*
 * Holds the string result and messages captured on the worker thread, then passes both unchanged
 * to onSuccess when uiThread invokes it.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

class GetIpOnSuccess(private val  listener: RepositoryV3.ObjectGeneralListener<String>, private val data: String, private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit{
    override fun invoke(it: RepositoryV3Impl) {
        listener.onSuccess(data, repositoryMessages)
    }

}
