/*
 * Creates bindings for dailog_loader, either by inflating the layout or by binding a view already
 * inflated from it. Both paths use the default binding component.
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
 * View references for dailog_loader, the loading dialog: its tagged root only, no views and no
 * variables.
 */
public abstract class DailogLoaderBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count go to ViewDataBinding.
   */
  protected DailogLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DailogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root.
    return ViewDataBinding.<DailogLoaderBinding>inflateInternal(inflater, R.layout.dailog_loader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DailogLoaderBinding bind(@NonNull View view) {
    return (DailogLoaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dailog_loader);
  }
}
