/*
 * Builds a list of card message models from a Retrofit reply and hands it to a DataStoreV3
 * listener, along with the AWS credentials in the same body. The data key must hold an array, and
 * each element is read as a JSON object and mapped through the CardMessage class. An empty array
 * and a null body both report CardMessagesError, and a non-success status goes to
 * cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.CardMessageDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.CardMessage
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

class GetCardMessagesCallback(private val listener: DataStoreV3.ObjectAWSListener<List<CardMessageDataModel>>,
                              private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {
    /**
     * Transport failures and cancellations are converted into a general business error before they
     * reach the listener.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null){
                val aws = Gson().fromJson(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                // Here the default comes from the elvis operator, so a null from optJsonArray
                // turns into an empty array and ends in the error branch.
                val cardMessages = JsonParser.optJsonArray(jsonResponse, cloudData.DATA) ?: JsonArray()
                if (cardMessages.size() > 0) {
                    val arrayCards = arrayListOf<CardMessageDataModel>()
                    for (cardMessage in cardMessages) {
                        // asJsonObject throws for elements that are not objects, and this method
                        // does not catch the exception.
                        val response = Gson().fromJson(cardMessage.asJsonObject, CardMessage::class.java)
                        arrayCards.add(response)
                    }
                    // The listener receives the models in the same order as the JSON array.
                    listener.onSuccess(arrayCards, aws, BusinessMessages.OK)
                }else{
                    listener.onError(BusinessErrors.CardMessagesError)
                }
            }else{
                listener.onError(BusinessErrors.CardMessagesError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
