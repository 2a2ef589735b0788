/*
 * Handles the order-update response. Success, with the value true and the credentials from the AWS
 * member, needs a 2xx body whose data member reads as the string "true". Every other outcome of a
 * 2xx, including a null body, becomes UpdateOrderError, so onSuccess never receives false.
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
 * Updates an order's data and reports a Boolean that is true only when the server confirms.
 */
class UpdateOrderCallback(private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
                          private val cloudData: RetrofitCloudDataV3): Callback<JsonObject>
{

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                val credentials = Gson().fromJson(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                val data = JsonParser.optString(jsonResponse, cloudData.DATA)
                // The comparison is an exact string match; for example, "TRUE" or "1" fails it and
                // leads to UpdateOrderError.
                if (data == "true") {
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.UpdateOrderError)
                }
            } else {
                listener.onError(BusinessErrors.UpdateOrderError)
            }
        } else {
            // Other statuses go to checkError with this listener twice.
            cloudData.checkError(response, listener, listener)
        }
    }
}
