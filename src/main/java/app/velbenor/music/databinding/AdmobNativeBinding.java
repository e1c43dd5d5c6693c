/*
 * Creates bindings for admob_native, either by inflating the layout or by binding a view already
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
 * View references for admob_native: its tagged root only, no views and no variables.
 */
public abstract class AdmobNativeBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count are passed up; there are no view fields.
   */
  protected AdmobNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AdmobNativeBinding>inflateInternal(inflater, R.layout.admob_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdmobNativeBinding bind(@NonNull View view) {
    return (AdmobNativeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.admob_native);
  }
}
