/*
 * Gives typed access to lout_send_bubble's coin field and send button. inflate builds the views
 * and the binding together, while bind wraps a view already inflated from that layout; both use
 * the default binding component, and the two view fields are set once in the constructor.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The send-bubble sheet: the number of coins and the send button.
 */
public abstract class LoutSendBubbleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etCoin;

  /**
   * LoutSendBubbleBindingImpl passes the button and edit text from slots 1 and 2, with 0 observed
   * fields.
   */
  protected LoutSendBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etCoin = etCoin;
  }

  @NonNull
  public static LoutSendBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoutSendBubbleBinding>inflateInternal(inflater, R.layout.lout_send_bubble, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutSendBubbleBinding bind(@NonNull View view) {
    return (LoutSendBubbleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_send_bubble);
  }
}
