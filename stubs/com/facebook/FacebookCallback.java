// Stand-in for the Facebook SDK's FacebookCallback (com.facebook), a sign-in service that is not rebuilt here.
// WelcomeActivity and RegisterActivity implement it for LoginManager.registerCallback.
package com.facebook;

import androidx.annotation.NonNull;

/** The outcome of a Facebook operation. The result of a success is never null. */
public interface FacebookCallback<RESULT> {
    void onSuccess(@NonNull RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
