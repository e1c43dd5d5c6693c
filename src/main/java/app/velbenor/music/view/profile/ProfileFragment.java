/*
 * Shows one profile in two modes chosen by the arguments. In fetch mode the user id is fixed on
 * creation and the videos pager is built at once. For the own profile, every onResume runs
 * showUser, which matches userId and user to the session, rebuilds the pager when the signed-in
 * account changes, and then reloads the user with fetchUser. Clicks from the layout arrive as
 * codes in onItemClick and as links in socialUrl. Each observer resets its LiveData to null before
 * acting, so a value is handled once.
 */
package app.velbenor.music.view.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentProfileBinding;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.ImageActivity;
import app.velbenor.music.view.LanguageActivity;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.view.base.BaseFragment;
import app.velbenor.music.view.search.FetchUserActivity;
import app.velbenor.music.view.web.WebViewActivity;
import app.velbenor.music.viewmodel.ProfileViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.gson.Gson;

import java.util.Objects;

/**
 * A user's profile. With the argument "fetch" it shows the user "userid" (in FetchUserActivity,
 * with a back button); without it, the signed-in user's own profile (a main page). Below the
 * header a pager shows the user's videos and the videos they like.
 */
public class ProfileFragment extends BaseFragment {

    private FragmentProfileBinding binding;
    private ProfileViewModel viewModel;
    private SessionManager sessionManager;
    private boolean fetch;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionManager = new SessionManager(requireContext());
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new ProfileViewModel(requireContext())).createFor()).get(ProfileViewModel.class);
        // Missing arguments, or "fetch" set to false, mean the own profile.
        fetch = getArguments() != null && getArguments().getBoolean("fetch");
        viewModel.isBackBtn.set(fetch);
        if (fetch) {
            viewModel.userId = getArguments().getString("userid");
            // The id never changes in this mode, so the pager is built once here; the own profile
            // leaves this to showUser.
            binding.viewPager.setAdapter(new VideosPagerAdapter(viewModel.userId));
        }
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the layout's LiveData expressions, such as viewModel.user,
        // would not update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.imgUser.setOnClickListener(v -> {
            User user = viewModel.user.getValue();
            // Opens the picture only once a user is loaded and it has a non-empty picture url.
            if (user != null && !TextUtils.isEmpty(user.getData().getUserProfile())) {
                startActivity(new Intent(getContext(), ImageActivity.class).putExtra("URL", user.getData().getUserProfile()));
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and the tab codes 3 and 4 both end here, so isLikedVideos follows the
                // page either way.
                viewModel.isLikedVideos.set(position == 1);
            }
        });
        initObserve();
    }

    /** Reads the user again on every return, so an edit or a follow elsewhere shows. */
    @Override
    public void onResume() {
        super.onResume();
        showUser();
        // A logged-out own profile asks for login on each return. The instanceof test keeps
        // showLogin's cast to BaseActivity from failing.
        if (!fetch && viewModel.userId == null && getActivity() instanceof BaseActivity) {
            showLogin();
        }
    }

    /** The own profile follows the session: the signed-in user, or none. */
    private void showUser() {
        if (!fetch) {
            // The is_login flag decides: a user still stored while the flag is false counts as
            // none.
            User me = sessionManager.getBooleanValue("is_login") ? sessionManager.getUser() : null;
            String id = me != null ? me.getData().getUserId() : null;
            // Resets when the account differs or nothing is loaded yet. Example: user "42" signs
            // out, so id null differs from "42"; userId and user become null and the pager is
            // emptied. A later sign-in as "7" differs again, and a fresh pager is built for "7".
            if (!Objects.equals(id, viewModel.userId) || viewModel.user.getValue() == null) {
                viewModel.userId = id;
                viewModel.user.setValue(me);
                // Drops pages that show the previous account's videos; the check below then builds
                // new ones.
                binding.viewPager.setAdapter(null);
            }
            if (id != null && binding.viewPager.getAdapter() == null) {
                binding.viewPager.setAdapter(new VideosPagerAdapter(id));
            }
        }
        // Both modes reload on every resume. With no id there is nothing to ask for.
        if (viewModel.userId != null) {
            viewModel.fetchUser();
        }
    }

    private void initObserve() {
        viewModel.user.observe(getViewLifecycleOwner(), user -> {
            // Keeps the host's isFollowed in step with each loaded user.
            if (user != null && getActivity() instanceof FetchUserActivity) {
                ((FetchUserActivity) getActivity()).isFollowed = user.getData().isFollowing();
            }
        });
        viewModel.socialUrl.observe(getViewLifecycleOwner(), url -> {
            if (url != null) {
                // Cleared first because LiveData hands its last value to an observer that attaches
                // later, such as after the view is recreated. Otherwise the link would open again.
                viewModel.socialUrl.setValue(null);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        viewModel.onItemClick.observe(getViewLifecycleOwner(), item -> {
            if (item == null) {
                return;
            }
            viewModel.onItemClick.setValue(null);
            switch (item) {
                case 0:
                    showOptions();
                    break;
                case 1:
                    // isMyAccount 0 marks the own account, as in showOptions. Editing also needs
                    // an active session.
                    if (viewModel.isMyAccount.get() == 0 && sessionManager.getBooleanValue("is_login")) {
                        startActivity(new Intent(getContext(), EditProfileActivity.class));
                    } else {
                        showLogin();
                    }
                    break;
                case 2:
                    requireActivity().onBackPressed();
                    break;
                case 3:
                case 4:
                    // Code 3 shows page 0 (the user's videos) and code 4 shows page 1 (the liked
                    // ones).
                    binding.viewPager.setCurrentItem(item - 3);
                    break;
                case 5:
                case 6:
                    // The loaded user is required, since it is passed whole as JSON.
                    if (viewModel.user.getValue() != null) {
                        Intent intent = new Intent(getContext(), FollowerFollowingActivity.class);
                        intent.putExtra("user", new Gson().toJson(viewModel.user.getValue()));
                        // Code 5 opens the followers page (itemType 0) and code 6 the followings
                        // page (1).
                        intent.putExtra("itemType", item - 5);
                        startActivity(intent);
                    }
                    break;
            }
        });
    }

    /**
     * Logged out, the own profile and a follow tap open the host's login sheet; once signed in,
     * the user is read again.
     */
    private void showLogin() {
        // The host must be a BaseActivity, which owns the login sheet.
        BaseActivity activity = (BaseActivity) requireActivity();
        // Avoids stacking a second sheet over one already shown.
        if (activity.dialog == null || !activity.dialog.isShowing()) {
            activity.initLogin(activity, () -> {
                // The callback checks is_login itself, so showUser runs only after an actual
                // sign-in.
                if (sessionManager.getBooleanValue("is_login")) {
                    showUser();
                }
            });
        }
    }

    /**
     * The own profile: the QR code, a verification request, the language and the privacy policy;
     * another user's: sharing it.
     */
    private void showOptions() {
        User user = viewModel.user.getValue();
        if (user == null) {
            return;
        }
        if (viewModel.isMyAccount.get() == 0) {
            String[] items = {getString(R.string.my_qr_code), getString(R.string.request_verification),
                    getString(R.string.language), getString(R.string.privacy_policy)};
            // Same order as items: the tapped index picks the screen from both arrays.
            Class<?>[] screens = {MyQRActivity.class, VerificationActivity.class, LanguageActivity.class, WebViewActivity.class};
            new AlertDialog.Builder(requireContext())
                    .setItems(items, (dialog, which) -> startActivity(new Intent(getContext(), screens[which])))
                    .show();
        } else {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_profile_text, user.getData().getUserName()));
            startActivity(Intent.createChooser(share, getString(R.string.share_to)));
        }
    }

    /** Page 0 the user's videos, page 1 the videos they like. */
    private class VideosPagerAdapter extends FragmentStatePagerAdapter {
        private final String userId;

        VideosPagerAdapter(String userId) {
            // Uses the child fragment manager, since the pages live inside this fragment.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.userId = userId;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            ProfileVideosFragment fragment = new ProfileVideosFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid", userId);
            // The position becomes ProfileVideosFragment's type: 0 for the user's posts, 1 for the
            // posts they like.
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
