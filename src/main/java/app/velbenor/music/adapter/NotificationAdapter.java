/*
 * Shows the notifications page as a read-only list, one bound row per notification. updateData
 * replaces the whole list and redraws it; no row reacts to taps.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemNotificationBinding;
import app.velbenor.music.model.notification.Notification;

import java.util.ArrayList;
import java.util.List;

/** The notifications page's list: one item_notification per notification. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    /**
     * Starts empty so that a list with no data shows no rows; after updateData it is the caller's
     * list itself.
     */
    private List<Notification.Data> mList = new ArrayList<>();

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false);
        return new NotificationHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        holder.binding.setNotification(mList.get(position));
        // Applies the binding at once, so a recycled row does not briefly show the previous
        // notification.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void updateData(List<Notification.Data> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class NotificationHolder extends RecyclerView.ViewHolder {
        final ItemNotificationBinding binding;

        NotificationHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
