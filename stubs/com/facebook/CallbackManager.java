// Stand-in for the Facebook SDK's CallbackManager (com.facebook), a sign-in service that is not rebuilt here.
// Written from the app's calls CallbackManager.Factory.create() and callbackManager.onActivityResult(..).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/** Routes the activity results of Facebook operations to the callbacks registered for them. */
public interface CallbackManager {

    /** Hands an activity result over; true if it belonged to a Facebook operation. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
