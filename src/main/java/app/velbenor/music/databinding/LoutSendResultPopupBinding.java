/*
 * Gives typed access to lout_send_result_popup: its OK button, its message text and a success flag
 * that picks the result image. inflate and bind create the binding from the layout with the
 * default binding component; callers then set success, and LoutSendResultPopupBindingImpl redraws
 * the image.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The result of sending a bubble: a tick or a cross as success is true or not, the message and an
 * OK button.
 */
public abstract class LoutSendResultPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvMessage;

  /**
   * Null until setSuccess is called; LoutSendResultPopupBindingImpl shows the cancel image for
   * null, as for false.
   */
  @Bindable
  protected Boolean mSuccess;

  protected LoutSendResultPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  /**
   * Implemented in LoutSendResultPopupBindingImpl, which also marks the image for redrawing.
   */
  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  @NonNull
  public static LoutSendResultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoutSendResultPopupBinding>inflateInternal(inflater, R.layout.lout_send_result_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutSendResultPopupBinding bind(@NonNull View view) {
    return (LoutSendResultPopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_send_result_popup);
  }
}
