/*
 * Declares the view handles and bound follower for a follower row, which exposes a Lottie
 * animation view and a user container layout, plus static helpers that inflate item_follower or
 * bind an existing view. Every path reaches ViewDataBinding through inflateInternal or bind with
 * this layout. The subclass implements setFollower.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.model.follower.Follower;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemFollowerBinding extends ViewDataBinding {
  /**
   * Lottie view handed in by the subclass; the binding itself sets nothing on it.
   */
  @NonNull
  public final LottieAnimationView lottieProfile;

  @NonNull
  public final LinearLayout loutUser;

  /**
   * Written by setFollower in the subclass; getFollower returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected Follower.Data mFollower;

  protected ItemFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieProfile, LinearLayout loutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieProfile = lottieProfile;
    this.loutUser = loutUser;
  }

  public abstract void setFollower(Follower.Data follower);

  public Follower.Data getFollower() {
    return mFollower;
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters until it is added to one.
    return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, null, false, component);
  }

  public static ItemFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_follower.
    return (ItemFollowerBinding)bind(component, view, R.layout.item_follower);
  }
}
