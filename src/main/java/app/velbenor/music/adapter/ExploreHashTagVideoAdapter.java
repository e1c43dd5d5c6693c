/*
 * Lists one hashtag's videos from a list fixed at construction, with one bound item per video.
 * There is no update method, so new contents need a new adapter. A tap reports only the item's
 * adapter position; the owner maps that position back to a video and its row.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemHashtagVideoBinding;
import app.velbenor.music.model.videos.Video;

import java.util.List;

/** The videos of one explore hashtag row: one item_hashtag_video each; a tap reports its position. */
public class ExploreHashTagVideoAdapter extends RecyclerView.Adapter<ExploreHashTagVideoAdapter.VideoHolder> {
    /**
     * The list passed in is shared with its Explore row and is only read here.
     */
    private final List<Video.Data> mList;
    private final OnItemClick onItemClick;

    public ExploreHashTagVideoAdapter(List<Video.Data> list, OnItemClick onItemClick) {
        this.mList = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHashtagVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hashtag_video, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.binding.setModel(mList.get(position));
        // The position is read when tapped, not captured at bind, so it stays right after the item
        // moves. It can be RecyclerView.NO_POSITION (-1) while the item is being removed.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick.onItemClick(holder.getAdapterPosition()));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemHashtagVideoBinding binding;

        VideoHolder(ItemHashtagVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
