/*
 * Handles the reminders request. Each element of the data array in a 2xx body is deserialized into
 * a Reminder, and the list is delivered with the credentials from the AWS member. Retrofit calls
 * either onFailure, which maps to a general error, or onResponse, which splits on the status,
 * whether there is a body and the array size. A null body and an empty array both end as
 * RemindersNotFound, and non-2xx statuses are passed to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Reminder
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Collects every element of the data array as a Reminder; an empty list is an error, not a
 * success.
 */
class GetRemindersCallback(private val listener: DataStoreV3.ObjectAWSListener<List<ReminderDataModel>>,
                                           private val retrofitCloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if(response.isSuccessful) {
            val body = response.body()
            if(body != null) {
                val rAWSCredentials =
                    Gson().fromJson(body.get(retrofitCloudData.AWS), AWSCredentials::class.java)

                // An empty JsonArray is the default here, so a missing data field reaches the size
                // check and not a null.
                val jsonArray = JsonParser.optJsonArray(body, retrofitCloudData.DATA, JsonArray())
                // The list holds Reminder but goes to a listener of List<ReminderDataModel>. This
                // compiles because Reminder is a ReminderDataModel and Kotlin's List is covariant.
                val rResponseList: ArrayList<Reminder> = ArrayList()
                if(jsonArray.size() > 0) {
                    // Each element must be a JSON object, because asJsonObject throws on any other
                    // element type.
                    jsonArray.forEach { jsonElement ->
                        rResponseList.add(Gson().fromJson(jsonElement.asJsonObject, Reminder::class.java))
                    }
                    // Array order is kept; for example, data of [a, b, c] gives three reminders in
                    // that order.
                    listener.onSuccess(rResponseList, rAWSCredentials, BusinessMessages.OK)
                } else {
                    // Zero reminders is reported as RemindersNotFound, so onSuccess always gets at
                    // least one entry.
                    listener.onError(BusinessErrors.RemindersNotFound)
                }
            } else {
                // A 2xx with no body gets the same RemindersNotFound as an empty array.
                listener.onError(BusinessErrors.RemindersNotFound)
            }
        } else {
            retrofitCloudData.checkError(response, listener, listener)
        }
    }
}
