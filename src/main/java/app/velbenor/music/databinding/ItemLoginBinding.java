/*
 * Gives typed access to item_login's Facebook and Google buttons and holds the two click listeners
 * the layout binds to them. A caller inflates or binds the layout and sets each listener; the
 * concrete subclass marks that listener dirty and requests a rebind, after which the button
 * carries it. The getters return the last listener set, or null.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The login sheet: a Google and a Facebook button, each calling its listener.
 */
public abstract class ItemLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  /**
   * Either listener may stay null; both are Bindable, so each setter announces its change under
   * its own variable id.
   */
  @Bindable
  protected View.OnClickListener mOnFacebookClick;

  @Bindable
  protected View.OnClickListener mOnGoogleClick;

  /**
   * Buttons arrive Facebook first, then Google.
   */
  protected ItemLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFacebook, Button btnGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
  }

  public abstract void setOnFacebookClick(@Nullable View.OnClickListener onFacebookClick);

  @Nullable
  public View.OnClickListener getOnFacebookClick() {
    return mOnFacebookClick;
  }

  public abstract void setOnGoogleClick(@Nullable View.OnClickListener onGoogleClick);

  @Nullable
  public View.OnClickListener getOnGoogleClick() {
    return mOnGoogleClick;
  }

  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLoginBinding>inflateInternal(inflater, R.layout.item_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLoginBinding bind(@NonNull View view) {
    return (ItemLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_login);
  }
}
