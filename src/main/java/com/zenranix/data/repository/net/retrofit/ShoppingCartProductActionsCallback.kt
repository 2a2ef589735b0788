/*
 * Handles the reply to a shopping cart product action by rebuilding the whole cart from the
 * response root with ModelParser.toShoppingCart. The cart is passed on with the AWS credentials
 * and OK. Unlike the other callbacks, there is no data node check, so any non-null body reaches
 * the parser, and only a null body reports ProductsError.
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

class ShoppingCartProductActionsCallback(
    private val listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>,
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
                // The whole root, including its AWS node, is handed to the parser, not just the
                // data node.
                val shoppingCart = ModelParser.toShoppingCart(jsonRoot)
                listener.onSuccess(shoppingCart, credentials, BusinessMessages.OK)
            } else listener.onError(BusinessErrors.ProductsError)

        } else cloudData.checkError(response, listener, listener)
    }
}
