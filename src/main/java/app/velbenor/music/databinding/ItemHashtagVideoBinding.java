/*
 * Gives typed access to item_hashtag_video's thumbnail ImageView and holds the Video.Data the row
 * shows. Callers inflate or bind the layout and call setModel; the concrete subclass then loads
 * the model's post image into imgThumb on its next rebind. getModel returns the last model set, or
 * null.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.model.videos.Video;

/**
 * One video of an explore hashtag row: its thumbnail.
 */
public abstract class ItemHashtagVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  /**
   * Bindable, so changes are announced through notifyPropertyChanged under the model's variable
   * id.
   */
  @Bindable
  protected Video.Data mModel;

  protected ItemHashtagVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  public abstract void setModel(@Nullable Video.Data model);

  @Nullable
  public Video.Data getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHashtagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHashtagVideoBinding>inflateInternal(inflater, R.layout.item_hashtag_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHashtagVideoBinding bind(@NonNull View view) {
    return (ItemHashtagVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hashtag_video);
  }
}
