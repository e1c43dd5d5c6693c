/*
 * Gives typed access to the lout_popup layout, whose binding holds only its root. inflate builds
 * the views and the binding together, while bind wraps a view already inflated from lout_popup;
 * both use the default binding component.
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
 * View references for lout_popup: its tagged root only, no views and no variables.
 */
public abstract class LoutPopupBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observed fields they track; LoutPopupBindingImpl passes 0.
   */
  protected LoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoutPopupBinding>inflateInternal(inflater, R.layout.lout_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutPopupBinding bind(@NonNull View view) {
    return (LoutPopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_popup);
  }
}
