/*
 * Turns the Retrofit reply to an address-book request into a call on a listener that expects an
 * AddressDataModel. A thrown exception becomes a general error, and a non-2xx reply goes to
 * cloudData.checkError. A 2xx reply with a body yields AWS credentials plus an address whose
 * parsing depends on the action code.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Address
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The caller sets addressAction for each request, and it alone decides whether the address is read
 * from the reply.
 */
class AddressCallback(private val listener: DataStoreV3.ObjectAWSListener<AddressDataModel>,
                      private val cloudData: RetrofitCloudDataV3,
                      private val addressAction: Int): Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        val error = ConvertToBusinessMessages.convertToGeneralError(t)
        listener.onError(error)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonReponse = response.body()
            val credentials: AWSCredentials
            val address: Address
            if (jsonReponse != null) {
                // Credentials are read from the key named by cloudData.AWS for every action,
                // whether or not the address is parsed.
                credentials = Gson().fromJson(jsonReponse[cloudData.AWS], AWSCredentials::class.java)
                // Only actions 1 and 2 return the address in the response data
                address = if (addressAction == 1 || addressAction == 2) {
                    Gson().fromJson(jsonReponse[cloudData.DATA], Address::class.java)
                } else {
                    // For any other action code, such as 3, the listener still gets a success,
                    // carrying an empty Address.
                    Address()
                }
                listener.onSuccess(address,credentials, BusinessMessages.OK)
            } else {
                listener.onError(BusinessErrors.AddressBookError)
            }
        } else {
            cloudData.checkError(response, listener, listener)
        }
    }




}
