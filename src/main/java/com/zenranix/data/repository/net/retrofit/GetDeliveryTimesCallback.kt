/*
 * Turns the delivery-times reply into a list of DeliveryTime models. A 2xx body gives AWS
 * credentials and the DATA array, and each element is parsed with Gson into the list that
 * onSuccess receives. No body gives DeliveryTimesError, a network failure a general error, and
 * non-2xx statuses go to cloudData.checkError. Unlike the address book, an empty result counts as
 * a success.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.DeliveryTimeDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.DeliveryTime
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Collects delivery times from DATA, returning an empty list rather than an error when none are
 * present.
 */
class GetDeliveryTimesCallback(private val listener: DataStoreV3.ObjectAWSListener<List<DeliveryTimeDataModel>>,
                            private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    /**
     * No HTTP reply exists on this path, so the listener gets only a converted general error and
     * no credentials.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
        if (response.isSuccessful) {
            val bodyData = response.body()
            if (bodyData != null) {
                // Credentials are read from the AWS member whatever DATA holds. For example, a
                // body with AWS and an empty DATA array gives onSuccess with zero items and those
                // credentials.
                val aws = Gson().fromJson(bodyData[cloudData.AWS], AWSCredentials::class.java)
                // The list is created before the array is read, so every success path, even with
                // nothing parsed, hands the listener a non-null list.
                val data = ArrayList<DeliveryTimeDataModel>()
                // A missing or non-array DATA gives null here, which the guard below treats like
                // an empty array.
                val jsonArray = JsonParser.optJsonArray(
                    bodyData,
                    cloudData.DATA
                )
                // An empty or absent array still ends in onSuccess with an empty list; only a null
                // body is an error.
                if (jsonArray != null && jsonArray.size() > 0) {
                    jsonArray.forEach {
                        // Each element is parsed as DeliveryTime and stored as
                        // DeliveryTimeDataModel, so the former must extend the latter.
                        data.add(Gson().fromJson(it, DeliveryTime::class.java))
                    }
                }
                listener.onSuccess(data, aws, BusinessMessages.OK)
            } else listener.onError(BusinessErrors.DeliveryTimesError)
        } else cloudData.checkError(response, listener, listener)
    }

}
