/*
 * Holds the toast layout's message text and a bindable Boolean status. It creates bindings for
 * custom_toast by inflating the layout or by binding a view already inflated from it, with the
 * default binding component. The subclass implements setStatus, and getStatus returns whatever
 * value was last stored, null until one is set.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The purchase result toast: its message, and a tick or a cross as status is true or not.
 */
public abstract class CustomToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToastMessage;

  /**
   * This is a boxed Boolean, so null is a valid value as well as true and false.
   */
  @Bindable
  protected Boolean mStatus;

  /**
   * The message view arrives already found from the subclass's mapped array.
   */
  protected CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToastMessage = tvToastMessage;
  }

  public abstract void setStatus(@Nullable Boolean status);

  @Nullable
  public Boolean getStatus() {
    return mStatus;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomToastBinding>inflateInternal(inflater, R.layout.custom_toast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomToastBinding bind(@NonNull View view) {
    return (CustomToastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_toast);
  }
}
