/*
 * Exposes the tab strip and the custom pager of activity_main, plus a slot for a MainViewModel.
 * inflate and bind create the binding through the data binding library's default component. A
 * subclass fills the view fields in the protected constructor and implements setViewModel, which
 * decides how the model is stored and applied.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.customview.CustomViewPager;
import app.velbenor.music.viewmodel.MainViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * The main screen: the tabs and the pager of the main pages; the loading overlay follows the
 * MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLout;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The two views arrive already found and cast by a subclass. They are kept as final fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLout = tabLout;
    this.viewPager = viewPager;
  }

  /**
   * A subclass defines how a new or null model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
