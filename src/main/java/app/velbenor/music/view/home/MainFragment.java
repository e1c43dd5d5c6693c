/*
 * Builds the home screen's two-page feed pager and keeps the two tab labels in step with it.
 * onCreateView inflates the binding that onViewCreated then uses. The pager's adapter makes one
 * ForUFragment per page: page 0 gets "following" and page 1 gets "related". Every page change,
 * whether from a swipe or a tab click, goes through onPageSelected, which restyles both labels
 * through showTab.
 */
package app.velbenor.music.view.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentMainBinding;
import app.velbenor.music.view.base.BaseFragment;

/**
 * The home page (fragment_main): two feeds, "Following" (page 0) and "For U" (page 1, shown
 * first), chosen by the tabs tvFollowing and tvForu.
 */
public class MainFragment extends BaseFragment {
    private FragmentMainBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the page on screen is resumed, and so only its video plays.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Pages are made through the child fragment manager, so they live inside this
                // fragment and are destroyed with it.
                return ForUFragment.newInstance(position == 0 ? "following" : "related");
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The listener is registered before setCurrentItem(1) so that the first jump to page 1
        // reaches onPageSelected and the tabs start out styled for "For U".
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(binding.tvFollowing, position == 0);
                showTab(binding.tvForu, position == 1);
            }
        });
        binding.viewPager.setCurrentItem(1);
        binding.tvFollowing.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.tvForu.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
    }

    /**
     * The selected tab is white and bold, and the other is light_white and normal weight. Each
     * call sets both properties, so a tab never keeps any of the look of its previous state.
     */
    private void showTab(TextView tab, boolean selected) {
        tab.setTextColor(ContextCompat.getColor(requireContext(), selected ? R.color.white : R.color.light_white));
        tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
