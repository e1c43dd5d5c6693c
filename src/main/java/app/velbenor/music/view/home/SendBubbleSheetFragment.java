/*
 * Takes a post, lets the user enter a coin amount, and hands the request to StoryViewModel.
 * newInstance stores the post as a Serializable argument. onActivityCreated reads it back and
 * wires the send button, which passes the creator's user id and the typed amount. The getCoinSend
 * result reaches showResult, which opens the result dialog on the activity and then closes this
 * sheet.
 */
package app.velbenor.music.view.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.databinding.LoutSendBubbleBinding;
import app.velbenor.music.databinding.LoutSendResultPopupBinding;
import app.velbenor.music.model.user.RestResponse;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.stories.StoryViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sends the chosen number of coins (a bubble) to the post's creator through
 * StoryViewModel.sendBubble, then shows the server's answer in lout_send_result_popup. Open with
 * {@code SendBubbleSheetFragment.newInstance(video).show(fragmentManager, tag)}.
 */
public class SendBubbleSheetFragment extends BottomSheetDialogFragment {
    private static final String ARG_VIDEO = "video";
    LoutSendBubbleBinding binding;
    StoryViewModel viewModel;

    public static SendBubbleSheetFragment newInstance(Video.Data video) {
        SendBubbleSheetFragment fragment = new SendBubbleSheetFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIDEO, video);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.lout_send_bubble, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new StoryViewModel()).createFor()).get(StoryViewModel.class);
        Video.Data video = (Video.Data) requireArguments().getSerializable(ARG_VIDEO);
        // The amount goes out as trimmed text with no check in this class, so an empty field is
        // passed on as an empty string.
        binding.btnSend.setOnClickListener(v -> viewModel.sendBubble(video.getUserId(), binding.etCoin.getText().toString().trim()));
        viewModel.getCoinSend().observe(getViewLifecycleOwner(), this::showResult);
    }

    private void showResult(RestResponse response) {
        // The dialog is built on the activity, not on this sheet, so it stays on screen after
        // dismiss() below removes the sheet.
        Dialog dialog = new Dialog(requireActivity());
        LoutSendResultPopupBinding popup = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.lout_send_result_popup, null, false);
        popup.setSuccess(response.getStatus());
        popup.tvMessage.setText(response.getMessage());
        popup.btnOk.setOnClickListener(v -> dialog.dismiss());
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(popup.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the popup layout's own shape visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        // The sheet closes after every result, whether it succeeded or failed.
        dismiss();
    }
}
