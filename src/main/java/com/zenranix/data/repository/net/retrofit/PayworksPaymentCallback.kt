/*
 * Handles the reply to a Payworks payment call in the same way the PayPal callback does. From a
 * 2xx body it parses the AWS credentials and treats a non-empty DATA string as a completed
 * payment, passing true and discarding the string itself. A null body and an empty DATA string
 * both map to PayworksPaymentError, so the listener cannot tell those cases apart.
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

class PayworksPaymentCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
        private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        this.listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                // Credentials are parsed before DATA is checked, but they reach the listener only
                // in the success branch.
                val credentials = Gson().fromJson(bodyResponse[cloudData.AWS], AWSCredentials::class.java)
                val dataString = JsonParser.optString(bodyResponse, cloudData.DATA)
                if(dataString.isNotEmpty()){
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.PayworksPaymentError)
                }
            } else {
                listener.onError(BusinessErrors.PayworksPaymentError)
            }
        } else {
            // Error status codes are delegated to cloudData.checkError, with the listener given
            // twice.
            cloudData.checkError(response, listener, listener)
        }
    }
}
