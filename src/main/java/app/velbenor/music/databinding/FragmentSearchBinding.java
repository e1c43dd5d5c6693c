/*
 * Gives typed access to the search screen's views: an auto-scrolling pager with a page indicator,
 * a search text field and icons, a poster container, a search row, a list, and refresh and scroll
 * wrappers. It also holds a bindable SearchFragmentViewModel. The inflate and bind overloads
 * resolve fragment_search through ViewDataBinding, using the default component when none is given.
 * A subclass implements setViewmodel to store the model and trigger the adapter rebind.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.customview.autoScrollVP.AutoScrollViewPager;
import app.velbenor.music.viewmodel.SearchFragmentViewModel;

import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollViewPager autoVP;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout loutPoster;

  @NonNull
  public final LinearLayout loutSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PageIndicatorView vpIndicator;

  /**
   * Set by the subclass's setViewmodel and read by getViewmodel. It is null until assigned.
   */
  @Bindable
  protected SearchFragmentViewModel mViewmodel;

  /**
   * Each of the ten views is stored once from the matching argument. The subclass decides which
   * inflated view is passed for each one.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollViewPager autoVP, EditText etSearch, ImageView imgQr, ImageView imgSearch,
      RelativeLayout loutPoster, LinearLayout loutSearch, RecyclerView recyclerview,
      SmartRefreshLayout refreshlout, NestedScrollView scrollView, PageIndicatorView vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoVP = autoVP;
    this.etSearch = etSearch;
    this.imgQr = imgQr;
    this.imgSearch = imgSearch;
    this.loutPoster = loutPoster;
    this.loutSearch = loutSearch;
    this.recyclerview = recyclerview;
    this.refreshlout = refreshlout;
    this.scrollView = scrollView;
    this.vpIndicator = vpIndicator;
  }

  public abstract void setViewmodel(@Nullable SearchFragmentViewModel viewmodel);

  @Nullable
  public SearchFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters. attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this layout's type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
