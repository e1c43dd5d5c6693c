package com.facebook;

/**
 * Stand-in for a Facebook access token: it belongs to the person who typed their name and email
 * into the stand-in sign-in screen; GraphRequest's "me" answers with them.
 */
public class AccessToken {
    private final String userId;
    final String name;
    final String email;

    public AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }
}
