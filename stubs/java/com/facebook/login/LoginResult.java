package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook's login result. */
public class LoginResult {
    /**
     * The stub holds only the token, without permission sets.
     */
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
