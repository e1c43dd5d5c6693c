/*
 * Sends the extra's text to viewModel.search on first creation, and the box's text again on each
 * keyboard search action. Meanwhile isApiCalling shows and hides a loading dialog. The two tabs
 * are SearchItemFragment pages made from their position, labelled from titles and joined to the
 * tab strip.
 */
package app.velbenor.music.view.search;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivitySearchBinding;
import app.velbenor.music.utils.CustomDialogBuilder;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.viewmodel.SearchActivityViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

/**
 * The server's results for the text of extra "search": the matching users and videos on two tabs.
 * The box searches again with the keyboard's search action.
 */
public class SearchActivity extends BaseActivity {
    ActivitySearchBinding binding;
    SearchActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new SearchActivityViewModel()).createFor()).get(SearchActivityViewModel.class);
        CustomDialogBuilder customDialogBuilder = new CustomDialogBuilder(this);
        // true shows the loading dialog and false hides it.
        viewModel.isApiCalling.observe(this, isApiCalling -> {
            if (isApiCalling) customDialogBuilder.showLoadingDialog();
            else customDialogBuilder.hideLoadingDialog();
        });

        // Its length is the page count: index 0 is users, 1 is videos.
        String[] titles = {getString(R.string.users), getString(R.string.videos)};
        // FragmentPagerAdapter keeps each page's fragment once it is made and only detaches its
        // view when the page leaves.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return SearchItemFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab labels come from getPageTitle.
        binding.tabLout.setupWithViewPager(binding.viewPager);

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(binding.etSearch.getText().toString().trim());
                // Returning true consumes the action, so the keyboard's default handling does not
                // run.
                return true;
            }
            return false;
        });

        String text = getIntent().getStringExtra("search");
        binding.etSearch.setText(text);
        // A recreation, such as after rotation, skips the request instead of repeating it.
        if (savedInstanceState == null) {
            // A missing extra searches for the empty string.
            viewModel.search(text == null ? "" : text.trim());
        }
    }
}
