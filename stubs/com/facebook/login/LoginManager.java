// Stand-in for the Facebook SDK's LoginManager (com.facebook.login), a sign-in service that is not rebuilt here.
// Written from WelcomeActivity/RegisterActivity: getInstance(), registerCallback(callbackManager, callback),
// logInWithReadPermissions(activity, permissions), logOut(). It signs in the FacebookAccount that a run or a
// test has set, else the login ends in cancel; nothing is sent anywhere.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAccount;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.UUID;

/** Starts Facebook logins and ends them. */
public final class LoginManager {

    /** The request code of a login's activity result. */
    public static final int LOGIN_REQUEST_CODE = 0x0FB1;

    private static final String EXTRA_USER_ID = "com.facebook.login.user_id";
    private static final String EXTRA_TOKEN = "com.facebook.login.token";

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Has the callback told of the logins whose activity results reach {@code callbackManager}. */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
            String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
            if (resultCode == Activity.RESULT_OK && userId != null && token != null) {
                AccessToken accessToken = new AccessToken(token, userId);
                AccessToken.setCurrentAccessToken(accessToken);
                callback.onSuccess(new LoginResult(accessToken));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    /**
     * Logs in as the FacebookAccount set, or is cancelled when none is set. As with the real login screen, the
     * outcome comes back later, on the main thread, as the activity's result for {@link #LOGIN_REQUEST_CODE};
     * the activity hands it to its CallbackManager, which tells the registered callback.
     */
    public void logInWithReadPermissions(final Activity activity, Collection<String> permissions) {
        // Unlike the Facebook SDK, which opens Facebook's login screen and asks its servers, this
        // stub sends no request: the outcome depends only on the FacebookAccount set, and the
        // permissions argument is ignored.
        FacebookAccount account = FacebookAccount.get();
        final Intent data = new Intent();
        final int resultCode;
        if (account != null) {
            data.putExtra(EXTRA_USER_ID, account.getId());
            // The token is a random UUID, not one issued by Facebook, and no granted permissions
            // go with it, unlike an SDK token.
            data.putExtra(EXTRA_TOKEN, UUID.randomUUID().toString());
            resultCode = Activity.RESULT_OK;
        } else {
            resultCode = Activity.RESULT_CANCELED;
        }
        // The SDK returns the result through its own login activity; this stub instead posts it
        // straight to the activity's onActivityResult by reflection.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod(
                        "onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, LOGIN_REQUEST_CODE, resultCode, data);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot hand the login result to " + activity, e);
            }
        });
    }

    /** Signs the user out: there is no current access token any more. */
    public void logOut() {
        // The SDK's logOut also clears the current Profile; this stub only clears the access
        // token.
        AccessToken.setCurrentAccessToken(null);
    }
}
