/*
 * Converts the response for a single notification into a NotificationDataModel, delivered with AWS
 * credentials. The DATA object is mapped by Gson onto the Notification entity, and the credentials
 * parsed from AWS accompany it in onSuccess. A null body and a missing DATA object both report
 * NotificationNotFound, so callers cannot tell these two cases apart. Non-2xx statuses go to the
 * shared checkError, and transport failures go to the general error converter.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Notification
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
 * Unlike the list callbacks, a missing DATA object is an error here, not an empty success.
 */
class GetNotificationByIdCallback(private val listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>,
                               private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
        if (response.isSuccessful) {
            val bodyData = response.body()
            // A null body, as for a 204 reply, never reaches Gson and goes straight to the
            // not-found error.
            if (bodyData != null) {
                val aws = Gson().fromJson(bodyData[cloudData.AWS], AWSCredentials::class.java)
                // Null when DATA is absent or not an object, which routes to NotificationNotFound.
                val data = JsonParser.optJsonObject(bodyData, cloudData.DATA)
                if (data != null) {
                    // data is already a JsonObject, so asJsonObject returns it as it is. Gson
                    // matches its members to Notification fields by name and ignores members that
                    // have no matching field.
                    val notification =
                        Gson().fromJson(data.asJsonObject, Notification::class.java)
                    // Notification must be a NotificationDataModel for this call to compile.
                    listener.onSuccess(notification, aws, BusinessMessages.OK)
                } else listener.onError(BusinessErrors.NotificationNotFound)
            } else listener.onError(BusinessErrors.NotificationNotFound)
        } else cloudData.checkError(response, listener, listener)
    }

}
