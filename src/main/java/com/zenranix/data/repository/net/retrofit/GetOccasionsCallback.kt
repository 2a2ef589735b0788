/*
 * Parses the occasions response into a list of GenericDataModel items and delivers it with AWS
 * credentials. onResponse reads the AWS member and the DATA array from a 2xx body. Each array
 * element is mapped to Generic through Gson and appended in array order. A null body and an empty
 * or missing array both report OccasionsError. Non-2xx statuses go to the shared checkError, and
 * transport failures go to the general error converter.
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
 * Retrofit callback for the occasions list; every outcome ends in exactly one listener call,
 * either onSuccess or onError.
 */
internal class GetOccasionsCallback(private val listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    /**
     * The Response type is declared non-null, but body() can still return null, so the check below
     * is needed.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            // A null body, as for a 204 reply, skips all parsing and is reported as
            // OccasionsError.
            if (body != null) {
                // Credentials are parsed before the data check, so they reach onSuccess even
                // though the data array is read separately.
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                // A missing or non-array data field becomes an empty array, so it lands in the
                // same OccasionsError branch as an empty list.
                val jsonArray = JsonParser.optJsonArray(body, cloudData.DATA, JsonArray())
                if (jsonArray.size() > 0) {
                    val genericList = ArrayList<GenericDataModel>()
                    // Example: a three-element DATA array gives a three-item list, in the same
                    // order as the array.
                    for (jsonElement in jsonArray) {
                        // Generic must be a GenericDataModel for the add below to compile. Gson
                        // matches element members to its fields by name.
                        val generic: Generic = Gson().fromJson(jsonElement, Generic::class.java)
                        genericList.add(generic)
                    }
                    // The list is passed as built, with the credentials parsed above and
                    // BusinessMessages.OK.
                    listener.onSuccess(genericList, awsCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.OccasionsError)
                }
            } else {
                listener.onError(BusinessErrors.OccasionsError)
            }
        } else {
            // Non-2xx responses are handed to checkError, with the listener passed twice.
            cloudData.checkError(response, listener, listener)
        }
    }
}
