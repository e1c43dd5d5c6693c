/*
 * Shows user search results with paging, one row per user, filled by setting views directly rather
 * than through binding variables. updateData replaces the list and loadMore appends to it. A tap
 * opens FetchUserActivity for that user, passing the user id as the "userid" extra.
 */
package app.velbenor.music.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemSearchUserBinding;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.BindingAdapters;
import app.velbenor.music.view.search.FetchUserActivity;

import java.util.ArrayList;
import java.util.List;

/** The users found by a search: one item_search_user each; a tap opens the user's profile. */
public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.UserHolder> {
    /**
     * After updateData this is the caller's own list, so loadMore appends to that list too.
     */
    private List<User.Data> mList = new ArrayList<>();

    public void updateData(List<User.Data> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void loadMore(List<User.Data> list) {
        // The old size is where the new page starts: 20 users plus 20 more report positions 20 to
        // 39.
        int from = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(from, list.size());
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_user, parent, false);
        return new UserHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        User.Data user = mList.get(position);
        // The handle is shown with an "@" in front of it, so a user name of "sam" reads "@sam".
        holder.binding.tvUsername.setText("@" + user.getUserName());
        holder.binding.tvFullName.setText(user.getFullName());
        // Loads the avatar through the shared binding helper, since no binding variable is set for
        // this row.
        BindingAdapters.loadProfileImage(holder.binding.imgUser, user.getUserProfile());
        // The click lambda captures this bind's user, so the profile opened is the one the row
        // shows now.
        holder.binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), FetchUserActivity.class).putExtra("userid", user.getUserId())));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final ItemSearchUserBinding binding;

        UserHolder(ItemSearchUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
