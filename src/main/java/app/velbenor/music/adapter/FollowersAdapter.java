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

/** A followers/following page's list: one item_follower per user. Filling it is issue 11's. */
public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowerHolder> {
    List<Follower.Data> mList = new ArrayList<>();

    @NonNull
    @Override
    public FollowerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFollowerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_follower, parent, false);
        return new FollowerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerHolder holder, int position) {
        holder.binding.setFollower(mList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class FollowerHolder extends RecyclerView.ViewHolder {
        final ItemFollowerBinding binding;

        FollowerHolder(ItemFollowerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
