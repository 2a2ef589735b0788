/*
 * Builds the notification list from the response's DATA array and reports it, with an element
 * count and AWS credentials, to a three-value listener. Gson maps each array element onto
 * Notification, and the results are collected into an ArrayList in array order. A null body, a
 * missing DATA member and an empty array all end in NotificationsNotFound. Non-2xx statuses go
 * through the shared checkError, and transport failures go through the general error converter.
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * An empty notifications array is reported as NotificationsNotFound rather than as an empty list.
 */
class GetNotificationsCallback(private val listener: DataStoreV3.ObjectTAWSListener<List<NotificationDataModel>>,
                            private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    /**
     * Transport failures bypass parsing and use the same general error conversion as every other
     * callback here.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
        if (response.isSuccessful) {
            val bodyData = response.body()
            if (bodyData != null) {
                val aws = Gson().fromJson(bodyData[cloudData.AWS], AWSCredentials::class.java)
                // The default empty JsonArray keeps data non-null, so a missing DATA falls into
                // the empty-array branch.
                val data = JsonParser.optJsonArray(bodyData, cloudData.DATA, JsonArray())
                if (data.size() > 0) {
                    // The list is filled in array order, so index i of the result matches element
                    // i of DATA.
                    val notifications = ArrayList<NotificationDataModel>()
                    // An element that is not a JSON object makes asJsonObject throw, and the
                    // method then exits without calling the listener.
                    data.forEach {
                        notifications.add(
                            Gson().fromJson(
                                it.asJsonObject,
                                Notification::class.java
                            )
                        )
                    }
                    // count is the number of array elements in this response, e.g. 3 for a
                    // three-item DATA, not any server-side total.
                    val count = data.size()
                    // The three-value listener receives the list, its count, the credentials and
                    // BusinessMessages.OK together.
                    listener.onSuccess(notifications, count, aws, BusinessMessages.OK)
                } else listener.onError(BusinessErrors.NotificationsNotFound)
            } else listener.onError(BusinessErrors.NotificationsNotFound)
        } else cloudData.checkError(response, listener, listener)
    }

}
