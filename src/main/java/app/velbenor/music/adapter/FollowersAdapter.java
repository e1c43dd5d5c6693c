/*
 * Shows a followers or following list with paging, one bound row per user. A tap on a row passes
 * that row's Follower.Data to the OnItemClick set with setOnItemClick. updateData copies the
 * incoming list and redraws everything; loadMore appends a page to that copy and notifies only the
 * new range.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemFollowerBinding;
import app.velbenor.music.model.follower.Follower;

import java.util.ArrayList;
import java.util.List;

/** A followers/following page's list: one item_follower per user; a tap hands that user on. */
public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowerHolder> {
    /**
     * Starts empty, and from the first updateData on it is the adapter's own copy.
     */
    List<Follower.Data> mList = new ArrayList<>();
    private OnItemClick onItemClick;

    @NonNull
    @Override
    public FollowerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFollowerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_follower, parent, false);
        return new FollowerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerHolder holder, int position) {
        Follower.Data follower = mList.get(position);
        holder.binding.setFollower(follower);
        holder.binding.executePendingBindings();
        // The lambda captures this bind's follower, so the tap reports whoever is shown in the row
        // now.
        holder.binding.getRoot().setOnClickListener(v -> {
            onItemClick.onItemClick(follower);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void updateData(List<Follower.Data> list) {
        // Copying keeps later loadMore appends in the adapter's own list, so the caller's list is
        // never changed.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<Follower.Data> list) {
        // The old size is where the new page starts: with 30 users and a page of 15, positions 30
        // to 44 are reported.
        int from = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(from, list.size());
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(Follower.Data follower);
    }

    static class FollowerHolder extends RecyclerView.ViewHolder {
        final ItemFollowerBinding binding;

        FollowerHolder(ItemFollowerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
