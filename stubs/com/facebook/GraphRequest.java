// Stand-in for the Facebook SDK's GraphRequest (com.facebook), a sign-in service that is not rebuilt here.
// Written from WelcomeActivity/RegisterActivity: newMeRequest(accessToken) { object, response -> },
// `parameters` ("fields"), executeAsync(). It answers from the signed-in FacebookAccount, sending nothing.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/** A request for the signed-in user's own profile ("me"). */
public final class GraphRequest {

    /** Receives the profile object (null when the request failed) and the response. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers on the main thread with the fields asked for in "fields" (id and name by default) that the
     * account has: id, name, and email unless the account has none. The token must be the current one.
     */
    public void executeAsync() {
        // Returns nothing, where the real method returns its GraphRequestAsyncTask; a mismatched
        // token or a missing account gives a null object and a response with no error, where the
        // real SDK reports a FacebookRequestError.
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = me();
            if (callback != null) {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }

    private JSONObject me() {
        FacebookAccount account = FacebookAccount.get();
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (accessToken == null || current == null || account == null
                || !accessToken.getToken().equals(current.getToken())
                || !account.getId().equals(accessToken.getUserId())) {
            return null;
        }
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null || fields.trim().isEmpty()) {
            fields = "id,name";
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id":
                        me.put("id", account.getId());
                        break;
                    case "name":
                        me.put("name", account.getName());
                        break;
                    case "email":
                        if (account.getEmail() != null) {
                            me.put("email", account.getEmail());
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return me;
    }
}
