/*
 * Handles the restricted-dates request. The data array of a 2xx body is collected as a list of
 * strings and passed on with the credentials from the AWS member. Network failures become a
 * general error through ConvertToBusinessMessages, and non-2xx statuses go to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.net.entities.AWSCredentials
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
 * Unlike the other callbacks, an empty or missing data array still succeeds, with an empty list of
 * codes.
 */
class GetRestrictedDatesCallback(private val listener: DataStoreV3.ObjectAWSListener<List<String>>,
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

                // Created before the array is read, so an absent or empty array still gives
                // onSuccess a non-null list.
                val codes = ArrayList<String>()
                // May be null when data is absent or not an array; codes then stays empty.
                val jsonCodes = JsonParser.optJsonArray(body, retrofitCloudData.DATA)
                if(jsonCodes != null && jsonCodes.size() > 0) {
                    // Entries keep their array order. For example, ["a", "b"] gives codes of size
                    // 2 in that order, and a number element is added as its text form.
                    for (code in jsonCodes) {
                        // Each entry must be a JSON primitive, because asString throws on objects
                        // or arrays.
                        codes.add(code.asString)
                    }
                }
                listener.onSuccess(codes, rAWSCredentials, BusinessMessages.OK)
            } else {
                // Only a null body is treated as an error here.
                listener.onError(BusinessErrors.RestrictedDatesError)
            }
        } else {
            // Non-2xx statuses are passed to checkError with this listener for both arguments.
            retrofitCloudData.checkError(response, listener, listener)
        }
    }
}
