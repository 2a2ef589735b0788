/*
 * Turns a Retrofit reply for an address book into a list of address models for a DataStoreV3
 * listener, along with the AWS credentials carried in the same JSON body. Retrofit calls onFailure
 * for transport errors and onResponse otherwise. A success status with a body reads the
 * credentials, then the "Addressbook" array nested under the data object; any other status goes to
 * cloudData.checkError.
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

class GetAddressBookByCityCallback(private val listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>,
                                   private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {


    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                // The credentials are read before the data is checked so that they travel with the
                // success result.
                val aws = Gson().fromJson(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                // A missing data object or array falls back to an empty container, so an absent
                // key ends in the not-found error rather than a null.
                val data: JsonObject = JsonParser.optJsonObject(jsonResponse, cloudData.DATA, JsonObject())
                val addressBookJsonArray = JsonParser.optJsonArray(data, "Addressbook",JsonArray())


                if (addressBookJsonArray.size() > 0){
                    val addresses = mutableListOf<AddressDataModel>()
                    addressBookJsonArray.forEach {
                        // Each element must be a JSON object, because asJsonObject throws for
                        // anything else.
                        addresses.add(Gson().fromJson(it.asJsonObject, Address::class.java))
                    }
                    listener.onSuccess(addresses, aws, BusinessMessages.OK)
                }else{
                    listener.onError(BusinessErrors.AddressBookNotFound)
                }
            } else {
                // A null body reports the same not-found error as an empty array.
                listener.onError(BusinessErrors.AddressBookNotFound)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }
}
