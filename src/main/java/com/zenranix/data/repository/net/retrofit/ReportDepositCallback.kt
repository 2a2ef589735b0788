/*
 * Handles the server reply to a bank deposit report. A network failure, a non-success HTTP status,
 * a missing body or a missing data node each end in listener.onError. A usable reply calls
 * onSuccess with true, the AWS credentials parsed from the root, and a message built from the
 * deposit status.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportDepositCallback(
    private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
    private val cloudData: RetrofitCloudDataV3
) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) =
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonRoot = response.body()
            if (jsonRoot != null) {
                val credentials =
                    Gson().fromJson(jsonRoot[cloudData.AWS], AWSCredentials::class.java)
                // The deposit status is read from data, then BankDeposit, then estado. An empty
                // JsonObject is the default for a missing BankDeposit node, so optString always
                // receives an object to read.
                val jsonData = JsonParser.optJsonObject(jsonRoot, cloudData.DATA)
                if (jsonData != null) {
                    val status = JsonParser.optString(
                        JsonParser.optJsonObject(jsonData, "BankDeposit", JsonObject()), "estado"
                    )
                    listener.onSuccess(true, credentials, ConvertToBusinessMessages.convertToMessage(status))
                } else listener.onError(BusinessErrors.DepositError)
            } else listener.onError(BusinessErrors.DepositError)
        } else cloudData.checkError(response, listener, listener)
    }
}
