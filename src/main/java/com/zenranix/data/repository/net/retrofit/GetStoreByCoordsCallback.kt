/*
 * Handles a store lookup by coordinates. The data object of a 2xx body, or an empty object when
 * there is none, goes to ModelParser.toStoreByCoords, and the result is sent with the credentials
 * from the AWS member. A 2xx without a body reports StoresByCoordsError. Network failures become a
 * general error, and other statuses are passed to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.parsers.JsonParser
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
 * Delivers the single store found for a coordinate lookup, together with the credentials carried
 * in the same body.
 */
class GetStoreByCoordsCallback(private val listener: DataStoreV3.ObjectAWSListener<StoreByCoordsDataModel>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // Credentials are read from the root, next to the data object rather than inside
                // it.
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                // A missing cloudData.DATA member is replaced by an empty JsonObject, so the
                // parser always receives an object and a 2xx body never turns into
                // StoresByCoordsError here.
                val store = ModelParser.toStoreByCoords(JsonParser.optJsonObject(jsonObject, cloudData.DATA, JsonObject()))
                // Whatever the parser returns for an empty object is still delivered as OK, so
                // this class does not tell an empty store from a real one.
                listener.onSuccess(store, credentials, BusinessMessages.OK)
            } else
                listener.onError(BusinessErrors.StoresByCoordsError)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
