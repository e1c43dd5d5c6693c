/*
 * Copies userid and type into its view model, lays out the view model's adapter as a grid and asks
 * for the first page of posts. Pull-to-refresh calls fetchPosts(false) and load-more calls
 * fetchPosts(true). onLoadMoreComplete then stops both spinners, because the observer can't tell
 * which one ran. A tapped video opens PlayerActivity with the list handed over by the adapter, as
 * JSON, and the tapped index.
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
import androidx.recyclerview.widget.GridLayoutManager;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentProfileVideosBinding;
import app.velbenor.music.view.base.BaseFragment;
import app.velbenor.music.view.video.PlayerActivity;
import app.velbenor.music.viewmodel.ProfileVideosViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.gson.Gson;

/** A page of a profile: the posts of "userid" (type 0) or those they like (type 1), three a row. */
public class ProfileVideosFragment extends BaseFragment {

    private FragmentProfileVideosBinding binding;
    private ProfileVideosViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_videos, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new ProfileVideosViewModel()).createFor()).get(ProfileVideosViewModel.class);
        // requireArguments throws without arguments. ProfileFragment's pager sets both userid and
        // type.
        viewModel.userId = requireArguments().getString("userid");
        viewModel.type = requireArguments().getInt("type");
        binding.setViewModel(viewModel);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerview.setAdapter(viewModel.adapter);
        binding.refreshlout.setOnRefreshListener(refreshLayout -> viewModel.fetchPosts(false));
        binding.refreshlout.setOnLoadMoreListener(refreshLayout -> viewModel.fetchPosts(true));
        // Tied to the view's lifecycle, so a destroyed view's binding is not touched.
        viewModel.onLoadMoreComplete.observe(getViewLifecycleOwner(), done -> {
            binding.refreshlout.finishRefresh();
            binding.refreshlout.finishLoadMore();
        });
        viewModel.adapter.setOnVideoClick((list, position) -> {
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            // The player gets every item the adapter passes, with position as the starting index.
            intent.putExtra("video_list", new Gson().toJson(list));
            intent.putExtra("position", position);
            startActivity(intent);
        });
        // The same call as pull-to-refresh, made each time the view is created.
        viewModel.fetchPosts(false);
    }
}
