/*
 * Gives a typed binding for activity_slider that exposes no views. Only the root goes through the
 * base constructor, and inflate and bind both use the library's default component.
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
 * View references for activity_slider: its tagged root only, no views and no variables.
 */
public abstract class ActivitySliderBinding extends ViewDataBinding {
  /**
   * Only the base arguments are needed, since no view is exposed.
   */
  protected ActivitySliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySliderBinding>inflateInternal(inflater, R.layout.activity_slider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding the library builds, and the result is cast to this type.
   */
  public static ActivitySliderBinding bind(@NonNull View view) {
    return (ActivitySliderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_slider);
  }
}
