/*
 * Gives typed access to the tile_image layout, whose binding holds only its root. inflate builds
 * the views and the binding together, and bind wraps a view already inflated from tile_image; both
 * use the default binding component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * View references for tile_image: its tagged root only, no views and no variables.
 */
public abstract class TileImageBinding extends ViewDataBinding {
  /**
   * TileImageBindingImpl passes 0 observed fields, since nothing is watched.
   */
  protected TileImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TileImageBinding>inflateInternal(inflater, R.layout.tile_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TileImageBinding bind(@NonNull View view) {
    return (TileImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tile_image);
  }
}
