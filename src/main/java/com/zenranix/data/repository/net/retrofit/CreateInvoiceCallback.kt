/*
 * Maps the reply to an invoice-creation request onto an InvoiceResult and passes it with AWS
 * credentials to the listener. The data object is located with JsonParser.optJsonObject and then
 * bound by Gson to InvoiceResult, which is handed to a listener typed for InvoiceResultDataModel.
 * A missing body or missing data object reports InvoiceError. Thrown exceptions and non-2xx
 * replies take the same paths as in the other callbacks.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.InvoiceResultDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.InvoiceResult
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateInvoiceCallback(private val listener: DataStoreV3.ObjectAWSListener<InvoiceResultDataModel>,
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
                // Gson binding runs only when optJsonObject returned an object, so a reply lacking
                // a data object never reaches fromJson.
                if (data != null){
                    val invoice = Gson().fromJson<InvoiceResult>(data, InvoiceResult::class.java)
                    listener.onSuccess(invoice, credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.InvoiceError)
                }
            } else {
                listener.onError(BusinessErrors.InvoiceError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }

    }


}
