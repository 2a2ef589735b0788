/*
 * Passes the body of a Pusher authentication reply to a String listener. From a 2xx body it takes
 * the DATA object and forwards it as serialized JSON text. Unlike the other callbacks, it never
 * reads the AWS key and passes a newly constructed AWSCredentials instead. A missing body or a
 * missing DATA object gives PusherAuthError, and error status codes go to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PusherAuthCallback(private val listener: DataStoreV3.ObjectAWSListener<String>,
                         private val cloudData: RetrofitCloudDataV3
): Callback<JsonObject> {
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        this.listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                val dataResponse = JsonParser.optJsonObject(bodyResponse, cloudData.DATA)
                if (dataResponse != null) {
                    // toString on a Gson JsonObject yields its compact JSON form, so a DATA of
                    // {"auth":"x"} reaches the listener as exactly that text.
                    listener.onSuccess(dataResponse.toString(), AWSCredentials(), BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.PusherAuthError)
                }
            } else {
                listener.onError(BusinessErrors.PusherAuthError)
            }
        } else {
            // For non-2xx codes, the String listener serves as both listener arguments of
            // checkError.
            cloudData.checkError(response, listener, listener)
        }
    }
}
