package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemSearchVideosBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

/** The videos found by a search: one item_search_videos (the cover) each. */
public class SearchVideosAdapter extends RecyclerView.Adapter<SearchVideosAdapter.VideoHolder> {
    private List<Video.Data> mList = new ArrayList<>();

    public void updateData(List<Video.Data> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void loadMore(List<Video.Data> list) {
        int from = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(from, list.size());
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchVideosBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_videos, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        BindingAdapters.loadImage(holder.binding.imgThumb, mList.get(position).getPostImage());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemSearchVideosBinding binding;

        VideoHolder(ItemSearchVideosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
