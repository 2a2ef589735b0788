/*
 * Converts the payment providers response into a list of PaymentProviderDataModel delivered with
 * AWS credentials. The DATA object and the providerType given at construction are handed to
 * ModelParser.toPaymentProviderList, which builds the list. This class only parses the credentials
 * and routes the outcome. A null body and a missing DATA object both report PaymentProviderError,
 * and transport failures go to the general error converter.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.PaymentProviderDataModel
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
 * Callback for payment providers; providerType is passed through to the parser to shape the list.
 */
internal class GetPaymentProvidersCallback(private val listener: DataStoreV3.ObjectAWSListener<List<PaymentProviderDataModel>>, private val cloudData: RetrofitCloudDataV3, private val providerType: Int) : Callback<JsonObject> {

    /**
     * A transport failure never reaches the parser, and only the converted general error is
     * reported.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Credentials are parsed before the DATA check, so they are read even when the
                // response ends in an error.
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                // This optJsonObject call has no default, so a missing data object gives null and
                // is reported as PaymentProviderError.
                val jsonData = JsonParser.optJsonObject(body, cloudData.DATA)
                if (jsonData != null) {
                    // Unlike the list callbacks, an empty provider list is still passed to
                    // onSuccess; only a missing data object is an error.
                    val paymentProviderList = ModelParser.toPaymentProviderList(jsonData, providerType)
                    // Whatever list the parser returns, including an empty one, is passed on
                    // together with the credentials.
                    listener.onSuccess(paymentProviderList, awsCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.PaymentProviderError)
                }
            } else {
                // A null body, as for a 204 reply, gives the same error as a missing DATA object.
                listener.onError(BusinessErrors.PaymentProviderError)
            }
        } else {
            // Non-2xx responses are delegated to checkError.
            cloudData.checkError(response, listener, listener)
        }
    }

}
