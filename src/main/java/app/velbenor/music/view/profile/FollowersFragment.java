/*
 * Copies the fragment's userid and itemType into its view model, binds it and asks for the first
 * load. Pull-to-refresh calls fetchFollowers(false) and load-more calls fetchFollowers(true). The
 * view model reports the end of either through onLoadMoreComplete, and the observer stops both
 * spinners and shows loutNothing when the adapter holds no rows. A row tap opens FetchUserActivity
 * with that row's user id.
 */
package app.velbenor.music.view.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentFollowersBinding;
import app.velbenor.music.view.base.BaseFragment;
import app.velbenor.music.view.search.FetchUserActivity;
import app.velbenor.music.viewmodel.FragmentFollowersViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

/** The followers (itemType 0) or followings (1) of "userid"; a tap opens that user's profile. */
public class FollowersFragment extends BaseFragment {

    private FragmentFollowersBinding binding;
    private FragmentFollowersViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_followers, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new FragmentFollowersViewModel()).createFor()).get(FragmentFollowersViewModel.class);
        // requireArguments throws when no arguments were set, so the fragment must be created with
        // them, as FollowerFollowingActivity's pager does.
        viewModel.userId = requireArguments().getString("userid");
        viewModel.itemType = requireArguments().getInt("itemType");
        binding.setViewmodel(viewModel);
        binding.refreshlout.setOnRefreshListener(refreshLayout -> viewModel.fetchFollowers(false));
        binding.refreshlout.setOnLoadMoreListener(refreshLayout -> viewModel.fetchFollowers(true));
        // Tied to the view's lifecycle, so a destroyed view's binding is not touched. The observer
        // can't tell which gesture the load came from, so it finishes both.
        viewModel.onLoadMoreComplete.observe(getViewLifecycleOwner(), done -> {
            binding.refreshlout.finishRefresh();
            binding.refreshlout.finishLoadMore();
            // Checked after each load: zero rows shows the empty layout, and any rows hide it.
            binding.loutNothing.setVisibility(viewModel.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
        viewModel.adapter.setOnItemClick(follower -> {
            Intent intent = new Intent(getContext(), FetchUserActivity.class);
            intent.putExtra("userid", follower.getUserId());
            startActivity(intent);
        });
        // The same call as pull-to-refresh, made each time the view is created.
        viewModel.fetchFollowers(false);
    }
}
