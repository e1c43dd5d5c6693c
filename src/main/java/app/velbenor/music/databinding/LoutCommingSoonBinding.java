/*
 * Gives lout_comming_soon a binding type with no view fields, built either by inflating the layout
 * or by binding an inflated root.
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
 * View references for lout_comming_soon: its tagged root only, no views and no variables.
 */
public abstract class LoutCommingSoonBinding extends ViewDataBinding {
  /**
   * The subclass passes 0, because nothing is observed.
   */
  protected LoutCommingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoutCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default component and returns its binding.
    return ViewDataBinding.<LoutCommingSoonBinding>inflateInternal(inflater, R.layout.lout_comming_soon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutCommingSoonBinding bind(@NonNull View view) {
    // The cast succeeds only for a lout_comming_soon root.
    return (LoutCommingSoonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_comming_soon);
  }
}
