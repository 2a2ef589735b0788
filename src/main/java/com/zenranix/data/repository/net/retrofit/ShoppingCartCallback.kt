/*
 * Retrofit callback that turns a shopping cart response into a cart model plus AWS credentials for
 * a DataStoreV3 listener. Failures, empty bodies and non-success responses each end in a single
 * listener error call. Non-success responses are handed to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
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

class ShoppingCartCallback(private val listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>, private val cloudData: RetrofitCloudDataV3
) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Only a successful response with a non-null body reaches a success call; an empty body is
        // reported as ShoppingCartError.
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // The credentials come from the body's AWS key, read with the key name held by
                // cloudData.
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                // ModelParser gets the whole body, not a nested data object, so it picks out the
                // cart fields itself.
                val shoppingCart = ModelParser.toShoppingCart(jsonObject )
                listener.onSuccess(shoppingCart, credentials, BusinessMessages.OK)
            } else
                listener.onError(BusinessErrors.ShoppingCartError)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
