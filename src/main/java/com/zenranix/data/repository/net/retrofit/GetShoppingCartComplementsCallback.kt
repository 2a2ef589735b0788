/*
 * Reads the complement categories for one shopping-cart entry out of a cart response. The entry
 * key given at construction goes unchanged, together with the whole body, to
 * ModelParser.toComplementCategoriesFromShoppingCart. The resulting list is sent with the
 * credentials from the root AWS member. Transport failures are turned into a general error by
 * ConvertToBusinessMessages.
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
 * Like ShoppingCartCallback, but parses complement categories for one cart entry, selected by
 * shoppingCartIndex, out of the cart response.
 */
class GetShoppingCartComplementsCallback(private val listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>, private val cloudData: RetrofitCloudDataV3, private val shoppingCartIndex: String) : Callback<JsonObject> {

    /**
     * Reports the throwable as a general error; Retrofit does not call onResponse for this
     * request.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    /**
     * A 2xx with a null body becomes AdditionalsError; non-2xx statuses are delegated to
     * checkError with the listener passed for both of its listener arguments.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // The declared type AWSCredentialsDataModel compiles only because AWSCredentials
                // is that type or a subtype of it.
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                // shoppingCartIndex is passed through as given, so the parser decides which cart
                // entry supplies the complements.
                val complements = ModelParser.toComplementCategoriesFromShoppingCart(shoppingCartIndex, jsonObject)
                // The list is delivered whatever its size, so an empty list of complements still
                // counts as OK.
                listener.onSuccess(complements, credentials, BusinessMessages.OK)
            } else
                listener.onError(BusinessErrors.AdditionalsError)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
