/*
 * Shows the profile of the user whose id arrives in the launching intent and reports follow and
 * like state back to the caller as an activity result. onCreate copies the optional liked flag and
 * post id from the intent, then builds a ProfileFragment with that user id and a fetch flag and
 * places it in the main layout container. Pressing back always finishes with RESULT_OK, so the
 * caller receives a result even when nothing changed. Sign-in results that reach this activity go
 * to the Google or callback-manager handling, and the click flags inherited from BaseActivity are
 * reset when a flow ends.
 */
package app.velbenor.music.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityFetchUserBinding;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.view.profile.ProfileFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class FetchUserActivity extends BaseActivity {

    ActivityFetchUserBinding binding;
    /**
     * Returned to the caller by onBackPressed; public so other code holding this activity can
     * change them before it finishes.
     */
    public boolean isFollowed = false;
    public boolean isLiked = false;
    public String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_fetch_user);
        String userid = getIntent().getStringExtra("userid");
        // Both extras must be present; if either is missing, isLiked stays false and postId stays
        // null.
        if(getIntent().hasExtra("isLiked") && getIntent().hasExtra("postId")) {
            isLiked = getIntent().getBooleanExtra("isLiked",false);
            postId = getIntent().getStringExtra("postId");
        }
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putBoolean("fetch",true);
        profileFragment.setArguments(bundle);

        // replace rather than add, so a re-created activity ends with one profile fragment in the
        // container instead of a second one on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.lout_main, profileFragment).commit();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isFollowed", isFollowed);
        intent.putExtra("isLiked",isLiked);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: Google sign-in, 64206: Facebook login
        if (resultCode == RESULT_OK && requestCode == 100) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else if (resultCode == RESULT_OK && requestCode == 64206) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_CANCELED && requestCode == 100) {
            isGmailClicked = false;
        } else if (resultCode == RESULT_CANCELED && requestCode == 64206) {
            isFacebookClicked = false;
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {

        try {
            // getResult throws ApiException when the sign-in task failed, so every path below
            // clears isGmailClicked.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                isGmailClicked = false;
                registerGoogleUser(account);
                Log.e("Google login", "handleSignInResult: " + account.getEmail());
            } else {
                isGmailClicked = false;
            }
        } catch (ApiException e) {
            isGmailClicked = false;
            Log.w("Google login", "signInResult:failed code=" + e.getStatusCode());
        }
    }
}
