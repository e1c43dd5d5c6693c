/*
 * Exposes the wallet layout's buy button, back image and coin text. It creates bindings for
 * activity_wallet, either by inflating the layout or by binding a view already inflated from it,
 * in both cases with the default binding component. It declares no variables.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The wallet: a back image, the coin count and the button that buys more.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCoins;

  /**
   * The three views arrive already found from the subclass's mapped array, in this order: button,
   * back image, coin text.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, ImageView imgBack, TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.imgBack = imgBack;
    this.tvCoins = tvCoins;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the new tree is returned unattached.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return (ActivityWalletBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet);
  }
}
