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
 * The sounds of one music category: one item_music each. Favourites, playing and choosing a sound
 * are the music job's (issue 12).
 */
public class MusicsListAdapter extends RecyclerView.Adapter<MusicsListAdapter.SoundHolder> {
    private final List<Musics.SoundList> mList;

    public MusicsListAdapter(List<Musics.SoundList> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public SoundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMusicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_music, parent, false);
        return new SoundHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundHolder holder, int position) {
        holder.binding.setModel(mList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class SoundHolder extends RecyclerView.ViewHolder {
        final ItemMusicBinding binding;

        SoundHolder(ItemMusicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
