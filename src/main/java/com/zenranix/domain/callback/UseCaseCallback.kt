/*
 * Base callback whose three result hooks all default to no-ops, so a subclass overrides only the
 * outcomes it handles.
 */
package com.zenranix.domain.callback

import androidx.annotation.Keep
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages

@Keep
abstract class UseCaseCallback<T> {

    open fun onUndefinedError(requestError: String) {}
    open fun onError(e: RepositoryErrors) {}
    open fun onGetSuccess(data: T?, m: RepositoryMessages) {}
}
