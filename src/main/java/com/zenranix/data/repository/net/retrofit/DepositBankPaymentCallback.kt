/*
 * Turns the bank-deposit payment reply into exactly one listener call. A transport failure becomes
 * a general error. A 2xx reply with a body yields AWS credentials and, when optJsonObject finds
 * DATA, onSuccess with true. A missing body or a missing DATA gives BankDepositPaymentError, and
 * any other status goes to cloudData.checkError.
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
 * Retrofit callback for bank-deposit payment; reports true on success and never reports false.
 */
class DepositBankPaymentCallback(
    private val listener: DataStoreV3.ObjectAWSListener<Boolean>,
    private val cloudData: RetrofitCloudDataV3
) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) =
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonRoot = response.body()
            if (jsonRoot != null) {
                // Credentials are parsed before DATA is checked but reach the listener only on
                // success. Gson yields null when the AWS member is absent.
                val credentials =
                    Gson().fromJson(jsonRoot[cloudData.AWS], AWSCredentials::class.java)
                val jsonData = JsonParser.optJsonObject(jsonRoot, cloudData.DATA)
                if (jsonData != null)
                    listener.onSuccess(true, credentials, BusinessMessages.OK)
                else listener.onError(BusinessErrors.BankDepositPaymentError)
            } else listener.onError(BusinessErrors.BankDepositPaymentError)
        } else cloudData.checkError(response, listener, listener)
    }
}
