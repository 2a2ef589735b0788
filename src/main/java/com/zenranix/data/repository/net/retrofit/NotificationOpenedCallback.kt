/*
 * Turns the server's reply to a notification request into one call on a
 * DataStoreV3.ObjectAWSListener. Retrofit calls onFailure when no usable response exists and
 * onResponse otherwise. For a 2xx body, onResponse parses the AWS credentials and maps the DATA
 * object to a Notification, which goes to a listener typed for NotificationDataModel. Every path
 * ends in one of three outcomes: onSuccess, onError, or a hand-off to cloudData.checkError for
 * error status codes.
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
 * cloudData supplies the AWS and DATA key names used to read the body, and it handles non-2xx
 * replies.
 */
class NotificationOpenedCallback(private val listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>,
                                 private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        this.listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                val credentials = Gson().fromJson(bodyResponse[cloudData.AWS], AWSCredentials::class.java)
                val dataResponse = JsonParser.optJsonObject(bodyResponse, cloudData.DATA)
                // A 2xx reply with no DATA object, or with no body at all (as a 204 reply gives),
                // counts as NotificationNotFound and never as a success.
                if (dataResponse != null) {
                    val notification = Gson().fromJson(dataResponse.asJsonObject, Notification::class.java)
                    listener.onSuccess(notification, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.NotificationNotFound)
                }
            } else {
                listener.onError(BusinessErrors.NotificationNotFound)
            }
        } else {
            // Status codes outside 200–299 go to cloudData.checkError, which receives the listener
            // in both of its listener parameters.
            cloudData.checkError(response, listener, listener)
        }
    }

}
