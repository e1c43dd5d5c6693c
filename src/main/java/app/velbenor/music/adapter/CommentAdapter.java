/*
 * Shows a comment sheet's comments with paging and single-item removal. updateData replaces the
 * whole list, loadMore appends a page and notifies only the new range, and remove drops one
 * comment with a removal animation. Each bound row compares the signed-in user id with the
 * comment's author id to decide whether its delete icon is shown. A tap on that icon passes the
 * comment to the OnDeleteClick set with setOnDeleteClick.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemCommentListBinding;
import app.velbenor.music.model.comment.Comment;
import app.velbenor.music.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment sheet's list: one item_comment_list per comment; the signed-in user's own comments
 * show img_delete, which reports the comment to the delete listener.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {
    /**
     * After updateData this is the caller's list itself, so loadMore and remove change that
     * caller's list as well.
     */
    List<Comment.Data> mList = new ArrayList<>();
    private OnDeleteClick onDeleteClick;

    public void setOnDeleteClick(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public void updateData(List<Comment.Data> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void loadMore(List<Comment.Data> list) {
        // The old size is the first new index: with 20 comments and a page of 10, the range
        // reported is positions 20 to 29.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void remove(Comment.Data comment) {
        // Looks the comment up with equals. A comment that is not in the list gives -1 and is
        // ignored, so removing the same comment twice does nothing the second time.
        int position = mList.indexOf(comment);
        if (position >= 0) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_list, parent, false);
        return new CommentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Comment.Data comment = mList.get(position);
        holder.binding.setComment(comment);
        // An empty USER_ID means no one is signed in. Checking it first keeps a comment with an
        // empty author id from matching and showing the icon.
        boolean own = !Global.USER_ID.isEmpty() && Global.USER_ID.equals(comment.getUserId());
        holder.binding.imgDelete.setVisibility(own ? View.VISIBLE : View.GONE);
        // The listener is set on every row, but a row whose icon is GONE cannot receive the tap.
        holder.binding.imgDelete.setOnClickListener(v -> {
            onDeleteClick.onDeleteClick(comment);
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnDeleteClick {
        void onDeleteClick(Comment.Data comment);
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final ItemCommentListBinding binding;

        CommentHolder(ItemCommentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
