// Stand-in for Google Places' Places (com.google.android.libraries.places.api), a server that is replaced here by
// a small local one (LocalPlacesClient). For the app's PlacesClientManager: initialize(context, key), then
// createClient(context).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.LocalPlacesClient;
import com.google.android.libraries.places.api.net.PlacesClient;

/** Sets up Places and makes its clients. */
public final class Places {

    private static boolean initialized;

    private Places() {
    }

    /** Sets Places up; the key is not checked (no server is called). */
    public static synchronized void initialize(Context context, String apiKey) {
        // The context is ignored as well, though the real initialize uses it.
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** A client answering from the local places data; Places must be initialized first. */
    public static synchronized PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient();
    }
}
