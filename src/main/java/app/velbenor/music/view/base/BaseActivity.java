package app.velbenor.music.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemLoginBinding;
import app.velbenor.music.utils.Global;
import app.velbenor.music.utils.SessionManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The base of the app's activities: each has the session at hand, and can sign a user in through
 * the login sheet. A Google sign-in result (request code 100) is read by the activity that started
 * it; a Facebook login result (request code 64206) goes to callbackManager, whose callback
 * registers the user.
 */
public class BaseActivity extends AppCompatActivity {

    /** Run after a login attempt (signed in or not); the caller checks "is_login" itself. */
    public interface LoginCallback {
        void onLoginAttempted();
    }

    public SessionManager sessionManager;
    public CallbackManager callbackManager;
    /** A Google sign-in / a Facebook login is under way. */
    public boolean isGmailClicked = false;
    public boolean isFacebookClicked = false;
    /** The login sheet of the last initLogin. */
    public Dialog dialog;
    private LoginCallback loginCallback;
    protected final CompositeDisposable disposable = new CompositeDisposable();

    /** The screen shows the language saved as "appLanguage" (SplashActivity, LanguageActivity). */
    @Override
    protected void attachBaseContext(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(new Locale(new SessionManager(base).getStringValue("appLanguage")));
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    isFacebookClicked = false;
                    String email = object.optString("email");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("device_token", Global.FIREBASE_DEVICE_TOKEN);
                    params.put("user_email", email);
                    params.put("full_name", object.optString("name"));
                    params.put("login_type", "facebook");
                    params.put("user_name", email.contains("@") ? email.split("@")[0] : object.optString("name"));
                    params.put("identity", object.optString("id"));
                    registerUser(params);
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                isFacebookClicked = false;
                onLoginFinished();
            }

            @Override
            public void onError(FacebookException error) {
                isFacebookClicked = false;
                Toast.makeText(BaseActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                onLoginFinished();
            }
        });
    }

    /** Opens the login sheet: Google or Facebook, then the callback. */
    public void initLogin(Context context, LoginCallback callback) {
        loginCallback = callback;
        ItemLoginBinding loginBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_login, null, false);
        loginBinding.setOnGoogleClick(v -> {
            if (!isGmailClicked) {
                isGmailClicked = true;
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().build();
                startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), 100);
            }
        });
        loginBinding.setOnFacebookClick(v -> {
            if (!isFacebookClicked) {
                isFacebookClicked = true;
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
            }
        });
        loginBinding.executePendingBindings();
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(loginBinding.getRoot());
        dialog.show();
    }

    /**
     * Signs the Google account in on the server. The profile key is added only when a photo URL
     * exists, and it holds the Uri object rather than a string.
     */
    public void registerGoogleUser(GoogleSignInAccount account) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("device_token", Global.FIREBASE_DEVICE_TOKEN);
        params.put("user_email", account.getEmail());
        params.put("full_name", account.getDisplayName());
        params.put("login_type", "google");
        params.put("user_name", Objects.requireNonNull(account.getEmail()).split("@")[0]);
        params.put("identity", account.getId());
        if (account.getPhotoUrl() != null)
            params.put("profile", account.getPhotoUrl());
        registerUser(params);
    }

    /**
     * Signs the account in on the server (with the saved "invitedBy" of an invite link) and saves
     * the session: "is_login", the user, Global.ACCESS_TOKEN and Global.USER_ID.
     */
    public void registerUser(HashMap<String, Object> params) {
        String invitedBy = sessionManager.getStringValue("invitedBy");
        if (!invitedBy.isEmpty()) {
            params.put("invited_by", invitedBy);
        }
        disposable.add(Global.initRetrofit().registerUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((user, throwable) -> {
                    if (user != null && Boolean.TRUE.equals(user.getStatus()) && user.getData() != null) {
                        sessionManager.saveBooleanValue("is_login", true);
                        sessionManager.saveUser(user);
                        Global.ACCESS_TOKEN = user.getData().getToken();
                        Global.USER_ID = user.getData().getUserId();
                    } else {
                        Toast.makeText(this, user != null ? user.getMessage() : "Unable to sign in, try again",
                                Toast.LENGTH_SHORT).show();
                    }
                    onLoginFinished();
                }));
    }

    /**
     * A login attempt has ended (signed in, refused, failed or cancelled): signed in, the sheet
     * closes; either way its callback runs.
     */
    protected void onLoginFinished() {
        LoginCallback callback = loginCallback;
        if (sessionManager.getBooleanValue("is_login")) {
            loginCallback = null;
            if (dialog != null) dialog.dismiss();
        }
        if (callback != null) callback.onLoginAttempted();
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
