/*
 * Holds the upload sheet's views: the publish button, description editor, premium icon, thumbnail,
 * header, category text and comment count. It also holds the bindable PreviewViewModel that a
 * subclass sets and the layout reads. Inflate and bind both use the default component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.customview.socialView.SocialEditText;
import app.velbenor.music.viewmodel.PreviewViewModel;

/**
 * The upload sheet of the preview: description with its counter, thumbnail, category and the
 * publish button, bound to the PreviewViewModel.
 */
public abstract class ItemUploadSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final SocialEditText edtDes;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout loutHead;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommentCount;

  @Bindable
  protected PreviewViewModel mViewModel;

  /**
   * The seven views arrive in this parameter order, and a subclass must pass its casts in the same
   * order.
   */
  protected ItemUploadSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPublish, SocialEditText edtDes, ImageView imgPremium, ImageView ivThumb,
      RelativeLayout loutHead, TextView tvCategory, TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.edtDes = edtDes;
    this.imgPremium = imgPremium;
    this.ivThumb = ivThumb;
    this.loutHead = loutHead;
    this.tvCategory = tvCategory;
    this.tvCommentCount = tvCommentCount;
  }

  /**
   * Each subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

  @Nullable
  public PreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUploadSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_upload_sheet with the default component.
    return ViewDataBinding.<ItemUploadSheetBinding>inflateInternal(inflater, R.layout.item_upload_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUploadSheetBinding bind(@NonNull View view) {
    // The view must be an item_upload_sheet root for the cast to succeed.
    return (ItemUploadSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_upload_sheet);
  }
}
