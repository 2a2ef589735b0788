// Stand-in for the Facebook SDK's FacebookAuthorizationException (com.facebook), a sign-in service that is not
// rebuilt here. The app tests for it in FacebookCallback.onError.
package com.facebook;

/** A login that Facebook refused. */
public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
