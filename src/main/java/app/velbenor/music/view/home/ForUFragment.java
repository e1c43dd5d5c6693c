/*
 * Each page is made for one feed type, which is read from its arguments into the view model. The
 * view model outlives the view, so when the view is rebuilt the adapter still holds the posts and
 * no new fetch is made. Two pull layouts work together: swipeHome handles pull-to-refresh,
 * refreshlout handles only load-more, and one completion signal stops both. Playback follows
 * onResume and onPause, and the adapter's comment, share and send-bubble actions open sheets on
 * the child fragment manager.
 */
package app.velbenor.music.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.adapter.VideoFullAdapter;
import app.velbenor.music.databinding.FragmentForUBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.view.base.BaseFragment;
import app.velbenor.music.viewmodel.ForUViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

/**
 * A page of the home feed (fragment_for_u): the posts of its "type" as full-screen videos, pulled
 * down to refresh and up to load more, or the popular creators when there are none.
 */
public class ForUFragment extends BaseFragment implements VideoFullAdapter.OnVideoActions {
    private FragmentForUBinding binding;
    private ForUViewModel viewModel;

    public static ForUFragment newInstance(String type) {
        ForUFragment fragment = new ForUFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_for_u, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new ForUViewModel()).createFor()).get(ForUViewModel.class);
        // postType is set on every view creation, before the fetch below, so requests use this
        // page's type.
        viewModel.postType = requireArguments().getString("type");
        viewModel.adapter.setOnVideoActions(this);
        binding.setViewmodel(viewModel);
        binding.dsv.setAdapter(viewModel.creatorAdapter);

        // refreshlout only loads more; pull-to-refresh belongs to swipeHome.
        binding.refreshlout.setEnableRefresh(false);
        binding.refreshlout.setOnLoadMoreListener(refreshLayout -> viewModel.onLoadMore());
        binding.swipeHome.setOnRefreshListener(() -> viewModel.onRefresh());
        // The one signal ends both indicators, whichever of them was started.
        viewModel.onLoadComplete.observe(getViewLifecycleOwner(), done -> {
            binding.refreshlout.finishLoadMore();
            binding.swipeHome.setRefreshing(false);
        });
        // An adapter that still has posts skips the fetch; only an empty one, as on first
        // creation, loads page one.
        if (viewModel.adapter.getItemCount() == 0) {
            viewModel.fetchPostVideos(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.adapter.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        // Playback stops before the fragment is paused, so a page that is no longer showing does
        // not keep playing.
        viewModel.adapter.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaching the list from the adapter frees the player; the view model keeps the list.
        binding.recyclerview.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onCommentClick(Video.Data video) {
        // Shown on the child fragment manager, the sheet belongs to this page and goes away with
        // it.
        CommentSheetFragment.newInstance(video).show(getChildFragmentManager(), "comments");
    }

    @Override
    public void onShareClick(Video.Data video) {
        ShareSheetFragment.newInstance(video).show(getChildFragmentManager(), "share");
    }

    @Override
    public void onSendBubbleClick(Video.Data video) {
        SendBubbleSheetFragment.newInstance(video).show(getChildFragmentManager(), "bubble");
    }
}
