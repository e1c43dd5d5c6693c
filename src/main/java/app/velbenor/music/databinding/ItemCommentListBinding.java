/*
 * Declares the view handles and the bound comment for a comment list row, plus static helpers that
 * inflate item_comment_list or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and the forms without a component pass
 * DataBindingUtil's default one. The subclass supplies setComment and the actual view updates.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.model.comment.Comment;

public abstract class ItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout loutUsername;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUsername;

  /**
   * Bindable field that the subclass's setComment writes and its executeBindings reads; getComment
   * returns it as stored, possibly null.
   */
  @Bindable
  protected Comment.Data mComment;

  /**
   * Views arrive already resolved by the subclass, so these final fields are set once and never
   * reassigned.
   */
  protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgProfile, LinearLayout loutUsername, TextView tvComment,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgProfile = imgProfile;
    this.loutUsername = loutUsername;
    this.tvComment = tvComment;
    this.tvUsername = tvUsername;
  }

  public abstract void setComment(Comment.Data comment);

  public Comment.Data getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, the usual choice for list
    // rows; true adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters until it
    // is added to one.
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, null, false, component);
  }

  public static ItemCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so the view must come from item_comment_list.
    return (ItemCommentListBinding)bind(component, view, R.layout.item_comment_list);
  }
}
