// Stand-in for the Facebook SDK's LoginResult (com.facebook.login), a sign-in service that is not rebuilt here.
// FacebookCallback.onSuccess receives it; the app then reads AccessToken.getCurrentAccessToken().
package com.facebook.login;

import com.facebook.AccessToken;

/** A successful Facebook login. */
public final class LoginResult {

    /**
     * Unlike the SDK's LoginResult, this one holds only the token, with no recently granted or
     * denied permissions.
     */
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
