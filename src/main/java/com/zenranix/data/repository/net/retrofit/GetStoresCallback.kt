/*
 * Handles the store-list request. It reads two arrays, ordered and top, from the data object of a
 * 2xx body and uses Gson to turn each element into a Store. The two lists are returned in one
 * HashMap with the credentials from the root AWS member. Network errors become a general error, a
 * null body or two empty arrays give StoresNotFound, and non-2xx statuses go to checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.StoreDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Store
import com.zenranix.data.repository.net.parsers.JsonParser
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Produces a map with two keys, "top_list" and "ordered_list", each holding the stores from the
 * matching array under cloudData.DATA.
 */
class GetStoresCallback(private val listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<StoreDataModel>>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                val credentials: AWSCredentialsDataModel = Gson().fromJson(jsonObject.get(cloudData.AWS), AWSCredentials::class.java)
                // Missing "ordered" or "top" arrays, or a missing data object, default to empty
                // arrays, so both sizes can be checked without null tests.
                val orderedStores = JsonParser.optJsonArray(JsonParser.optJsonObject(jsonObject, cloudData.DATA, JsonObject()), "ordered", JsonArray())
                // Read the same way as ordered: a data object without a top member, or a body
                // without data, gives an empty array.
                val topStores = JsonParser.optJsonArray(JsonParser.optJsonObject(jsonObject, cloudData.DATA, JsonObject()), "top", JsonArray())

                // Success needs at least one store in either array; for example 0 ordered and 2
                // top still succeeds, with "ordered_list" mapped to an empty list. Both empty
                // reports StoresNotFound, the same error as a null body.
                if (orderedStores.size() > 0 || topStores.size() > 0) {
                    // Each map value gets its own new list. The add calls accept Store elements
                    // because Store is a StoreDataModel.
                    val storesOrderedList = ArrayList<StoreDataModel>()
                    val storesTopList = ArrayList<StoreDataModel>()

                    // Elements keep their array order. For example, ordered of [s1, s2] and top of
                    // [s3] give ordered_list [s1, s2] and top_list [s3].
                    for (i in orderedStores)
                        // Each element must be a JSON object; asJsonObject throws on any other
                        // element type.
                        storesOrderedList.add(Gson().fromJson<Store>(i.asJsonObject, Store::class.java))

                    for (j in topStores)
                        // Top stores must also be JSON objects, for the same reason as the ordered
                        // ones.
                        storesTopList.add(Gson().fromJson<Store>(j.asJsonObject, Store::class.java))

                    // Both keys are always present on success, even when one list is empty, so
                    // readers can look them up without a null check.
                    val storeListMap = HashMap<String, List<StoreDataModel>>()
                    // The map keys differ from the JSON names: top becomes top_list and ordered
                    // becomes ordered_list.
                    storeListMap["top_list"] = storesTopList
                    storeListMap["ordered_list"] = storesOrderedList

                    // Credentials are passed only here; the StoresNotFound branches drop them.
                    listener.onSuccess(storeListMap, credentials, BusinessMessages.OK)
                } else
                    listener.onError(BusinessErrors.StoresNotFound)
            } else
                listener.onError(BusinessErrors.StoresNotFound)
        } else
            cloudData.checkError(response, listener, listener)
    }
}
