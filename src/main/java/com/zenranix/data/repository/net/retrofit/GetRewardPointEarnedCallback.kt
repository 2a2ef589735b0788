/*
 * Handles the reward-points response. The data object of a 2xx body goes to
 * ModelParser.toRewardPointEarned, and the result is sent to the listener with the credentials
 * from the AWS member. A null body and an absent data object both report NotificationNotFound.
 * Network failures become a general error, and other HTTP statuses are passed to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.RewardPointEarnedDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.net.parsers.ModelParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Maps the data object to a RewardPointEarned model, or reports NotificationNotFound.
 */
class GetRewardPointEarnedCallback(private val listener: DataStoreV3.ObjectAWSListener<RewardPointEarnedDataModel>,
                                                   private val retrofitCloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if(response.isSuccessful) {
            val body = response.body()
            if(body != null) {
                // Read before data is checked, so the credentials are parsed even when the call
                // ends in NotificationNotFound.
                val rAWSCredentials =
                    Gson().fromJson(body.get(retrofitCloudData.AWS), AWSCredentials::class.java)

                // Null when data is missing or is not a JSON object, which leads to the error
                // branch below.
                val objectData = JsonParser.optJsonObject(body, retrofitCloudData.DATA)
                if (objectData != null) {
                    // Only the data object is passed, not the root, so the parser sees the fields
                    // inside data and does not receive the AWS member.
                    val rResponse = ModelParser.toRewardPointEarned(objectData)

                    listener.onSuccess(rResponse, rAWSCredentials, BusinessMessages.OK)
                } else {
                    // A missing data object uses the same NotificationNotFound error as a null
                    // body.
                    listener.onError(BusinessErrors.NotificationNotFound)
                }
            } else {
                listener.onError(BusinessErrors.NotificationNotFound)
            }
        } else {
            // Non-2xx statuses go to checkError with the listener as both arguments.
            retrofitCloudData.checkError(response, listener, listener)
        }
    }
}
