/*
 * Builds the result of a filtered product search and sends it, with the credentials from the same
 * body, to the DataStoreV3 listener. Retrofit calls either onFailure, which turns the throwable
 * into a general error, or onResponse, which splits on the HTTP status. For a 2xx body,
 * ModelParser reads products, banner and filters, the match flag comes from data.Filter, and the
 * mappers turn the parsed parts into a DomProductListByCategory. Each path that does not throw
 * ends in one onSuccess, one onError or a hand-off to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.mappers.BannerMapper
import com.zenranix.data.repository.entities.mappers.ProductFilterMapper
import com.zenranix.data.repository.entities.mappers.ProductMapper
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.net.parsers.ModelParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.zenranix.domain.repository.models.DomProductListByCategory
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Same flow as the category callback, but the result also carries the parsed filters and the match
 * flag.
 */
class GetProductsFromProductFiltersCallback(private val listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>,
                                                            private val retrofitCloudData: RetrofitCloudDataV3) : Callback<JsonObject> {
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val networkResponseV3 = response.body()
            if (networkResponseV3 != null) {
                // Credentials are read from the member named by retrofitCloudData.AWS at the root
                // of the body, not from inside data.
                val credentials = Gson().fromJson(networkResponseV3.get(retrofitCloudData.AWS), AWSCredentials::class.java)
                // All three parsers get the whole root object and find their own nodes. They run
                // before the product count is checked, so they also run when ProductsNotFound
                // follows.
                val productList = ModelParser.toProductListV3(networkResponseV3)
                val banner = ModelParser.toBanner(networkResponseV3)
                val filters = ModelParser.toProductFilter(networkResponseV3)

                // Defaults to false, so a response without a usable "Filter" object still yields a
                // valid result.
                var matchResult = false

                // The match flag is only present when the response carries a "Filter" object
                val data = JsonParser.optJsonObject(networkResponseV3, "data", JsonObject())
                // The type check guards asJsonObject, which would throw if "Filter" were null or a
                // primitive.
                if (data.has("Filter") && data["Filter"] is JsonObject){
                    val dataFilter = data["Filter"].asJsonObject
                    // A missing "match_result" key means false; a value that is not a boolean
                    // makes asBoolean throw.
                    matchResult = if (dataFilter.has("match_result")) dataFilter["match_result"].asBoolean else false
                }

                // Filters and the match flag are dropped when no products come back, because
                // ProductsNotFound is sent instead.
                if (productList.size > 0) {
                    // The filter list is mapped whatever its size; only the product count decides
                    // success. For example, 3 parsed products with no filters still succeed, with
                    // an empty filter list.
                    listener.onSuccess(DomProductListByCategory(BannerMapper.transform(banner),
                            ProductMapper().transformList(productList),
                            ProductFilterMapper.transformList(filters),
                            matchResult),
                            credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.ProductsNotFound)
                }
            } else {
                // A 2xx with no body reports ProductsNotFound, the same error as an empty product
                // list.
                listener.onError(BusinessErrors.ProductsNotFound)
            }
        } else {
            // Non-2xx statuses go to checkError, with the listener passed for both of its listener
            // arguments.
            retrofitCloudData.checkError(response, listener, listener)
        }
    }
}
