/*
 * Binding base for the fetch-user layout, exposing its root RelativeLayout as loutMain. Every
 * inflate overload ends in inflateInternal with R.layout.activity_fetch_user, and both bind
 * overloads end in the library bind with the same layout. The overloads without a component fill
 * one in from DataBindingUtil.getDefaultComponent().
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

public abstract class ActivityFetchUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loutMain;

  protected ActivityFetchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loutMain = loutMain;
  }

  @NonNull
  public static ActivityFetchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFetchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_fetch_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFetchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFetchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
    return inflateInternal(inflater, R.layout.activity_fetch_user, null, false, bindingComponent);
  }

  public static ActivityFetchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetchUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_fetch_user.
    return (ActivityFetchUserBinding)bind(bindingComponent, view, R.layout.activity_fetch_user);
  }
}
