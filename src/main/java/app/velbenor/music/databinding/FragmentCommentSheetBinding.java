/*
 * Holds final references to the comment sheet's twelve views plus a bindable view model. The
 * generated subclass passes the views to the constructor once. inflate and bind both use the
 * default data binding component and fragment_comment_sheet. getViewmodel only reads the stored
 * field, which setViewmodel is left to fill.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.CommentSheetViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The comment sheet: count, list, empty state and the new comment's box. The views come in the
 * order the Impl passes them (etComment, ivClose, imgSend, ivAt, ...).
 */
public abstract class FragmentCommentSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final RelativeLayout loutAddComment;

  @NonNull
  public final RelativeLayout loutComment;

  @NonNull
  public final RelativeLayout loutCount;

  @NonNull
  public final LinearLayout loutNoComments;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlout;

  /**
   * Not the same thing as the root parameter of inflate, which is the parent the layout is
   * inflated into.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCommentCount;

  @Bindable
  protected CommentSheetViewModel mViewmodel;

  /**
   * The arguments are positional. Three ImageViews, three RelativeLayouts and two LinearLayouts
   * share types, so swapping two of the same type still compiles but ties a field to the wrong
   * view.
   */
  protected FragmentCommentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivClose, ImageView imgSend, ImageView ivAt,
      RelativeLayout loutAddComment, RelativeLayout loutComment, RelativeLayout loutCount,
      LinearLayout loutNoComments, RecyclerView recyclerview, SmartRefreshLayout refreshlout,
      LinearLayout root, TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.imgSend = imgSend;
    this.ivAt = ivAt;
    this.loutAddComment = loutAddComment;
    this.loutComment = loutComment;
    this.loutCount = loutCount;
    this.loutNoComments = loutNoComments;
    this.recyclerview = recyclerview;
    this.refreshlout = refreshlout;
    this.root = root;
    this.tvCommentCount = tvCommentCount;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and pushed into the views.
   */
  public abstract void setViewmodel(@Nullable CommentSheetViewModel viewmodel);

  @Nullable
  public CommentSheetViewModel getViewmodel() {
    // Returns null before any model has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentCommentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through inflateInternal with the layout id; root may be null, and attachToRoot says
    // whether the result is added to it.
    return ViewDataBinding.<FragmentCommentSheetBinding>inflateInternal(inflater, R.layout.fragment_comment_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommentSheetBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_comment_sheet.
    return (FragmentCommentSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comment_sheet);
  }
}
