/*
 * Turns the reply for a product's additionals into a list of CategoryDataModel. A 2xx body gives
 * AWS credentials read with Gson and the categories built by ModelParser.toAdditionalCategories.
 * No body gives AdditionalsError, a transport failure gives a general error, and any other status
 * goes to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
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
 * Parses the additional-product categories offered with one product out of the response.
 */
class GetAdditionalsByStoreAndCityAndProductCallback(private val listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // Gson gives null credentials when the AWS member is absent.
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                // The whole body, not just DATA, is handed to the parser, and no emptiness check
                // follows, so whatever list it returns reaches onSuccess.
                val additionals = ModelParser.toAdditionalCategories(jsonObject)
                listener.onSuccess(additionals, credentials, BusinessMessages.OK)
            } else
                listener.onError(BusinessErrors.AdditionalsError)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
