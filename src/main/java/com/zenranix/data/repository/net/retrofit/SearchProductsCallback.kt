/*
 * Turns a product search reply into a list of SearchProductDataModel values, which is passed to
 * the listener with the AWS credentials from the root. The data array is read with an empty array
 * as its default, so a missing array and an empty one both end as ProductsNotFound. A null body
 * gives SearchProductsError instead. Network failures and non-success statuses follow the same
 * paths as in the other callbacks.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.SearchProductDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.SearchProduct
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchProductsCallback(
    private val listener: DataStoreV3.ObjectAWSListener<List<SearchProductDataModel>>,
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
                val jsonSearchProducts =
                    JsonParser.optJsonArray(jsonRoot, cloudData.DATA, JsonArray())
                if (jsonSearchProducts.size() > 0) {
                    val products = mutableListOf<SearchProductDataModel>()
                    // Each element is read with asJsonObject, which in Gson throws
                    // IllegalStateException for a non-object element, so one such entry stops the
                    // whole callback instead of being skipped. The list keeps the server's order.
                    jsonSearchProducts.forEach {
                        products.add(Gson().fromJson(it.asJsonObject, SearchProduct::class.java))
                    }
                    listener.onSuccess(products, credentials, BusinessMessages.OK)
                } else listener.onError(BusinessErrors.ProductsNotFound)
            } else listener.onError(BusinessErrors.SearchProductsError)
        } else cloudData.checkError(response, listener, listener)
    }
}
