/*
 * Holds every view of the profile layout that has an id, plus the ProfileViewModel the layout
 * binds to. A subclass finds the views and passes them to the constructor, and it implements
 * setViewModel; getViewModel only reads the stored model back. inflate builds the tree from
 * R.layout.fragment_profile, while bind wraps a tree that already exists.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.ProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A profile: the user's picture, names, bio, counts, social links, the follow/edit button and the
 * pager of their videos and liked videos, bound to the ProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CoordinatorLayout clWholeLayout;

  @NonNull
  public final ImageView createAnim;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgYt;

  @NonNull
  public final LinearLayout loutAllVids;

  @NonNull
  public final LinearLayout loutLikedVids;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView userFirstLastname;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Toolbar userToolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a model is set; getViewModel returns it as it is, so callers must handle null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnFollow, CoordinatorLayout clWholeLayout, ImageView createAnim,
      ImageView imgFb, ImageView imgInsta, ImageView imgOption, ImageView imgUser, ImageView imgYt,
      LinearLayout loutAllVids, LinearLayout loutLikedVids, TextView tvBio, TextView tvFansCount,
      TextView tvFollowingCount, TextView tvFullName, TextView tvLikeCount,
      TextView userFirstLastname, TextView userName, Toolbar userToolbar, View view,
      ViewPager viewPager) {
    // The views are assigned once, in the order the constructor lists them, so a subclass must
    // pass them in exactly that order. Swapping two views of the same type would still compile but
    // would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnFollow = btnFollow;
    this.clWholeLayout = clWholeLayout;
    this.createAnim = createAnim;
    this.imgFb = imgFb;
    this.imgInsta = imgInsta;
    this.imgOption = imgOption;
    this.imgUser = imgUser;
    this.imgYt = imgYt;
    this.loutAllVids = loutAllVids;
    this.loutLikedVids = loutLikedVids;
    this.tvBio = tvBio;
    this.tvFansCount = tvFansCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvFullName = tvFullName;
    this.tvLikeCount = tvLikeCount;
    this.userFirstLastname = userFirstLastname;
    this.userName = userName;
    this.userToolbar = userToolbar;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; the parameter accepts null.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // The field is returned without copying, so callers get the same model instance the layout
    // holds.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new tree; when attachToRoot is true the tree is also
    // added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Finds the binding for an existing fragment_profile tree through the default component and
    // casts it to this type.
    return (FragmentProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
