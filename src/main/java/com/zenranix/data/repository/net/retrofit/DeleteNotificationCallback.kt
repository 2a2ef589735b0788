/*
 * Handles the reply to a notification deletion and reports a Boolean result with AWS credentials.
 * It succeeds only on a 2xx reply whose string under cloudData.DATA is exactly "true". Any other
 * value, or an absent body, reports NotificationDeleteError. Non-2xx replies go to
 * cloudData.checkError, which receives this listener in both of its listener parameters.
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

class DeleteNotificationCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
                                 private val cloudData: RetrofitCloudDataV3): Callback<JsonObject>
{

    /**
     * Exceptions that Retrofit raises for the call land here and are turned into a general
     * business error before they reach the listener.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonReponse = response.body()
            if (jsonReponse != null) {
                val credentials = Gson().fromJson(jsonReponse[cloudData.AWS], AWSCredentials::class.java)
                val data = JsonParser.optString(jsonReponse, cloudData.DATA)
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
