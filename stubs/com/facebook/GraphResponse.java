// Stand-in for the Facebook SDK's GraphResponse (com.facebook), a sign-in service that is not rebuilt here. The
// app's "me" request callbacks receive it and do not read it.
package com.facebook;

import org.json.JSONObject;

/** The answer to a Graph request. */
public final class GraphResponse {

    private final JSONObject jsonObject;

    /**
     * No getError here; a failure shows only as a null object.
     */
    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** The object answered, or null when the request failed. */
    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
