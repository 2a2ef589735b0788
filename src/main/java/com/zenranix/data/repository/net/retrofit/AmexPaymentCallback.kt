/*
 * Handles the Retrofit reply to an Amex payment request and reports a Boolean outcome with AWS
 * credentials to the listener. Success needs a 2xx reply, a body, and a non-empty string under the
 * cloudData.DATA key. A missing body and empty data both report AmexPaymentError, while non-2xx
 * replies are left to cloudData.checkError.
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

class AmexPaymentCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
                          private val cloudData: RetrofitCloudDataV3): Callback<JsonObject>
{

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonReponse = response.body()
            if (jsonReponse != null) {
                val credentials = Gson().fromJson(jsonReponse[cloudData.AWS], AWSCredentials::class.java)
                val data = JsonParser.optString(jsonReponse, cloudData.DATA)
                // Any non-empty value counts, so the content of the string is never checked, and
                // the listener only ever receives true.
                if (data.isNotEmpty()){
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.AmexPaymentError)
                }
            } else {
                listener.onError(BusinessErrors.AmexPaymentError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
