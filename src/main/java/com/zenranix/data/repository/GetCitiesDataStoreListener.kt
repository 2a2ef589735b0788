/*
 * Relays city results, lists of CityDataModel in a HashMap keyed by String, to a listener that
 * expects the same keys with DomCity lists. Success and error go through the named action objects
 * CitiesSuccessAction and CitiesErrorAction, while the undefined error uses an inline closure. All
 * three run through Anko's uiThread on the stored async context.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.CityDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomCity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Bridges data-store callbacks to the repository listener, converting city data models to domain
 * cities; every callback is forwarded through Anko's uiThread on the given async context.
 */
class GetCitiesDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>,
                              private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomCity>>>)
    : DataStoreV3.ObjectAWSListener<HashMap<String, List<CityDataModel>>> {

    override fun onSuccess(data: HashMap<String, List<CityDataModel>>, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Success is handed off as a named action object, so mapping to DomCity happens inside the
        // action when it runs on the UI thread.
        context.uiThread(CitiesSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onError(e: RepositoryErrors) {
        // The error is held in CitiesErrorAction and reaches the listener only when that action
        // runs on the UI thread.
        context.uiThread(CitiesErrorAction(listener, e))
    }

    override fun onUndefinedError(requestError: String) {
        // An inline closure is enough here, since only the string is forwarded.
        context.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
