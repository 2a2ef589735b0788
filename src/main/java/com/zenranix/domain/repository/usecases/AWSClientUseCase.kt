/*
 * Forwards two AWS credential requests to RepositoryV3 and passes each repository callback on to a
 * listener supplied by the caller. GetIdentityByClientID sends only origin headers. refreshToken
 * builds its headers from both the origin and existing credentials, so those credentials must come
 * from an earlier call. Errors, undefined errors and success data are passed through as they
 * arrive, with nothing changed here.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.callback.UseCaseCallback
import com.zenranix.domain.repository.HeadersInterceptor
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrigin
import com.zenranix.domain.session.SessionUseCase

class AWSClientUseCase(
    private val repository: RepositoryV3,
    private val sessionUseCase: SessionUseCase
) {

    /**
     * Success reaches the listener as onGetSuccess, which AWSCredentialsListener inherits from
     * UseCaseCallback, together with the repository's messages.
     */
    fun GetIdentityByClientID(clientId: String, origin: DomOrigin, listener: AWSCredentialsListener) {
        repository.getIdentityByClientId(clientId, HeadersInterceptor.getOriginHeaderList(origin), object : RepositoryV3.ObjectGeneralListener<DomAWSCredentials> {
            override fun onError(e: RepositoryErrors) {
                listener.onError(e)
            }

            override fun onSuccess(data: DomAWSCredentials, m: RepositoryMessages) {
                listener.onGetSuccess(data, m)
            }

            override fun onUndefinedError(requestError: String) {
                listener.onUndefinedError(requestError)
            }
        })
    }

    /**
     * Success also carries the credentials returned with the response, so a caller can store
     * whatever credentials come back.
     */
    interface ObjectAWSListener<T> {
        fun onError(e: RepositoryErrors)
        fun onSuccess(data: T, awsCredentials: DomAWSCredentials, m: RepositoryMessages)
        fun onUndefinedError(requestError: String)
    }

    fun refreshToken(origin: DomOrigin, awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<Boolean>) {
        repository.refreshAWSToken(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials), object : RepositoryV3.ObjectAWSListener<Boolean> {
            override fun onError(e: RepositoryErrors) {
                listener.onError(e)
            }
            override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                listener.onSuccess(data, awsCredentials, m)
            }
            override fun onUndefinedError(requestError: String) {
                listener.onUndefinedError(requestError)
            }
        })
    }

    /**
     * Has no members of its own; it only fixes UseCaseCallback to DomAWSCredentials for
     * GetIdentityByClientID.
     */
    abstract class AWSCredentialsListener : UseCaseCallback<DomAWSCredentials>() {
    }
}
