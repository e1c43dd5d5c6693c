/*
 * Gives typed access to lout_update's title, message and positive button. inflate builds the views
 * and the binding together, and bind wraps a view already inflated from lout_update, both with the
 * default binding component; LoutUpdateBindingImpl sets the three view fields once through the
 * constructor.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The update dialog: its title, message and button.
 */
public abstract class LoutUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is button, message, title, unlike the slot order in LoutUpdateBindingImpl;
   * every caller of this constructor must keep to it.
   */
  protected LoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoutUpdateBinding>inflateInternal(inflater, R.layout.lout_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutUpdateBinding bind(@NonNull View view) {
    return (LoutUpdateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_update);
  }
}
