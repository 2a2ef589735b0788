// Stand-in for the Facebook SDK's AccessToken (com.facebook), a sign-in service that is not rebuilt here.
// Written from WelcomeActivity/RegisterActivity: AccessToken.getCurrentAccessToken() and `.token`.
package com.facebook;

/** The token of the signed-in Facebook user. */
public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;

    /**
     * Takes only the token and user id; the real constructor also needs the application id,
     * permissions and dates.
     */
    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /** The token of the signed-in user, or null when nobody is signed in. */
    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
