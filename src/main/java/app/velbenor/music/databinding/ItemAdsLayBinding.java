/*
 * Exposes the views of the item_ads_lay layout: a NativeAdLayout, a LinearLayout frame and the
 * binding of an included self_native_full layout. The constructor registers the included binding
 * with setContainedBinding so that it is driven by this binding. The static inflate and bind
 * overloads create or attach the binding for R.layout.item_ads_lay, and the ones without a
 * component argument default it through DataBindingUtil.getDefaultComponent().
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

import com.facebook.ads.NativeAdLayout;

public abstract class ItemAdsLayBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdLayout fbNative;

  @NonNull
  public final LinearLayout frame;

  /**
   * The nested binding for the included layout; its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final SelfNativeFullBinding selfAd;

  protected ItemAdsLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout fbNative, LinearLayout frame, SelfNativeFullBinding selfAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbNative = fbNative;
    this.frame = frame;
    this.selfAd = selfAd;
    // Registers the included binding as contained in this one, so its rebinds are driven by this
    // parent.
    setContainedBinding(this.selfAd);
  }

  @NonNull
  public static ItemAdsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdsLayBinding>inflateInternal(inflater, R.layout.item_ads_lay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and the caller adds the root view itself.
    return ViewDataBinding.<ItemAdsLayBinding>inflateInternal(inflater, R.layout.item_ads_lay, null, false, component);
  }

  public static ItemAdsLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_ads_lay, including its included layout, instead of
    // inflating anew.
    return (ItemAdsLayBinding)bind(component, view, R.layout.item_ads_lay);
  }
}
