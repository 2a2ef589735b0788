/*
 * Parses a client-data reply into the same LoginDataModel shape that login uses. On a 2xx body it
 * reads AWS credentials and a Login from DATA and calls onSuccess with OK. A 2xx reply with no
 * body reports LoginError, and a network failure gives a general error. Non-2xx responses go to
 * cloudData.checkError with the listener as both targets.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Login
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
 * Maps a Retrofit response carrying AWS credentials and login data into a listener call; every
 * outcome reaches the listener exactly once via onSuccess, onError or checkError.
 */
class GetClientDataCallback(private val listener: DataStoreV3.ObjectAWSListener<LoginDataModel>,
                         private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    /**
     * Fires when no response arrived, so neither credentials nor a body exist;
     * ConvertToBusinessMessages maps the throwable to a business error.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
        // isSuccessful is true only for 2xx codes, so a 4xx or 5xx reply skips parsing and goes to
        // checkError.
        if (response.isSuccessful) {
            val bodyData = response.body()
            if (bodyData != null) {
                // Gson returns null for an absent or JSON-null AWS member, so the listener can
                // receive null credentials.
                val aws = Gson().fromJson(bodyData[cloudData.AWS], AWSCredentials::class.java)
                // optJsonObject lets a missing DATA member through; Gson then yields a null Login
                // instead of failing.
                val login = Gson().fromJson(
                    JsonParser.optJsonObject(
                        bodyData,
                        cloudData.DATA
                    ), Login::class.java
                )
                // Login is passed where a LoginDataModel is expected, so Login must be a subtype
                // of it.
                listener.onSuccess(login, aws, BusinessMessages.OK)
            } else listener.onError(BusinessErrors.LoginError)
        } else cloudData.checkError(response, listener, listener)
    }

}
