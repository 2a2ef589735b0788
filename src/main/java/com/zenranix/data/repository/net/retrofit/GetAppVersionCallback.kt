/*
 * Maps a Retrofit reply about the app version into an AppVersion model for a DataStoreV3 listener,
 * along with the AWS credentials from the same body. Gson deserializes the whole data object. The
 * nested "home_categories" object, when present, is then copied onto the model as JSON text. A
 * null body is reported as VersionNotFound, and other statuses go through cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AppVersionDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.AppVersion
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAppVersionCallback(private val listener: DataStoreV3.ObjectAWSListener<AppVersionDataModel>,
                            private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {


    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                val aws = Gson().fromJson(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                // A missing data object becomes an empty one, so Gson produces a model whose
                // fields keep their defaults instead of failing.
                val data: JsonObject = JsonParser.optJsonObject(jsonResponse, cloudData.DATA, JsonObject())
                val response = Gson().fromJson(data, AppVersion::class.java)
                if(JsonParser.optJsonObject(data,"home_categories")!=null)
                    // The object is stored as its JSON string, so home_Categories holds raw JSON
                    // text rather than parsed fields.
                    response.home_Categories = JsonParser.optJsonObject(data,"home_categories").toString()
                // There is no emptiness check, so any non-null body reports success.
                listener.onSuccess(response, aws, BusinessMessages.OK)
            } else {
                listener.onError(BusinessErrors.VersionNotFound)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
