/*
 * Handles replies to reminder requests, where reminderAction decides how much of the body is read.
 * For a 2xx body the AWS credentials are always parsed. The DATA element becomes a Reminder only
 * for the actions listed in the when; other actions still succeed but carry a default Reminder. A
 * null body gives ReminderError, and non-2xx codes go to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Reminder
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReminderCallback(private val listener: DataStoreV3.ObjectAWSListener<ReminderDataModel>,
                       private val cloudData: RetrofitCloudDataV3,
                       private val reminderAction: Int) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        this.listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                val credentials = Gson().fromJson(bodyResponse[cloudData.AWS], AWSCredentials::class.java)
                // Only actions 1 and 3 carry the reminder in the response data
                val reminder = when(reminderAction) {
                    // With reminderAction 2, for instance, DATA is ignored even when present, and
                    // the listener gets Reminder(). Either value is passed where a
                    // ReminderDataModel is expected.
                    1, 3 -> Gson().fromJson(bodyResponse[cloudData.DATA], Reminder::class.java)
                    else -> Reminder()
                }
                listener.onSuccess(reminder, credentials, BusinessMessages.OK)
            } else {
                listener.onError(BusinessErrors.ReminderError)
            }
        } else {
            // Error status codes are handed to cloudData.checkError, with the listener in both
            // listener positions.
            cloudData.checkError(response, listener, listener)
        }
    }

}
