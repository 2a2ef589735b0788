/*
 * Forwards an OkHttp ResponseBody result from the repository, plus credentials and messages, to a
 * use-case listener given at construction.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import okhttp3.ResponseBody

class DownloadFontListener(private val listener: MainUseCase.ObjectAWSListener<ResponseBody>) :
    RepositoryV3.ObjectAWSListener<ResponseBody> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The body is handed on unread and unclosed, so reading and closing it is left to the wrapped
     * listener.
     */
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
}
