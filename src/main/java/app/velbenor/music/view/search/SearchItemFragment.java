/*
 * Shows one results list of the search screen, choosing by the "type" argument between the users
 * list and a three-column grid of videos. The adapters and the load-more calls belong to the
 * activity's SearchActivityViewModel, so every page in the same activity works on one shared view
 * model and its data. The fragment only wires the list, turns off pull-to-refresh and sends each
 * load-more to the matching fetch.
 */
package app.velbenor.music.view.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentSearchItemBinding;
import app.velbenor.music.viewmodel.SearchActivityViewModel;

/** One page of the search screen (fragment_search_item): argument "type" 0 the users, 1 the videos. */
public class SearchItemFragment extends Fragment {
    private FragmentSearchItemBinding binding;

    /**
     * Arguments survive the fragment being recreated, unlike constructor fields; 0 picks users and
     * any other value picks videos.
     */
    public static SearchItemFragment newInstance(int type) {
        SearchItemFragment fragment = new SearchItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchActivityViewModel viewModel = ViewModelProviders.of(requireActivity()).get(SearchActivityViewModel.class);
        boolean users = requireArguments().getInt("type") == 0;
        if (!users) {
            // Users keep the layout's own layout manager; only videos get the three-column grid.
            binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        binding.recyclerview.setAdapter(users ? viewModel.userAdapter : viewModel.videosAdapter);
        binding.refreshlout.setEnableRefresh(false);
        binding.refreshlout.setOnLoadMoreListener(refreshLayout -> {
            if (users) viewModel.loadMoreUsers();
            else viewModel.loadMoreVideos();
        });
        // Both pages observe the same onLoadMoreComplete, so any finished load stops the load-more
        // indicator here. The view lifecycle owner drops the observer when the view is destroyed.
        viewModel.onLoadMoreComplete.observe(getViewLifecycleOwner(), done -> binding.refreshlout.finishLoadMore());
    }
}
