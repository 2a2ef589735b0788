/*
 * Converts the reply to a ticket-creation request into a Ticket for the listener. Unlike the other
 * callbacks, it never reads the cloudData.AWS key. The ticket object under cloudData.DATA is bound
 * directly by Gson. A missing body or data object reports CreateTicketError, and non-2xx replies
 * go to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.TicketDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Ticket
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateTicketCallback(private val listener: DataStoreV3.ObjectAWSListener<TicketDataModel>,
                           private val cloudData: RetrofitCloudDataV3): Callback<JsonObject>
{

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                val data = JsonParser.optJsonObject(jsonResponse, cloudData.DATA)
                if (data != null){
                    val ticket = Gson().fromJson<Ticket>(data, Ticket::class.java)
                    // The listener gets a newly constructed AWSCredentials on this path, never
                    // values taken from the server reply.
                    listener.onSuccess(ticket, AWSCredentials(), BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.CreateTicketError)
                }
            } else {
                listener.onError(BusinessErrors.CreateTicketError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
