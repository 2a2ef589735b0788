/*
 * Hands a background string lookup from a DataStoreV3 callback to a RepositoryV3 listener on the
 * main thread. Each callback packs its arguments into a matching GetIp function object and gives
 * it to Anko's uiThread, which invokes it with the RepositoryV3Impl receiver.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * If the weakly held RepositoryV3Impl is already gone, uiThread returns false and the listener is
 * never called.
 */
class GetIpDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val  listener: RepositoryV3.ObjectGeneralListener<String>): DataStoreV3.ObjectGeneralListener<String> {

    override fun onSuccess(data: String, repositoryMessages: RepositoryMessages) {
        asyncContext.uiThread(GetIpOnSuccess(listener, data, repositoryMessages))
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread(GetIpOnError(listener, e))
    }

    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(GetIpOnUndefinedError(listener, requestError))
    }
}
