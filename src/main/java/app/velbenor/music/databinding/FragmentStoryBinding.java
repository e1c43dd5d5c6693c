/*
 * Holds typed references to the views of the fragment_story layout and a StoryViewModel variable,
 * and offers static inflate and bind entry points. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_story, or bind an existing view of that
 * layout. The concrete subclass supplies the views through the protected constructor and
 * implements setViewmodel.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.velbenor.music.R;
import app.velbenor.music.stories.StoryViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout loutPopular;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvFollowSome;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager2 vpStories;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected StoryViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable is
   * tracked by this binding.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, LinearLayout loutPopular, SmartRefreshLayout srl, TextView tvFollowSome,
      TextView tvUsername, ViewPager2 vpStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.loutPopular = loutPopular;
    this.srl = srl;
    this.tvFollowSome = tvFollowSome;
    this.tvUsername = tvUsername;
    this.vpStories = vpStories;
  }

  public abstract void setViewmodel(@Nullable StoryViewModel viewmodel);

  @Nullable
  public StoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_story instead of inflating a new tree.
   */
  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
