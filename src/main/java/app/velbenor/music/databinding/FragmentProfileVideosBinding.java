/*
 * Holds typed references to the profile videos layout's views: an empty-state container, a list
 * and a pull-to-refresh wrapper. It also holds a bindable view model slot. Callers get an instance
 * through inflate or bind, each of which passes the fragment_profile_videos layout resource to
 * ViewDataBinding. A concrete subclass supplies setViewModel. The view fields are fixed once
 * constructed, while the view model can be replaced at any time.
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
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.ProfileVideosViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProfileVideosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loutNothing;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlout;

  /**
   * Read by getViewModel and written only by a subclass, because setViewModel is abstract here. It
   * stays null until a view model is set, since the constructor never assigns it.
   */
  @Bindable
  protected ProfileVideosViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The three views are
   * stored exactly as the subclass passes them in.
   */
  protected FragmentProfileVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loutNothing, RecyclerView recyclerview, SmartRefreshLayout refreshlout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loutNothing = loutNothing;
    this.recyclerview = recyclerview;
    this.refreshlout = refreshlout;
  }

  public abstract void setViewModel(@Nullable ProfileVideosViewModel viewModel);

  @Nullable
  public ProfileVideosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as calling the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileVideosBinding>inflateInternal(inflater, R.layout.fragment_profile_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<FragmentProfileVideosBinding>inflateInternal(inflater, R.layout.fragment_profile_videos, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profile_videos layout for the cast in the overload
   * below to succeed.
   */
  public static FragmentProfileVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this layout's type.
    return (FragmentProfileVideosBinding)bind(component, view, R.layout.fragment_profile_videos);
  }
}
