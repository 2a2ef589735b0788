/*
 * Turns the single-order response into an OrderDataModel delivered with AWS credentials. The DATA
 * object is handed to ModelParser.toOrder, which does the field mapping. The credentials parsed
 * from the AWS member travel with the order to onSuccess. Non-2xx statuses are passed to the
 * shared checkError, and transport failures go through the general error converter.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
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

/**
 * Fetches one order; distinguishes an empty body (OrderError) from a body without a cloudData.DATA
 * object (OrderNotFound).
 */
class GetOrderDetailCallback(private val listener: DataStoreV3.ObjectAWSListener<OrderDataModel>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    /**
     * The throwable is converted into a general error, with no attempt to read any response.
     */
    override fun onFailure(call: Call<JsonObject>, throwable: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(throwable))
    }

    /**
     * Only a 2xx status leads to parsing; every other status is handled by checkError.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // Credentials are parsed before the order check, so they are read even when the
                // order turns out to be missing.
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                // No default is passed here, so an absent data object yields null and the
                // not-found branch below is taken.
                val orderJSON = JsonParser.optJsonObject(jsonObject, cloudData.DATA)
                if (orderJSON != null) {
                    // toOrder receives only the DATA object, not the full body, so it cannot read
                    // the AWS member.
                    val order = ModelParser.toOrder(orderJSON)
                    // The credentials are typed as AWSCredentialsDataModel above, so
                    // AWSCredentials must be one for that assignment to compile.
                    listener.onSuccess(order, credentials, BusinessMessages.OK)
                } else
                    listener.onError(BusinessErrors.OrderNotFound)
            } else
                listener.onError(BusinessErrors.OrderError)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
