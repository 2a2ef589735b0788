/*
 * Reports the outcome of a PayPal payment request to a Boolean listener. A 2xx body counts as
 * success only when its DATA value, read as a string, is non-empty; the listener then gets true
 * together with the AWS credentials parsed from the same body. A missing body and an empty DATA
 * value both give PayworksPaymentError. Transport failures and error status codes take the shared
 * conversion and checkError paths.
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

class PayPalPaymentCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
        private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {
    /**
     * Network or conversion failures arrive here in place of onResponse, and the throwable becomes
     * a general business error.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        this.listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                val credentials = Gson().fromJson(bodyResponse[cloudData.AWS], AWSCredentials::class.java)
                val dataString = JsonParser.optString(bodyResponse, cloudData.DATA)
                // The DATA content itself is never inspected: any non-empty string, such as "ok",
                // gives onSuccess(true, ...).
                if(dataString.isNotEmpty()){
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.PayworksPaymentError)
                }
            } else {
                listener.onError(BusinessErrors.PayworksPaymentError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
