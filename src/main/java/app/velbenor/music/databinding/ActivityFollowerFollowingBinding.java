/*
 * Binding base for the follower/following layout, holding its seven views: back button, header,
 * type row, two tab labels, ViewPager and outer layout. It also holds a FollowerFollowingViewModel
 * variable. A subclass must implement setViewmodel; getViewmodel returns whatever was last stored,
 * or null before that. The inflate overloads end in inflateInternal with
 * R.layout.activity_follower_following. The bind overloads cast the result of the library bind for
 * the same layout, and both families supply the default binding component when none is given.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.FollowerFollowingViewModel;

public abstract class ActivityFollowerFollowingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout loutHeader;

  @NonNull
  public final LinearLayout loutType;

  @NonNull
  public final TextView tvUsers;

  @NonNull
  public final TextView tvVids;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout wholeLayout;

  @Bindable
  protected FollowerFollowingViewModel mViewmodel;

  protected ActivityFollowerFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout loutHeader, LinearLayout loutType,
      TextView tvUsers, TextView tvVids, ViewPager viewPager, LinearLayout wholeLayout) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.loutHeader = loutHeader;
    this.loutType = loutType;
    this.tvUsers = tvUsers;
    this.tvVids = tvVids;
    this.viewPager = viewPager;
    this.wholeLayout = wholeLayout;
  }

  public abstract void setViewmodel(@Nullable FollowerFollowingViewModel viewmodel);

  @Nullable
  public FollowerFollowingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overload lets the caller pass an explicit binding component, which may be
    // null.
    return inflateInternal(inflater, R.layout.activity_follower_following, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation with no parent, so layout params from a container are not applied.
    return inflateInternal(inflater, R.layout.activity_follower_following, null, false, bindingComponent);
  }

  public static ActivityFollowerFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowerFollowingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_follower_following.
    return (ActivityFollowerFollowingBinding)bind(bindingComponent, view, R.layout.activity_follower_following);
  }
}
