/*
 * Handles the reply to an RFC lookup. A 2xx body yields one RFCInfo, which Gson deserializes from
 * the first element of the data array, along with the credentials under the AWS key. An empty or
 * missing array and a null body both become RFCSearchNotFound. Network failures become a general
 * error, and other statuses are passed to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.RFCInfoDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.RFCInfo
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a single RFCInfo record taken from the data array, or RFCSearchNotFound.
 */
class GetRFCInfoCallback(private val listener: DataStoreV3.ObjectAWSListener<RFCInfoDataModel>,
                                         private val retrofitCloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if(response.isSuccessful) {
            val body = response.body()
            if(body != null) {
                // Credentials are parsed before the array is checked, so they are read even on the
                // not-found path, although only onSuccess passes them on.
                val rAWSCredentials =
                    Gson().fromJson(body.get(retrofitCloudData.AWS), AWSCredentials::class.java)
                // With no default given, a missing or non-array data field comes back as null,
                // which the next check handles.
                val jsonArray = JsonParser.optJsonArray(body, retrofitCloudData.DATA)
                if(jsonArray != null && jsonArray.size() > 0) {
                    // Only the first element is used; any further entries in the array are
                    // ignored.
                    val rRFCInfo = Gson().fromJson(jsonArray[0].asJsonObject, RFCInfo::class.java)
                    // The listener is typed for RFCInfoDataModel, so this call compiles only
                    // because RFCInfo is that type or a subtype of it.
                    listener.onSuccess(rRFCInfo, rAWSCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.RFCSearchNotFound)
                }
            } else {
                // A null body is reported as a failed search rather than as a general error.
                listener.onError(BusinessErrors.RFCSearchNotFound)
            }
        } else {
            // Non-2xx responses go to checkError, which receives this listener twice.
            retrofitCloudData.checkError(response, listener, listener)
        }
    }
}
