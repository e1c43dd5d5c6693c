/*
 * Gives typed access to the back ImageView and the RecyclerView of activity_player. inflate
 * creates the views and the binding in one step, while bind wraps views already inflated from that
 * layout. Both use the default component and leave finding the views to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;

/**
 * The video player screen: a back image and the list of videos.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The views are assigned once here. As final fields, they stay fixed for the binding's life.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding the library builds, and the result is cast to this type.
   */
  public static ActivityPlayerBinding bind(@NonNull View view) {
    return (ActivityPlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_player);
  }
}
