/*
 * Handles the reply to a reschedule order request. Success is reported only when the body is
 * present and holds a data node; the node's content is never read, and the value passed on is
 * always true with the fixed OK message. Network failures go through convertToGeneralError and
 * non-success statuses through cloudData.checkError. A null body and a missing data node both
 * report RescheduleOrderError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RescheduleOrderCallback(
    private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
    private val cloudData: RetrofitCloudDataV3
) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) =
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonRoot = response.body()
            if (jsonRoot != null) {
                val credentials =
                    Gson().fromJson(jsonRoot[cloudData.AWS], AWSCredentials::class.java)
                val jsonData = JsonParser.optJsonObject(jsonRoot, cloudData.DATA)
                if (jsonData != null)
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                else listener.onError(BusinessErrors.RescheduleOrderError)
            } else listener.onError(BusinessErrors.RescheduleOrderError)
        } else cloudData.checkError(response, listener, listener)
    }
}
