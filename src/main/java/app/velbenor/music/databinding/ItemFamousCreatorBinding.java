/*
 * Declares the view handles and bound video model for a creator row holding a follow button, a
 * video player view and a user name text, along with static helpers that inflate
 * item_famous_creator or bind an existing view. The non-deprecated helpers forward to the
 * deprecated ones with DataBindingUtil's default component. setModel is left to the subclass that
 * writes the views.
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
import app.velbenor.music.model.videos.Video;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ItemFamousCreatorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  /**
   * Player view exposed so callers can attach a player; nothing in the binding writes to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView userName;

  /**
   * Written by setModel in the subclass and read by executeBindings and getModel.
   */
  @Bindable
  protected Video.Data mModel;

  protected ItemFamousCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, PlayerView playerView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.playerView = playerView;
    this.userName = userName;
  }

  public abstract void setModel(Video.Data model);

  public Video.Data getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFamousCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, the common case for
    // list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamousCreatorBinding>inflateInternal(inflater, R.layout.item_famous_creator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamousCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is neither attached nor given layout parameters.
    return ViewDataBinding.<ItemFamousCreatorBinding>inflateInternal(inflater, R.layout.item_famous_creator, null, false, component);
  }

  public static ItemFamousCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamousCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_famous_creator, since the result is cast to this type.
    return (ItemFamousCreatorBinding)bind(component, view, R.layout.item_famous_creator);
  }
}
