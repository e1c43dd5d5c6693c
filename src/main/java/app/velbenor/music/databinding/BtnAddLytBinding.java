/*
 * Creates bindings for btn_add_lyt, either by inflating the layout or by binding a view already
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
 * View references for btn_add_lyt: its tagged root only, no views and no variables.
 */
public abstract class BtnAddLytBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count go to ViewDataBinding.
   */
  protected BtnAddLytBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BtnAddLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the new tree is returned unattached.
    return ViewDataBinding.<BtnAddLytBinding>inflateInternal(inflater, R.layout.btn_add_lyt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BtnAddLytBinding bind(@NonNull View view) {
    return (BtnAddLytBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.btn_add_lyt);
  }
}
