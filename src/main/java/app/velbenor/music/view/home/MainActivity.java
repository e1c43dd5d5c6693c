/*
 * Restores the saved session into Global at start, then builds a six-page pager. The pager's only
 * link to the tab strip is the tab listener, which moves the pager without animation and reports
 * the position to the view model. Position 2 is a placeholder page whose tab opens the recorder,
 * after signing in first when needed. Sign-in results arrive in onActivityResult: the Google
 * result is read here, and the Facebook result is handed to callbackManager. The loading overlay
 * shown for an accepted result is hidden in the onLoginFinished override.
 */
package app.velbenor.music.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityMainBinding;
import app.velbenor.music.model.user.User;
import app.velbenor.music.stories.StoryFragment;
import app.velbenor.music.utils.Global;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.view.notification.NotificationFragment;
import app.velbenor.music.view.profile.ProfileFragment;
import app.velbenor.music.view.recordvideo.VideoShootActivity;
import app.velbenor.music.view.search.SearchFragment;
import app.velbenor.music.viewmodel.MainViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's main screen: its pages in a pager chosen by the tabs (0 home, 1 explore, 2 the record
 * entry, 3 notifications, 4 profile, 5 the story feed). The pages' login-gated actions open BaseActivity's login
 * sheet; a loading overlay shows while a signed-in account registers.
 */
public class MainActivity extends BaseActivity {
    /**
     * This is the index of the record entry; it must agree with its place in TAB_TITLES and with
     * the default branch of getItem.
     */
    private static final int RECORD_TAB = 2;
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_explore, R.string.tab_record,
            R.string.tab_notifications, R.string.tab_profile, R.string.tab_stories};

    ActivityMainBinding binding;
    MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        binding.setViewModel(viewModel);

        User user = sessionManager.getUser();
        // Global's token and id start empty in each new process, so a saved signed-in user is
        // copied back before the pages are built.
        if (sessionManager.getBooleanValue("is_login") && user != null) {
            Global.ACCESS_TOKEN = user.getData().getToken();
            Global.USER_ID = user.getData().getUserId();
        }
        initPages();
    }

    private void initPages() {
        // With this behavior only the page on screen is resumed; the others are held in the
        // started state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new MainFragment();
                    case 1: return new SearchFragment();
                    case 3: return new NotificationFragment();
                    case 4: return new ProfileFragment();
                    case 5: return new StoryFragment();
                    default: return new Fragment(); // the record entry: never shown, its tab opens the recorder
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }
        });
        for (int title : TAB_TITLES) {
            // a plain label: the tab's own text wraps on a narrow screen
            TextView label = new TextView(this);
            label.setText(title);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(11);
            label.setSingleLine(true);
            // Uses the tab layout's color state list, so the label changes color with selection
            // like a normal tab title.
            label.setTextColor(binding.tabLout.getTabTextColors());
            binding.tabLout.addTab(binding.tabLout.newTab().setCustomView(label));
        }
        binding.tabLout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping record while on home runs openRecord, then selects tab 0 again.
                // That re-enters here with position 0 equal to the current page, so nothing
                // changes.
                if (tab.getPosition() == RECORD_TAB) {
                    // the record entry is no page: back to the page shown
                    openRecord();
                    binding.tabLout.selectTab(binding.tabLout.getTabAt(binding.viewPager.getCurrentItem()));
                } else if (tab.getPosition() != binding.viewPager.getCurrentItem()) {
                    // Tab and page positions match because the tabs were added in TAB_TITLES
                    // order.
                    binding.viewPager.setCurrentItem(tab.getPosition(), false);
                    viewModel.selectedPosition.setValue(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void openRecord() {
        if (sessionManager.getBooleanValue("is_login")) {
            startRecording();
        } else if (dialog == null || !dialog.isShowing()) {
            initLogin(this, () -> {
                // The callback also runs after a cancelled or failed attempt, so the recorder
                // opens only if sign-in succeeded.
                if (sessionManager.getBooleanValue("is_login")) startRecording();
            });
        }
    }

    private void startRecording() {
        startActivity(new Intent(this, VideoShootActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: Google sign-in, 64206: Facebook login
        if (requestCode == 100) {
            // The flag is cleared for any outcome, so the Google button works again.
            isGmailClicked = false;
            if (resultCode == RESULT_OK) {
                registerGoogleAccount(data);
            } else {
                onLoginFinished();
            }
        } else if (requestCode == 64206) {
            if (resultCode == RESULT_OK) {
                // The overlay is shown before the hand-over, so if the Facebook callback ends the
                // attempt during it, onLoginFinished can still hide it.
                viewModel.loadingVisibility.set(View.VISIBLE);
            }
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void registerGoogleAccount(Intent data) {
        try {
            // getResult throws ApiException when the sign-in did not succeed; that path just ends
            // the attempt.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            viewModel.loadingVisibility.set(View.VISIBLE);
            registerGoogleUser(account);
        } catch (ApiException e) {
            onLoginFinished();
        }
    }

    @Override
    protected void onLoginFinished() {
        // The overlay goes first; then the base class closes the sheet if signed in and runs the
        // page's callback.
        viewModel.loadingVisibility.set(View.GONE);
        super.onLoginFinished();
    }

    /** A second back press within 2 s leaves the app. */
    @Override
    public void onBackPressed() {
        // The flag is kept in the view model, so a pending second press survives a rotation. The
        // reset posted for 2000 ms later clears it.
        if (viewModel.isBack) {
            super.onBackPressed();
            return;
        }
        viewModel.isBack = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> viewModel.isBack = false, 2000);
    }
}
