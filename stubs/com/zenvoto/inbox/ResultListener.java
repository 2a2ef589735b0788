// Stand-in for the CRM SDK's result callback (com.zenvoto, an outside SDK under a renamed package); the app
// passes it as a Kotlin lambda to MessageInbox.fetchMessages.
package com.zenvoto.inbox;

/** Receives the outcome of an inbox call. */
public interface ResultListener<T> {
    void onResult(T result);
}
