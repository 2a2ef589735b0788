/*
 * Turns a Retrofit reply listing address types into generic models for a DataStoreV3 listener,
 * along with the AWS credentials from the same body. Here the data key holds an array directly
 * rather than an object, and each element goes to Gson as it is. An empty array and a null body
 * produce different errors, and a non-success status goes to cloudData.checkError.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.net.entities.Generic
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

class GetAddressTypesCallback(private val listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>,
                              private val cloudData: RetrofitCloudDataV3) : Callback<JsonObject> {

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if(response.isSuccessful){
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                val aws = Gson().fromJson(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                // A missing data key yields the empty default array, which leads to the not-found
                // error.
                val data: JsonArray = JsonParser.optJsonArray(jsonResponse, cloudData.DATA, JsonArray())
                if(data.size() > 0){
                    // This local list shadows the Retrofit response parameter for the rest of the
                    // block.
                    val response = mutableListOf<GenericDataModel>()
                    data.forEach {
                        // Unlike the other list callbacks, elements are passed to Gson without
                        // asJsonObject.
                        response.add(Gson().fromJson(it, Generic::class.java))
                    }
                    listener.onSuccess(response, aws, BusinessMessages.OK)
                }
                else{
                    // An empty array means the server answered but listed nothing, and this is
                    // reported apart from the null-body case below.
                    listener.onError(BusinessErrors.AddressTypesNotFound)
                }
            }
            //Error: Response body is null
            else{
                listener.onError(BusinessErrors.AddressTypesError)

            }
        }
        //Response Unsuccessful
        else{
            cloudData.checkError(response, listener, listener)
        }
    }


}
