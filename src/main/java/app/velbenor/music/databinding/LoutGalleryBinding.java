/*
 * Gives lout_gallery a binding type without view fields, created by inflating the layout or by
 * binding an existing root.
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
 * View references for lout_gallery: its tagged root only, no views and no variables.
 */
public abstract class LoutGalleryBinding extends ViewDataBinding {
  /**
   * 0 observed fields are passed up.
   */
  protected LoutGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates lout_gallery with the default component.
    return ViewDataBinding.<LoutGalleryBinding>inflateInternal(inflater, R.layout.lout_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutGalleryBinding bind(@NonNull View view) {
    // The view must be a lout_gallery root for the cast to succeed.
    return (LoutGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_gallery);
  }
}
