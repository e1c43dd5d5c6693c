/*
 * Lists the sounds of one music category from a list fixed at construction, one bound item per
 * sound. A tap on the row and a tap on its select button both pass the same sound to the
 * OnSoundClick given to the constructor. There is no update method, so other contents need a new
 * adapter.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemMusicBinding;
import app.velbenor.music.model.music.Musics;

import java.util.List;

/**
 * The sounds of one music category: one item_music each. A tap on a sound (or on its select
 * button) chooses it.
 */
public class MusicsListAdapter extends RecyclerView.Adapter<MusicsListAdapter.SoundHolder> {
    /**
     * This is the caller's list, and it is only read here.
     */
    private final List<Musics.SoundList> mList;
    private final OnSoundClick onSoundClick;

    public MusicsListAdapter(List<Musics.SoundList> list, OnSoundClick onSoundClick) {
        this.mList = list;
        this.onSoundClick = onSoundClick;
    }

    @NonNull
    @Override
    public SoundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMusicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_music, parent, false);
        return new SoundHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundHolder holder, int position) {
        Musics.SoundList sound = mList.get(position);
        holder.binding.setModel(sound);
        // Both click handlers capture the sound of this bind, so either tap selects the sound the
        // row shows now.
        holder.binding.getRoot().setOnClickListener(v -> onSoundClick.onSoundClick(sound));
        holder.binding.btnSelect.setOnClickListener(v -> onSoundClick.onSoundClick(sound));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnSoundClick {
        void onSoundClick(Musics.SoundList sound);
    }

    static class SoundHolder extends RecyclerView.ViewHolder {
        final ItemMusicBinding binding;

        SoundHolder(ItemMusicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
