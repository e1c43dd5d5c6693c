/*
 * Shows the explore page as a list of hashtag rows, each holding its own nested
 * ExploreHashTagVideoAdapter of that hashtag's videos. A tap in a nested list is passed up as one
 * OnVideoItemClicked call. That call carries the row's position, the video's position, a copy of
 * the row's videos and the hashtag name. updateData replaces the rows, and loadMore appends a page
 * and notifies only the new range.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemSearchHashListBinding;
import app.velbenor.music.model.Explore;
import app.velbenor.music.model.videos.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The explore page's hashtag rows: one item_search_hash_list per hashtag, its videos in an
 * ExploreHashTagVideoAdapter. A tapped video is reported with its row, position, the row's videos
 * and the hashtag.
 */
public class ExploreHashTagAdapter extends RecyclerView.Adapter<ExploreHashTagAdapter.HashTagHolder> {
    private List<Explore.Data> mList = new ArrayList<>();
    private OnVideoItemClicked onVideoItemClicked;

    public void setOnVideoItemClicked(OnVideoItemClicked onVideoItemClicked) {
        this.onVideoItemClicked = onVideoItemClicked;
    }

    /**
     * Returns the live list rather than a copy. Changes made through it are not notified to the
     * RecyclerView.
     */
    public List<Explore.Data> getData() {
        return mList;
    }

    public void updateData(List<Explore.Data> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void loadMore(List<Explore.Data> list) {
        // The old size is where the new page starts: with 10 rows and a page of 5, positions 10 to
        // 14 are inserted.
        int from = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(from, list.size());
    }

    @NonNull
    @Override
    public HashTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchHashListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_hash_list, parent, false);
        return new HashTagHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HashTagHolder holder, int position) {
        Explore.Data explore = mList.get(position);
        holder.binding.setExplore(explore);
        // A new inner adapter is built on every bind. A recycled row therefore never keeps the
        // previous hashtag's videos, and each click lambda captures the explore object of this
        // bind.
        holder.binding.setAdapter(new ExploreHashTagVideoAdapter(explore.getHashTagVideos(), videoPosition -> {
            // The row position is read at tap time because the bound position can be stale. The
            // videos are copied into a new ArrayList so the receiver gets a list of its own and
            // not the row's model list.
            onVideoItemClicked.onVideoItemClicked(holder.getAdapterPosition(), videoPosition,
                    new ArrayList<>(explore.getHashTagVideos()), explore.getHashTagName());
        }));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnVideoItemClicked {
        void onVideoItemClicked(int parentPosition, int position, ArrayList<Video.Data> videoList, String tag);
    }

    static class HashTagHolder extends RecyclerView.ViewHolder {
        final ItemSearchHashListBinding binding;

        HashTagHolder(ItemSearchHashListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
