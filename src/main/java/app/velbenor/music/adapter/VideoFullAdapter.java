package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemVideoListBinding;
import app.velbenor.music.model.videos.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's and the player's list: one item_video_list page per video. Filling it, playing
 * and the action views are the home-feed job's (issue 8).
 */
public class VideoFullAdapter extends RecyclerView.Adapter<VideoFullAdapter.VideoHolder> {
    List<Video.Data> mList = new ArrayList<>();

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_list, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.binding.setModel(mList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideoListBinding binding;

        VideoHolder(ItemVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
