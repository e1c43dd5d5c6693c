/*
 * Gives lout_info_msg a binding type with no view fields, created by inflating the layout or by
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
 * View references for lout_info_msg: its tagged root only, no views and no variables.
 */
public abstract class LoutInfoMsgBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed fields.
   */
  protected LoutInfoMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoutInfoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates lout_info_msg with the default component.
    return ViewDataBinding.<LoutInfoMsgBinding>inflateInternal(inflater, R.layout.lout_info_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutInfoMsgBinding bind(@NonNull View view) {
    // The cast holds only for a lout_info_msg root.
    return (LoutInfoMsgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_info_msg);
  }
}
