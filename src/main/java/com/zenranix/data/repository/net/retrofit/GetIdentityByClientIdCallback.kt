/*
 * Receives the response to an identity request and reports AWS credentials to a general object
 * listener. Retrofit calls onFailure when the exchange itself fails and onResponse otherwise, and
 * each path ends in exactly one listener call. A 2xx body is parsed through Gson. Non-2xx
 * responses go to the shared checkError of the cloud data object, which receives the same listener
 * for both of its listener arguments.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only the AWS member is read; DATA is ignored for this request.
 */
class GetIdentityByClientIdCallback(private val listener: DataStoreV3.ObjectGeneralListener<AWSCredentialsDataModel>,
                                 private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    /**
     * Converts the throwable into a general error rather than a business one, so the caller sees
     * the same error type it would get from any other callback that fails at the transport level.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
        // A 2xx status is required before the body is read; any other status skips parsing
        // entirely.
        if (response.isSuccessful) {
            val bodyData = response.body()
            if (bodyData != null) {
                // An absent AWS member yields null credentials, which are still reported as
                // success.
                val aws = Gson().fromJson(bodyData[cloudData.AWS], AWSCredentials::class.java)
                // Success is reported without credentials validation; a null body is the only
                // AWSCredentialsError case.
                listener.onSuccess(aws, BusinessMessages.OK)
            } else listener.onError(BusinessErrors.AWSCredentialsError)
        } else cloudData.checkError(response, listener, listener)
    }

}
