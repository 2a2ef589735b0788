/*
 * Maps the reply to a password recovery request onto a Boolean listener. A 2xx body whose DATA
 * string is non-empty yields onSuccess(true) with the credentials from the AWS key. A null body or
 * an empty DATA string yields RecoverPasswordError. Failures that occur before any response exists
 * go through ConvertToBusinessMessages, and non-2xx codes go through cloudData.checkError.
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

class RecoverPasswordCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
                              private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    /**
     * Retrofit calls this when the request could not complete, so no status code or body is
     * available here.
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
                // Only emptiness is tested, so an empty string from optString is reported exactly
                // like a missing body.
                if(dataString.isNotEmpty()){
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.RecoverPasswordError)
                }
            } else {
                listener.onError(BusinessErrors.RecoverPasswordError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }

}
