/*
 * Retrofit callback that turns a notification response into a notification model plus AWS
 * credentials and reports the result to a DataStoreV3 listener. Transport failures are turned into
 * a general error by ConvertToBusinessMessages. A successful body is parsed with Gson under the
 * key names held by cloudData. Non-success responses go to cloudData.checkError, which receives
 * the same listener for both of its listener arguments.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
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

class NotificationDeliveredCallback(private val listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // Credentials are parsed before the data object is checked, so this runs even when
                // the notification later turns out to be missing.
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                val notificationJSON = JsonParser.optJsonObject(jsonObject, cloudData.DATA)
                // A body without the data object gives the same NotificationNotFound error as an
                // empty body, so callers cannot tell the two apart.
                if (notificationJSON != null) {
                    val notification = Gson().fromJson<Notification>(notificationJSON.asJsonObject, Notification::class.java)
                    listener.onSuccess(notification, credentials, BusinessMessages.OK)
                } else
                    listener.onError(BusinessErrors.NotificationNotFound)
            } else
                listener.onError(BusinessErrors.NotificationNotFound)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
