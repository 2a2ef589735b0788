/*
 * Builds the product filter list from the response and delivers it with AWS credentials.
 * ModelParser.toProductFilterList reads the whole body and returns a list whose size decides the
 * outcome: one or more filters succeed, and none reports ProductFiltersNotFound. Non-2xx statuses
 * go to the shared checkError, and transport failures go to the general error converter.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.ProductFilterDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.parsers.ModelParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for product filters; the parser reads the whole body to build the list.
 */
internal class GetProductFiltersCallback(private val listener: DataStoreV3.ObjectAWSListener<List<ProductFilterDataModel>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    /**
     * A transport failure is converted into a general error, not into ProductFiltersNotFound.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Credentials are parsed before the list is checked, so they are read even when
                // the list turns out to be empty.
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                // The parser receives the whole body rather than only DATA, so where the filters
                // are stored in the body is decided inside ModelParser.
                val productFilterList = ModelParser.toProductFilterList(body)
                // An empty filter list is reported as ProductFiltersNotFound, the same error as a
                // null body.
                if (productFilterList.size > 0) {
                    // Example: a body that parses to four filters delivers a four-item list with
                    // the credentials and BusinessMessages.OK.
                    listener.onSuccess(productFilterList, awsCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.ProductFiltersNotFound)
                }
            } else {
                listener.onError(BusinessErrors.ProductFiltersNotFound)
            }
        } else {
            // Non-2xx responses are delegated to checkError, with the listener passed for both of
            // its parameters.
            cloudData.checkError(response, listener, listener)
        }
    }
}
