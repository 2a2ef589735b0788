package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.CategoryDataModel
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

/**
 * Action callback called when Retrofit get response
 *
 */
class GetCategoriesCallback(private val listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>,
                            private val cloudData: RetrofitCloudDataV3,
                            private val startCategoryId: Int): Callback<JsonObject> {

    /**
     * Parses the categories from the response, or reports the error.
     *
     * @param call:     call
     * @param response: response
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val jsonResponse = response.body()
            if (jsonResponse != null) {
                // The credentials are read from the AWS key; the categories come from the whole
                // body, not just DATA.
                val aws = Gson().fromJson<AWSCredentials>(jsonResponse[cloudData.AWS], AWSCredentials::class.java)
                // startCategoryId is passed through to the parser unchanged, and any filtering or
                // rooting it does happens there.
                val categories = ModelParser.toCategoryList(jsonResponse, startCategoryId)
                // Success is reported even when the parsed list is empty; unlike the other
                // callbacks, this one has no not-found branch.
                listener.onSuccess(categories, aws, BusinessMessages.OK)
            } else {
                listener.onError(BusinessErrors.CategoriesError)
            }
        } else {
            // Non-2xx responses are delegated to cloudData, which reports them through the same
            // listener.
            cloudData.checkError(response, listener, listener)
        }
    }

    /**
     * Returns when call is cancelled or a Throwable is thrown
     *
     * @param call: call
     * @param t:    throwable
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // This is also called on cancellation, so a cancelled request reaches the listener as a
        // general error.
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }
}
