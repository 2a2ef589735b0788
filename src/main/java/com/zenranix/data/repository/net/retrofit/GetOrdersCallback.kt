/*
 * Reads a page of orders from the response and delivers the list, the server's filtered total and
 * AWS credentials to a three-value listener. The orders sit under DATA as an Order array, next to
 * a TotalFiltered count. ModelParser.toOrder turns each element into an OrderDataModel, in array
 * order. Non-2xx statuses go to the shared checkError, and transport failures go to the general
 * error converter.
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for a page of orders; onSuccess also carries the server's filtered total alongside the
 * list.
 */
internal class GetOrdersCallback(private val listener: DataStoreV3.ObjectTAWSListener<List<OrderDataModel>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                // Orders sit one level down, as data.Order; missing levels default to empty JSON,
                // so they fall through to OrdersNotFound.
                val orderArrayObj = JsonParser.optJsonObject(body, cloudData.DATA, JsonObject())
                // Because orderArrayObj falls back to an empty JsonObject, this lookup never sees
                // null and yields an empty array when the level is missing.
                val jsonArray = JsonParser.optJsonArray(orderArrayObj, "Order", JsonArray())
                // TotalFiltered is the server's count across all pages, so it can exceed the size
                // of this list.
                val totalCount = JsonParser.optInt(orderArrayObj, "TotalFiltered")
                // The size check comes first, so a page with no orders is reported as an error
                // even when TotalFiltered is positive.
                if (jsonArray.size() > 0) {
                    val orderList = ArrayList<OrderDataModel>()
                    for (jsonElement in jsonArray) {
                        // asJsonObject throws if an array entry is not an object; nothing here
                        // catches that.
                        val order = jsonElement.asJsonObject
                        // Each order is parsed by ModelParser, not by Gson directly, so the shape
                        // of every entry is decided there.
                        orderList.add(ModelParser.toOrder(order))
                    }
                    // The list, the total and the credentials are delivered together in one call.
                    listener.onSuccess(orderList, totalCount, awsCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.OrdersNotFound)
                }
            } else {
                // A null body is reported the same way as an empty order list.
                listener.onError(BusinessErrors.OrdersNotFound)
            }
        } else {
            // Non-2xx statuses go to the shared checkError, with the listener passed for both of
            // its listener arguments.
            cloudData.checkError(response, listener, listener)
        }
    }
}
