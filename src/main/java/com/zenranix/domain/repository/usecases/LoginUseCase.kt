/*
 * Wraps RepositoryV3 calls for login, registration, password recovery, font download and IP
 * lookup, passing each callback on to the caller's listener. Login and register send only origin
 * headers, while password recovery needs existing AWS credentials to build its headers. Most
 * methods report through ObjectAWSListener, which also returns credentials. getIp uses the
 * two-outcome ObjectListener and reports undefined errors as ordinary errors.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.HeadersInterceptor
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.GeneralErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomOrigin
import com.zenranix.domain.session.SessionUseCase

import okhttp3.ResponseBody

class LoginUseCase(
    private val repositoryV3:RepositoryV3,
    private val sessionUseCase: SessionUseCase
) {

    /**
     * Has no undefined-error callback, so its users see only defined errors and successes.
     */
    interface ObjectListener<T> {
        fun onError(e: RepositoryErrors)
        fun onSuccess(data: T, m: RepositoryMessages)
    }

    /**
     * Matches the three callbacks of the repository's listener, so each wrapper forwards every
     * callback one to one.
     */
    interface ObjectAWSListener<T> {
        fun onError(e: RepositoryErrors)
        fun onSuccess(data: T, awsCredentials: DomAWSCredentials, m: RepositoryMessages)
        fun onUndefinedError(requestError: String)
    }

    /**
     * Logging in needs no credentials. Credentials come back with the success callback, for use by
     * later calls such as recovePassword.
     */
    fun login(domLogin: DomLogin, origin: DomOrigin, listener: ObjectAWSListener<DomLogin>) {

        this.repositoryV3.doLogin(domLogin, HeadersInterceptor.getOriginHeaderList(origin),
            object : RepositoryV3.ObjectAWSListener<DomLogin> {
                override fun onError(e: RepositoryErrors) {
                    listener.onError(e)
                }

                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    listener.onSuccess(data, awsCredentials, m)
                }

                override fun onUndefinedError(requestError: String) {
                    listener.onUndefinedError(requestError)
                }
            })
    }

    /**
     * Headers are built from the origin and the supplied credentials, so this cannot run before
     * credentials have been obtained.
     */
    fun recovePassword(email: String, origin: DomOrigin, awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<Boolean>) {
        repositoryV3.recoverPassword(email, HeadersInterceptor.getOAWSHeaders(origin,awsCredentials), object: RepositoryV3.ObjectAWSListener<Boolean> {
            override fun onError(e: RepositoryErrors) {
                listener.onError(e)
            }

            override fun onSuccess(
                data: Boolean,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages
            ) {
                listener.onSuccess(data, awsCredentials, m)
            }

            override fun onUndefinedError(requestError: String) {
                listener.onUndefinedError(requestError)
            }
        })
    }

    /**
     * Follows the same flow as login: it sends origin headers only and returns the DomLogin and
     * credentials on success.
     */
    fun register(domLogin: DomLogin, origin: DomOrigin, listener: ObjectAWSListener<DomLogin>) {
        this.repositoryV3.doRegister(domLogin, HeadersInterceptor.getOriginHeaderList(origin),
            object : RepositoryV3.ObjectAWSListener<DomLogin> {
                override fun onError(e: RepositoryErrors) {
                    listener.onError(e)
                }

                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {

                    listener.onSuccess(data, awsCredentials, m)

                }

                override fun onUndefinedError(requestError: String) {
                    listener.onUndefinedError(requestError)
                }
            })
    }

    fun updateToken(userId: String, token: String) {

    }

    /**
     * The URL goes straight to the repository with no origin or credential headers. An OkHttp
     * ResponseBody is meant to be read and closed once, so the listener is responsible for closing
     * it.
     */
    fun downloadFont(url: String, listener: ObjectAWSListener<ResponseBody>) {
        repositoryV3.downloadFont(url, object:RepositoryV3.ObjectAWSListener<ResponseBody>{

            override fun onError(e: RepositoryErrors) {
                listener.onError(e)
            }

            override fun onSuccess(
                data: ResponseBody,
                awsCredentials: DomAWSCredentials,
                m: RepositoryMessages
            ) {
                listener.onSuccess(data, awsCredentials, m)
            }

            override fun onUndefinedError(requestError: String) {
                listener.onUndefinedError(requestError)
            }
        })
    }

    /**
     * Unlike the other methods here, the result is a plain string with no credentials, and no
     * headers are sent.
     */
    fun getIp(urlRequest: String, listener: ObjectListener<String>) {
        repositoryV3.getIp(urlRequest, object : RepositoryV3.ObjectGeneralListener<String> {
            override fun onSuccess(data: String, m: RepositoryMessages) {
                listener.onSuccess(data, m)
            }

            override fun onError(e: RepositoryErrors) {
                listener.onError(e)
            }

            // The two-outcome listener has no undefined error: it is reported as an undefined
            // general error.
            override fun onUndefinedError(requestError: String) {
                listener.onError(GeneralErrors.Undefined)
            }
        })
    }
}
