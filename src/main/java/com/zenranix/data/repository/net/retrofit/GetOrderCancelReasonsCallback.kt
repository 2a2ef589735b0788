/*
 * Parses the order cancel reasons response into a list of GenericDataModel items and delivers it
 * with AWS credentials. Gson maps each DATA array element onto Generic, and the results are
 * appended in array order. A 2xx response with a null body reports AddressTypesError, and one with
 * an empty or missing array reports AddressTypesNotFound. Other statuses go to the shared
 * checkError, and transport failures go to the general error converter.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Generic
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for order cancel reasons; same shape as the occasions callback but reports address-type
 * errors.
 */
internal class GetOrderCancelReasonsCallback(private val listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    /**
     * Exactly one of onSuccess, onError or checkError runs for each response.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Credentials are read from the body whether or not the data array holds anything.
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                // optJsonArray falls back to the supplied empty JsonArray, so jsonArray is never
                // null and size() can be called on it directly.
                val jsonArray = JsonParser.optJsonArray(body, cloudData.DATA, JsonArray())
                // An empty or missing array reports AddressTypesNotFound, while a null body
                // reports AddressTypesError, so callers can tell the two apart.
                if (jsonArray.size() > 0) {
                    val genericList = ArrayList<GenericDataModel>()
                    // Example: a two-element DATA array yields a two-item list, with element
                    // members matched to Generic fields by name.
                    for (jsonElement in jsonArray) {
                        val generic: Generic = Gson().fromJson(jsonElement, Generic::class.java)
                        genericList.add(generic)
                    }
                    // Only a list with at least one reason reaches onSuccess, so callers never
                    // receive an empty list.
                    listener.onSuccess(genericList, awsCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.AddressTypesNotFound)
                }
            } else {
                listener.onError(BusinessErrors.AddressTypesError)
            }
        } else {
            // Non-2xx responses go through checkError rather than a fixed business error.
            cloudData.checkError(response, listener, listener)
        }
    }
}
