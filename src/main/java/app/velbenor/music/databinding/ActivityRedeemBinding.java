/*
 * Gives a typed binding for activity_redeem that exposes no views. The class only carries the root
 * through the base constructor and offers inflate and bind, both through the library's default
 * component.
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
 * View references for activity_redeem: its tagged root only, no views and no variables.
 */
public abstract class ActivityRedeemBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, only what the base needs.
   */
  protected ActivityRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRedeemBinding>inflateInternal(inflater, R.layout.activity_redeem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding the library builds, and the result is cast to this type.
   */
  public static ActivityRedeemBinding bind(@NonNull View view) {
    return (ActivityRedeemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_redeem);
  }
}
