/*
 * Receives the post as a serialized argument and keeps its comment state in a view model scoped to
 * the sheet. The first pass through onActivityCreated copies the post id and comment count into
 * the view model and loads the first page; later passes reuse what is already there. Clicks are
 * forwarded to the view model, and its LiveData results come back through observers tied to the
 * view's lifecycle.
 */
package app.velbenor.music.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentCommentSheetBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.viewmodel.CommentSheetViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A post's comments: the list from the server (pull up for more), the count, a new comment sent
 * with img_send, and the signed-in user's own comments deleted with img_delete.
 * Open with {@code CommentSheetFragment.newInstance(video).show(fragmentManager, tag)}.
 */
public class CommentSheetFragment extends BottomSheetDialogFragment {
    private static final String ARG_VIDEO = "video";
    FragmentCommentSheetBinding binding;
    CommentSheetViewModel viewModel;

    public static CommentSheetFragment newInstance(Video.Data video) {
        CommentSheetFragment fragment = new CommentSheetFragment();
        Bundle args = new Bundle();
        // Video.Data goes through putSerializable, so it must stay Serializable for this to
        // compile.
        args.putSerializable(ARG_VIDEO, video);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // get returns the model already held for this fragment when one exists, so after a
        // rotation the loaded list and count are kept.
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new CommentSheetViewModel()).createFor()).get(CommentSheetViewModel.class);
        Video.Data video = (Video.Data) requireArguments().getSerializable(ARG_VIDEO);
        // postId is null only on a fresh model; checking it stops a rebuild from resetting the
        // count and loading page one again.
        if (viewModel.postId == null) {
            viewModel.postId = video.getPostId();
            viewModel.commentCount.set(video.getPostCommentsCount());
            // false asks for the first page; the load-more listener makes the same call with true.
            viewModel.fetchComments(false);
        }
        binding.setViewmodel(viewModel);
        initListeners();
        initObserve();
    }

    private void initListeners() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ivAt.setOnClickListener(v -> binding.etComment.getText().insert(binding.etComment.getSelectionStart(), "@"));
        binding.imgSend.setOnClickListener(v -> viewModel.addComment());
        binding.refreshlout.setOnLoadMoreListener(refreshLayout -> viewModel.fetchComments(true));
        viewModel.adapter.setOnDeleteClick(comment -> viewModel.deleteComment(comment));
    }

    private void initObserve() {
        // These observers are bound to the view's lifecycle, so a recreated view does not stack a
        // second set.
        viewModel.onLoadMoreComplete.observe(getViewLifecycleOwner(), done -> binding.refreshlout.finishLoadMore());
        viewModel.addCommentApi.observe(getViewLifecycleOwner(), response -> {
            if (Boolean.TRUE.equals(response.getStatus())) {
                // The text is cleared only on success, so a rejected comment stays in the box to
                // be sent again.
                binding.etComment.setText("");
            } else {
                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.deleteCommentApi.observe(getViewLifecycleOwner(), response -> {
            if (!Boolean.TRUE.equals(response.getStatus())) {
                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
