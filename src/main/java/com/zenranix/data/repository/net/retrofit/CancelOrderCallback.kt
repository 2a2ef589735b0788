/*
 * Reads the reply to an order cancellation into a Boolean result for the listener. A 2xx reply
 * succeeds only when the string under cloudData.DATA equals "true". Any other value, or no body,
 * reports NotificationDeleteError, and non-2xx replies go to cloudData.checkError.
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

class CancelOrderCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
                          private val cloudData: RetrofitCloudDataV3): Callback<JsonObject>
{

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                // Credentials are parsed before the data check, so they are read even when the
                // reply ends in failure, and then dropped.
                val credentials = Gson().fromJson(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                val data = JsonParser.optString(jsonResponse, cloudData.DATA)
                // The match is exact and case-sensitive, so a value such as "True" or "1" is
                // treated as failure.
                if (data == "true") {
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.NotificationDeleteError)
                }
            } else {
                listener.onError(BusinessErrors.NotificationDeleteError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
