package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Login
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
 * Retrofit callback for updating client data; the server answers with the refreshed login record.
 */
class UpdateClientDataCallback(
    private val listener: DataStoreV3.ObjectAWSListener<LoginDataModel>,
    private val cloudData: RetrofitCloudDataV3
) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonRoot = response.body()
            if (jsonRoot != null) {
                // Credentials come from the AWS key, parsed the same way in every callback.
                val credentials =
                    Gson().fromJson(jsonRoot[cloudData.AWS], AWSCredentials::class.java)
                // If the data node is absent, optJsonObject presumably yields null, and Gson
                // returns null for a null tree, so a null login is reported as an error.
                val login = Gson().fromJson(
                    JsonParser.optJsonObject(jsonRoot, cloudData.DATA), Login::class.java
                )
                if (login != null) listener.onSuccess(login, credentials, BusinessMessages.OK)
                else listener.onError(BusinessErrors.ClientDataError)
            } else {
                // A null body is treated as an error here, as is a missing data node above.
                listener.onError(BusinessErrors.ClientDataError)
            }
        } else cloudData.checkError(response, listener, listener)
    }
}
