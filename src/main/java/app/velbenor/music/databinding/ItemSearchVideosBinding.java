/*
 * Holds the thumbnail view of one video result and creates the binding from item_search_videos,
 * either by inflating it or by binding an existing view.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * One video of the search results: its thumbnail.
 */
public abstract class ItemSearchVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  /**
   * The local field count passed in is 0, because the layout observes nothing.
   */
  protected ItemSearchVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  @NonNull
  public static ItemSearchVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default component and returns its binding.
    return ViewDataBinding.<ItemSearchVideosBinding>inflateInternal(inflater, R.layout.item_search_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchVideosBinding bind(@NonNull View view) {
    // The view must be an inflated item_search_videos root for the cast to succeed.
    return (ItemSearchVideosBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_videos);
  }
}
