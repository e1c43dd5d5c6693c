/*
 * Gives fb_native_full's binding type its two entry points, inflating a new view or binding an
 * existing one, both through the default data binding component.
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
 * View references for fb_native_full: its tagged root only, no views and no variables.
 */
public abstract class FbNativeFullBinding extends ViewDataBinding {
  protected FbNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FbNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // sized by it.
    return ViewDataBinding.<FbNativeFullBinding>inflateInternal(inflater, R.layout.fb_native_full, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FbNativeFullBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fb_native_full.
    return (FbNativeFullBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fb_native_full);
  }
}
