// Stand-in for the Facebook SDK's FacebookException (com.facebook), a sign-in service that is not rebuilt here.
// The app receives it in FacebookCallback.onError.
package com.facebook;

/** An error of the Facebook SDK. */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
