package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import signin.StandInSignInActivity;

/**
 * Stand-in for Facebook Login, which needs Facebook's servers: logging in opens the stand-in
 * sign-in screen (signin.StandInSignInActivity) for result with request code 64206; the result,
 * handed to the activity's CallbackManager, reaches the callback registered on that manager.
 */
public class LoginManager {
    private static final int REQUEST_CODE = 64206;
    private static final LoginManager INSTANCE = new LoginManager();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(StandInSignInActivity.intent(activity, "Facebook"), REQUEST_CODE);
    }

    /** Called by the stand-in CallbackManager; true when the result was a login result for it. */
    public boolean deliverResult(CallbackManager manager, int requestCode, int resultCode, Intent data) {
        FacebookCallback<LoginResult> callback = callbacks.get(manager);
        if (requestCode != REQUEST_CODE || callback == null) return false;
        String email = data == null ? null : data.getStringExtra(StandInSignInActivity.EXTRA_EMAIL);
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
        } else if (email == null) {
            callback.onError(new FacebookException("The login result carries no account"));
        } else {
            callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(StandInSignInActivity.EXTRA_ID),
                    data.getStringExtra(StandInSignInActivity.EXTRA_NAME), email)));
        }
        return true;
    }
}
