/*
 * Exposes the views of the item_coin_plans layout, which are a buy Button, a LinearLayout and a
 * title TextView, together with a SkuDetails plan variable from the billing client library.
 * setPlan is abstract, so the implementing class decides how the plan reaches the views, while
 * getPlan returns whatever was last stored. The static inflate and bind overloads create or attach
 * the binding for R.layout.item_coin_plans, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

import com.android.billingclient.api.SkuDetails;

public abstract class ItemCoinPlansBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout loutCoin;

  @NonNull
  public final TextView planTitle;

  /**
   * Holds the plan for getPlan; it stays null until setPlan is called.
   */
  @Bindable
  protected SkuDetails mPlan;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the implementing class chooses it.
   */
  protected ItemCoinPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, LinearLayout loutCoin, TextView planTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.loutCoin = loutCoin;
    this.planTitle = planTitle;
  }

  public abstract void setPlan(@Nullable SkuDetails plan);

  @Nullable
  public SkuDetails getPlan() {
    return mPlan;
  }

  @NonNull
  public static ItemCoinPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinPlansBinding>inflateInternal(inflater, R.layout.item_coin_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemCoinPlansBinding>inflateInternal(inflater, R.layout.item_coin_plans, null, false, component);
  }

  public static ItemCoinPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_coin_plans instead of inflating a new tree.
    return (ItemCoinPlansBinding)bind(component, view, R.layout.item_coin_plans);
  }
}
