// Stand-in for the CRM SDK's call outcome (com.zenvoto, an outside SDK under a renamed package): the app reads
// `result` and `errorCause`.
package com.zenvoto.inbox;

/** The outcome of an inbox call: a result, or the error that stopped it. */
public final class InboxFetch<T> {

    private final T result;
    private final Throwable errorCause;

    InboxFetch(T result, Throwable errorCause) {
        this.result = result;
        this.errorCause = errorCause;
    }

    /** The result, or null after an error. */
    public T getResult() {
        return result;
    }

    /** The error, or null after success. */
    public Throwable getErrorCause() {
        return errorCause;
    }
}
