/*
 * Shows popular creators as cards, each bound to a Video.Data whose post supplies the card's
 * content. Each card has a PlayerView, set up once per created holder so that it shows no controls
 * and a transparent shutter. The follow button hands the card's creator to the OnFollowClick set
 * with setOnFollowClick. The list comes in only through updateData, which replaces it whole.
 */
package app.velbenor.music.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemFamousCreatorBinding;
import app.velbenor.music.model.videos.Video;

import java.util.ArrayList;
import java.util.List;

/** The popular creators of the empty Following page: one item_famous_creator card per creator. */
public class FamousCreatorAdapter extends RecyclerView.Adapter<FamousCreatorAdapter.CreatorHolder> {
    private List<Video.Data> mList = new ArrayList<>();
    private OnFollowClick onFollowClick;

    public interface OnFollowClick {
        void onFollowClick(Video.Data creator);
    }

    @NonNull
    @Override
    public CreatorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFamousCreatorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_famous_creator, parent, false);
        // No video plays in the card: the creator's post image behind the player view shows through.
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        // Without the controller, a tap on the card does not bring up playback controls over the
        // image.
        binding.playerView.setUseController(false);
        return new CreatorHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CreatorHolder holder, int position) {
        Video.Data creator = mList.get(position);
        holder.binding.setModel(creator);
        // Applies the new model at once and not on the next frame. A recycled card therefore does
        // not briefly show the previous creator.
        holder.binding.executePendingBindings();
        // The lambda captures this bind's creator, so a tap reports the creator now in the card.
        // Following itself and any change to the card are left to the listener.
        holder.binding.btnFollow.setOnClickListener(v -> {
            onFollowClick.onFollowClick(creator);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnFollowClick(OnFollowClick onFollowClick) {
        this.onFollowClick = onFollowClick;
    }

    public void updateData(List<Video.Data> list) {
        // Keeps the caller's list, not a copy, and redraws every card.
        mList = list;
        notifyDataSetChanged();
    }

    static class CreatorHolder extends RecyclerView.ViewHolder {
        final ItemFamousCreatorBinding binding;

        CreatorHolder(ItemFamousCreatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
