/*
 * Turns the login reply into one listener call. Network failures become a general error, and a 2xx
 * reply with a body is parsed into AWS credentials and a Login. A 2xx reply without a body gives
 * LoginError, and every other status is handed to cloudData.checkError.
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
 * Maps the login response, carrying AWS credentials and the client's Login data, into a listener call.
 */
class DoLoginCallback(private val listener: DataStoreV3.ObjectAWSListener<LoginDataModel>,
                      private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    /**
     * Runs when no HTTP reply arrived at all, such as on a timeout or a refused connection, so
     * there are no credentials to pass on.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val bodyData = response.body()
            if (bodyData != null) {
                val aws = Gson().fromJson(bodyData[cloudData.AWS], AWSCredentials::class.java)
                // DATA is not checked for presence; if optJsonObject gives null, Gson returns a
                // null Login and onSuccess still runs with it.
                val login = Gson().fromJson(
                    JsonParser.optJsonObject(
                        bodyData,
                        cloudData.DATA
                    ), Login::class.java
                )
                listener.onSuccess(login, aws, BusinessMessages.OK)
            } else listener.onError(BusinessErrors.LoginError)
        } else cloudData.checkError(response, listener, listener)
    }

}
