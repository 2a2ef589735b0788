/*
 * Splits a Retrofit cities reply into two lists, "top" and "ordered", both nested under the data
 * object. It delivers them to a DataStoreV3 listener in a map keyed "top_list" and "ordered_list",
 * along with the AWS credentials from the same body. A success needs at least one of the two
 * arrays to be non-empty. A null body reports CitiesNotFound, and a non-success status is passed
 * to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.CityDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.City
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

class GetCitiesCallback(private val listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<CityDataModel>>>,
                        private val cloudData: RetrofitCloudDataV3): Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                val aws = Gson().fromJson(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                // The data object is looked up once for each array, and a missing object or key
                // falls back to an empty container.
                val orderedCities = JsonParser.optJsonArray(JsonParser.optJsonObject(jsonResponse, cloudData.DATA, JsonObject()), "ordered", JsonArray())
                val topCities = JsonParser.optJsonArray(JsonParser.optJsonObject(jsonResponse, cloudData.DATA, JsonObject()), "top", JsonArray())

                // The error needs both arrays to be empty. For example, 3 ordered and 0 top cities
                // still succeed, with an empty top_list.
                if (orderedCities.size() <= 0 && topCities.size() <= 0) {
                    listener.onError(BusinessErrors.CitiesNotFound)
                } else {
                    val arrayOrdered = arrayListOf<CityDataModel>()
                    val arrayTop = arrayListOf<CityDataModel>()
                    for (i in orderedCities) {
                        // Each element must be a JSON object, because asJsonObject throws
                        // otherwise.
                        val city = Gson().fromJson(i.asJsonObject, City::class.java)
                        arrayOrdered.add(city)
                    }
                    for (i in topCities) {
                        val city = Gson().fromJson(i.asJsonObject, City::class.java)
                        arrayTop.add(city)
                    }
                    // The map keys differ from the JSON names, so consumers must read "top_list"
                    // and "ordered_list", not "top" and "ordered".
                    val citiesResponse = HashMap<String, List<CityDataModel>>()
                    citiesResponse["top_list"] = arrayTop
                    citiesResponse["ordered_list"] = arrayOrdered
                    listener.onSuccess(citiesResponse, aws, BusinessMessages.OK)
                }
            }else{
                // A null body gives the same error as two empty arrays.
                listener.onError(BusinessErrors.CitiesNotFound)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }

}
