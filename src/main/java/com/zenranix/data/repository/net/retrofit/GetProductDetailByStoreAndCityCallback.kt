/*
 * Maps the product detail response into a ProductDetailDataModel delivered with AWS credentials.
 * ModelParser.toProductDetailV3 receives the full body, so any member is available to it,
 * including AWS. This class only parses the credentials and routes the outcome. Transport failures
 * go through the general error converter, so each request ends in exactly one listener call.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.ProductDetailDataModel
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
 * Callback for product detail; the whole body is parsed, not just the data field.
 */
internal class GetProductDetailByStoreAndCityCallback(private val listener: DataStoreV3.ObjectAWSListener<ProductDetailDataModel>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    /**
     * A transport failure is converted into a general error, not into ProductNotFound.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // The credentials come from the AWS member through Gson and accompany the product
                // in onSuccess.
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                // Any non-null body is treated as success; no check here that the product fields
                // are present.
                val productDetail = ModelParser.toProductDetailV3(body)
                // The parsed detail is delivered with BusinessMessages.OK.
                listener.onSuccess(productDetail, awsCredentials, BusinessMessages.OK)
            } else {
                // Only a missing body is reported as ProductNotFound.
                listener.onError(BusinessErrors.ProductNotFound)
            }
        } else {
            // Non-2xx responses, including a 404, are left to checkError.
            cloudData.checkError(response, listener, listener)
        }
    }
}
