/*
 * Assembles a DomProductListByCategory from the products-by-category response and delivers it with
 * AWS credentials. ModelParser reads the body twice, once for the product list and once for the
 * banner. BannerMapper and ProductMapper then convert both into domain models, which are wrapped
 * together in one object. Non-2xx statuses go to checkError, and transport failures go through the
 * general error converter.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.mappers.BannerMapper
import com.zenranix.data.repository.entities.mappers.ProductMapper
import com.zenranix.data.repository.net.entities.AWSCredentials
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
 * Turns the product-by-category response into exactly one listener call: onSuccess with products,
 * banner and no filters, or onError.
 */
class GetProductsByStoreAndCityAndCategoryCallback(private val listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>,
                                                                   private val retrofitCloudData: RetrofitCloudDataV3) : Callback<JsonObject> {
    /**
     * The throwable is converted into a general error, not into ProductsNotFound.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val networkResponseV3 = response.body()
            if (networkResponseV3 != null) {
                // Credentials are parsed before the product check, so they reach the listener
                // together with the product list.
                val credentials = Gson().fromJson(networkResponseV3.get(retrofitCloudData.AWS), AWSCredentials::class.java)
                // The product list is parsed from the whole body, and its size alone decides
                // between success and ProductsNotFound.
                val productList = ModelParser.toProductListV3(networkResponseV3)
                // The banner is parsed before the size check, so it is built even when the product
                // list turns out to be empty, and then discarded.
                val banner = ModelParser.toBanner(networkResponseV3)
                // An empty product list is reported as ProductsNotFound, the same as a missing
                // body.
                if (productList.size > 0) {
                    // ProductMapper is created on every call, while BannerMapper is called without
                    // an instance. Example: three parsed products give a domain object whose
                    // product list holds three items.
                    listener.onSuccess(DomProductListByCategory(BannerMapper.transform(banner),
                            ProductMapper().transformList(productList),
                            ArrayList()),
                            credentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.ProductsNotFound)
                }
            } else {
                // A null body, as for a 204 reply, skips all parsing and reports ProductsNotFound.
                listener.onError(BusinessErrors.ProductsNotFound)
            }
        } else {
            // A non-2xx response is handed to checkError, with the listener given for both of its
            // listener parameters.
            retrofitCloudData.checkError(response, listener, listener)
        }
    }
}
