/*
 * Handles the response that carries the last used address book id and reports it, with AWS
 * credentials, to an AWS-aware listener. A 2xx body is read for its AWS and DATA members and
 * always succeeds. A null body becomes LastUsedError, non-2xx responses go to the shared
 * checkError, and transport failures are converted by the general error helper.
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
 * Returns the id stored under DATA as a string, with the AWS credentials.
 */
class GetLastAddressBookIdUsedCallback(private val listener: DataStoreV3.ObjectAWSListener<String>,
                                    private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
        if (response.isSuccessful) {
            val bodyData = response.body()
            if (bodyData != null) {
                // Credentials come from the AWS member through Gson. An absent member gives null
                // credentials, which still reach onSuccess together with the id.
                val aws = Gson().fromJson(bodyData[cloudData.AWS], AWSCredentials::class.java)
                // A missing DATA member gives "", still reported as success; callers cannot tell
                // an absent id from an empty one.
                val data = JsonParser.optString(bodyData, cloudData.DATA, "")
                // The listener receives the id, the credentials and BusinessMessages.OK in one
                // call.
                listener.onSuccess(data, aws, BusinessMessages.OK)
            } else listener.onError(BusinessErrors.LastUsedError)
        } else cloudData.checkError(response, listener, listener)
    }

}
