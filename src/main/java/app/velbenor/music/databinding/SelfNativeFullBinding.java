/*
 * Gives typed access to the self_native_full layout, whose binding holds only its root. inflate
 * builds the views and the binding together, while bind wraps a view already inflated from
 * self_native_full; both use the default binding component.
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
 * View references for self_native_full: its tagged root only, no views and no variables.
 */
public abstract class SelfNativeFullBinding extends ViewDataBinding {
  /**
   * SelfNativeFullBindingImpl passes 0 observed fields, as the layout watches none.
   */
  protected SelfNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelfNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelfNativeFullBinding>inflateInternal(inflater, R.layout.self_native_full, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelfNativeFullBinding bind(@NonNull View view) {
    return (SelfNativeFullBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.self_native_full);
  }
}
