/*
 * Builds the share link for a post and reacts to the sheet's item clicks. newInstance stores the
 * post as a Serializable argument. onActivityCreated loads it into ShareSheetViewModel, derives
 * shareUrl from Const.ITEM_BASE_URL plus the video path, and binds the view model to the layout.
 * Clicks come back through onItemClick, whose observer either starts a share or swaps this sheet
 * for a ReportSheetFragment; other item values do nothing.
 */
package app.velbenor.music.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentShareSheetBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.Const;
import app.velbenor.music.viewmodel.ShareSheetViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A post's share sheet: item 1 shares the post's link through the system chooser, item 2 opens the
 * report sheet for the post. Open with
 * {@code ShareSheetFragment.newInstance(video).show(fragmentManager, tag)}.
 */
public class ShareSheetFragment extends BottomSheetDialogFragment {
    private static final String ARG_VIDEO = "video";
    FragmentShareSheetBinding binding;
    ShareSheetViewModel viewModel;

    public static ShareSheetFragment newInstance(Video.Data video) {
        ShareSheetFragment fragment = new ShareSheetFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIDEO, video);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new ShareSheetViewModel()).createFor()).get(ShareSheetViewModel.class);
        viewModel.video = (Video.Data) requireArguments().getSerializable(ARG_VIDEO);
        // This is plain concatenation with no separator added, so any slash between base and path
        // must already be in one of the two parts.
        viewModel.shareUrl = Const.ITEM_BASE_URL + viewModel.video.getPostVideo();
        binding.setViewmodel(viewModel);
        viewModel.onItemClick.observe(getViewLifecycleOwner(), item -> {
            if (item == 1) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // A text/plain type with EXTRA_TEXT offers the link to any app that accepts shared
                // text, and the chooser lets the user pick one each time.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, viewModel.shareUrl);
                startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
                dismiss();
            } else if (item == 2) {
                // The manager is read before dismiss(), while this sheet still has one. The report
                // sheet is shown on that manager, so its lifetime is not tied to this sheet's.
                FragmentManager fragmentManager = getParentFragmentManager();
                dismiss();
                ReportSheetFragment.newInstance(1, viewModel.video.getPostId()).show(fragmentManager, ReportSheetFragment.class.getSimpleName());
            }
        });
    }
}
