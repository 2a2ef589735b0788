/*
 * Handles the ticket-subjects request. Gson turns each element of the data array in a 2xx body
 * into a Generic, and then its name is replaced with the element's title. The list goes to the
 * listener with the credentials from the AWS member. An empty or missing array and a null body
 * both report TicketSubjectsError. Network failures become a general error, and other statuses go
 * to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Generic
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
 * Turns the cloudData.DATA array into ticket subjects, taking each subject's display name from its
 * "title" field.
 */
class GetTicketSubjectsCallback(private val listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                // Here cloudData.DATA is read as an array, unlike the object read by the other
                // callbacks; a missing member defaults to an empty array and is treated as
                // TicketSubjectsError.
                val subjects = JsonParser.optJsonArray(jsonObject, cloudData.DATA, JsonArray())
                if (subjects.size() > 0) {
                    // map keeps the array order and gives one subject per element; for example,
                    // three elements give a list of three subjects.
                    val subjectList : List<GenericDataModel> = subjects.map {
                        // Gson first fills the fields it can match from the element. Only the name
                        // is changed afterwards, so the other fields keep the values Gson gave
                        // them.
                        val generic = Gson().fromJson<Generic>(it, Generic::class.java)
                        // The name is overwritten from "title" after Gson mapping, so "title" must
                        // be present and a string in every element; a missing key makes get return
                        // null and asString fails.
                        generic.setName(it.asJsonObject.get("title").asString)
                        // The changed Generic is the lambda's result and is accepted as a
                        // GenericDataModel, so Generic must be that type or a subtype of it.
                        generic
                    }
                    listener.onSuccess(subjectList, credentials, BusinessMessages.OK)
                } else
                    listener.onError(BusinessErrors.TicketSubjectsError)
            } else
                listener.onError(BusinessErrors.TicketSubjectsError)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
