/*
 * Builds an OrderDataModel from the reply to an order-creation request and passes it with AWS
 * credentials to the listener. The order sits two levels down, under the "Order" key inside the
 * cloudData.DATA object. It is converted by ModelParser.toOrder rather than by Gson. Each of the
 * three ways the nesting can be absent (no body, no data object, no Order object) reports
 * CreateOrderError, while non-2xx replies go to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.OrderDataModel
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

class CreateOrderCallback(private val listener: DataStoreV3.ObjectAWSListener<OrderDataModel>,
                          private val cloudData: RetrofitCloudDataV3): Callback<JsonObject>
{

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonReponse = response.body()
            if (jsonReponse != null) {
                val credentials = Gson().fromJson(jsonReponse[cloudData.AWS], AWSCredentials::class.java)
                val data = JsonParser.optJsonObject(jsonReponse, cloudData.DATA)
                if (data != null){
                    // Unlike the top-level keys, which come from cloudData, the "Order" key is a
                    // literal, so a change to it must be made here.
                    val order = JsonParser.optJsonObject(data, "Order")
                    if (order != null) {
                        val orderDM = ModelParser.toOrder(order)
                        listener.onSuccess(orderDM, credentials, BusinessMessages.OK)
                    } else {
                        listener.onError(BusinessErrors.CreateOrderError)
                    }
                } else {
                    listener.onError(BusinessErrors.CreateOrderError)
                }
            } else {
                listener.onError(BusinessErrors.CreateOrderError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
