/*
 * Keeps the shown page and the tab colours in step through viewModel.itemType. The value is seeded
 * from the intent and pushed into the pager. Every page change writes it back, and showTab then
 * recolours the two labels. Taps on either label only move the pager, so taps and swipes take the
 * same path. Each page is a FollowersFragment that gets only the user's id and its own position.
 */
package app.velbenor.music.view.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityFollowerFollowingBinding;
import app.velbenor.music.model.user.User;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.viewmodel.FollowerFollowingViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.gson.Gson;

/**
 * The followers (itemType 0) and the followings (1) of the user passed as JSON in "user", one
 * page each; "itemType" picks the page shown first.
 */
public class FollowerFollowingActivity extends BaseActivity {

    private ActivityFollowerFollowingBinding binding;
    private FollowerFollowingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follower_following);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new FollowerFollowingViewModel()).createFor()).get(FollowerFollowingViewModel.class);
        // Both values are read from the intent on every onCreate, including a recreation. The user
        // must be present, since each page reads its id.
        viewModel.user = new Gson().fromJson(getIntent().getStringExtra("user"), User.class);
        viewModel.itemType.set(getIntent().getIntExtra("itemType", 0));
        binding.setViewmodel(viewModel);

        // Only the page on screen is resumed; its neighbour is kept at a lower lifecycle state.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                FollowersFragment fragment = new FollowersFragment();
                Bundle bundle = new Bundle();
                bundle.putString("userid", viewModel.user.getData().getUserId());
                // The position doubles as the fragment's itemType: 0 for followers, 1 for
                // followings.
                bundle.putInt("itemType", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Registered before setCurrentItem, so a start on page 1 reports onPageSelected(1) and
        // colours the tabs.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.itemType.set(position);
                showTab();
            }
        });
        binding.viewPager.setCurrentItem(viewModel.itemType.get());
        // Needed for a start on page 0. The pager is already there, so setCurrentItem(0) selects
        // nothing new and no listener call colours the tabs.
        showTab();
        binding.tvUsers.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.tvVids.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    /** The chosen tab in the accent colour, the other in grey. */
    private void showTab() {
        int on = ContextCompat.getColor(this, R.color.colorAccent);
        int off = ContextCompat.getColor(this, R.color.grey);
        // Example: itemType 1 gives tvUsers grey and tvVids the accent colour.
        binding.tvUsers.setTextColor(viewModel.itemType.get() == 0 ? on : off);
        binding.tvVids.setTextColor(viewModel.itemType.get() == 1 ? on : off);
    }
}
