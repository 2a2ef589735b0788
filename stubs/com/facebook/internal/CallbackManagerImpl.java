// Part of the stand-in for the Facebook SDK (com.facebook), a sign-in service that is not rebuilt here: the
// CallbackManager that CallbackManager.Factory.create() returns, keeping a handler for each request code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/** Keeps one result handler for each request code. */
public final class CallbackManagerImpl implements CallbackManager {

    /** Handles the activity result of one kind of Facebook operation. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
