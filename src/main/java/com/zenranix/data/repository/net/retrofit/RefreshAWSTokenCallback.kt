/*
 * Handles the reply to an AWS token refresh. The only part of the body it reads is the AWS key:
 * for a 2xx body, that value is parsed into AWSCredentials and passed with true, with no DATA
 * check. A null body gives ErrorRefreshAWSToken, and error codes go to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshAWSTokenCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
        private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    /**
     * Transport or conversion failures are converted into a general business error.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        this.listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                val credentials = Gson().fromJson(bodyResponse[cloudData.AWS], AWSCredentials::class.java)
                // The Boolean result is always true on this path; the useful output is the
                // credentials object.
                listener.onSuccess(true, credentials, BusinessMessages.OK)
            } else {
                listener.onError(BusinessErrors.ErrorRefreshAWSToken)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }

}
