package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import signin.StandInSignInActivity;

/** Stand-in for Google Sign-In's client: its sign-in intent opens the stand-in sign-in screen. */
public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return StandInSignInActivity.intent(context, "Google");
    }
}
