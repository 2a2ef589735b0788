/*
 * Extracts a client token string from the response's DATA member and delivers it with AWS
 * credentials. A 2xx body succeeds only when the token is non-empty. Non-2xx statuses are passed
 * to the shared checkError, and transport failures are converted by the general error helper.
 * Every path ends in exactly one listener call.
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

/**
 * Callback that fetches a PayPal client token, delivered as a plain string.
 */
internal class GetPaypalClientTokenCallback(private val listener: DataStoreV3.ObjectAWSListener<String>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    /**
     * The throwable is converted into a general error, so a failed request never reaches the token
     * check.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Credentials are parsed even when the token turns out to be empty; in that case
                // they are dropped along with the error.
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                // The data field is read as a string; an empty result is treated as no token.
                val clientToken = JsonParser.optString(body, cloudData.DATA)
                // Only a non-empty token counts as success; otherwise PaypalClientTokenError is
                // reported, the same as for a null body.
                if (clientToken.isNotEmpty()) {
                    // The token is passed on exactly as read from DATA, with no trimming or other
                    // processing.
                    listener.onSuccess(clientToken, awsCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.PaypalClientTokenError)
                }
            } else {
                listener.onError(BusinessErrors.PaypalClientTokenError)
            }
        } else {
            // Non-2xx statuses go to the shared checkError, with the listener passed for both of
            // its listener arguments.
            cloudData.checkError(response, listener, listener)
        }
    }
}
