/*
 * Parses one page of the address book the same way as the full list: DATA.Addressbook elements
 * become Address models through Gson. The TOTAL member of DATA is read with optInt and passed to
 * onSuccess beside the list. An empty page or a missing body reports AddressBookNotFound,
 * transport failures give a general error, and other statuses go to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Address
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

/**
 * Callback for a page of the address book; onSuccess also carries the server's total alongside
 * the list.
 */
internal class GetAddressBookPagedCallback(private val listener: DataStoreV3.ObjectTAWSListener<List<AddressDataModel>>, private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                val awsCredentials = Gson().fromJson(body[cloudData.AWS], AWSCredentials::class.java)
                val data = JsonParser.optJsonObject(body, cloudData.DATA, JsonObject())
                val jsonArray = JsonParser.optJsonArray(data, "Addressbook", JsonArray())
                // The total is read before the emptiness check but used only on success. It comes
                // from the server rather than from jsonArray.size(), so a 10-entry page can report
                // 37.
                val totalCount = JsonParser.optInt(data, cloudData.TOTAL)
                // A page with no entries reaches onError even when TOTAL says that addresses
                // exist.
                if (jsonArray.size() > 0) {
                    val addressList = ArrayList<AddressDataModel>()
                    for (jsonElement in jsonArray) {
                        addressList.add(Gson().fromJson(jsonElement.asJsonObject, Address::class.java))
                    }
                    listener.onSuccess(addressList, totalCount, awsCredentials, BusinessMessages.OK)
                } else {
                    listener.onError(BusinessErrors.AddressBookNotFound)
                }
            } else {
                listener.onError(BusinessErrors.AddressBookNotFound)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
