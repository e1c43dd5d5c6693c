/*
 * Shows a profile's posts with paging, one bound cell per video. A tap passes the adapter's whole
 * list and the tapped position to the OnVideoClick set with setOnVideoClick, so the receiver can
 * open playback from that post. updateData copies the incoming list, and loadMore appends to that
 * copy.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemVidProfileListBinding;
import app.velbenor.music.model.videos.Video;

import java.util.ArrayList;
import java.util.List;

/** A profile page's grid of posts: one item_vid_profile_list each; a tap hands on the list and the position. */
public class ProfileVideosAdapter extends RecyclerView.Adapter<ProfileVideosAdapter.VideoHolder> {
    /**
     * Kept as an ArrayList because the click callback hands this very object on as an ArrayList.
     */
    private ArrayList<Video.Data> mList = new ArrayList<>();
    private OnVideoClick onVideoClick;

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVidProfileListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_vid_profile_list, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.binding.setModel(mList.get(position));
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(v -> {
            // Passes the live list, not a copy, so later loadMore pages also appear in the
            // receiver's list. The position is read at tap time and can be
            // RecyclerView.NO_POSITION (-1) during a removal.
            onVideoClick.onVideoClick(mList, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void updateData(List<Video.Data> list) {
        // Copying keeps the caller's list untouched when loadMore appends.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<Video.Data> list) {
        // The old size is the first new index: with 12 posts and a page of 12, positions 12 to 23
        // are reported.
        int from = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(from, list.size());
    }

    public void setOnVideoClick(OnVideoClick onVideoClick) {
        this.onVideoClick = onVideoClick;
    }

    public interface OnVideoClick {
        void onVideoClick(ArrayList<Video.Data> list, int position);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVidProfileListBinding binding;

        VideoHolder(ItemVidProfileListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
