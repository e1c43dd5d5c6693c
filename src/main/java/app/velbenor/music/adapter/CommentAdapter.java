package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemCommentListBinding;
import app.velbenor.music.model.comment.Comment;

import java.util.ArrayList;
import java.util.List;

/** The comment sheet's list: one item_comment_list per comment. Filling it is issue 9's. */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {
    List<Comment.Data> mList = new ArrayList<>();

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_list, parent, false);
        return new CommentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        holder.binding.setComment(mList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final ItemCommentListBinding binding;

        CommentHolder(ItemCommentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
