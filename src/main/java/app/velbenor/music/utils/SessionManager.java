/*
 * Keeps settings and the signed-in user in one private preferences file. The generic keys and the
 * user's JSON share that file, so a key named "user" passed to the generic methods would replace
 * the stored user.
 */
package app.velbenor.music.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.velbenor.music.model.user.User;

import com.google.gson.Gson;

/** The app's saved settings and the signed-in user, in one SharedPreferences file. */
public class SessionManager {
    private static final String PREF_NAME = "velbenor_session";
    private static final String KEY_USER = "user";
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveStringValue(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        // A missing key reads as "", so callers test isEmpty rather than null.
        return pref.getString(key, "");
    }

    public void saveBooleanValue(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return pref.getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    public void saveUser(User user) {
        pref.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public User getUser() {
        String json = pref.getString(KEY_USER, null);
        // Returns null when no user was ever saved; otherwise the JSON written by saveUser is read
        // back as a new User.
        return json == null ? null : new Gson().fromJson(json, User.class);
    }
}
