/*
 * Handles the shopping-cart response. The whole 2xx body goes to ModelParser.toShoppingCart, and
 * the cart is delivered with the credentials from the AWS member. Network failures become a
 * general error, a 2xx without a body becomes ProductsError, and other statuses go to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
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
 * Retrofit callback that loads the shopping cart from the root of the response body.
 */
class GetShoppingCartCallback(
    private val listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>,
    private val cloudData: RetrofitCloudDataV3
) : Callback<JsonObject> {

    /**
     * Any throwable, such as a timeout or a refused connection, is turned into a general business
     * error before it reaches the listener.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) =
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A status outside 200 to 299 skips parsing and goes to cloudData.checkError at the end.
        if (response.isSuccessful) {
            val jsonRoot = response.body()
            if (jsonRoot != null) {
                // The index operator here calls the same JsonObject.get that the other callbacks
                // use for the AWS member.
                val credentials =
                    Gson().fromJson(jsonRoot[cloudData.AWS], AWSCredentials::class.java)
                // The whole root goes to ModelParser, not just the data node, so that parser
                // decides how to read it.
                val shoppingCart = ModelParser.toShoppingCart(jsonRoot)
                // Success is reported for any non-null body; this class has no empty-cart or
                // missing-data check of its own.
                listener.onSuccess(shoppingCart, credentials, BusinessMessages.OK)
            } else listener.onError(BusinessErrors.ProductsError)

        } else cloudData.checkError(response, listener, listener)
    }
}
