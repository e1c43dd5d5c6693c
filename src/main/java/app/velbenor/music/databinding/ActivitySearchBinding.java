/*
 * Exposes the search EditText, the back ImageView, the TabLayout and the ViewPager of
 * activity_search. inflate creates the layout and the binding together, and bind wraps views
 * already inflated from that layout. Both go through the default component, and a subclass hands
 * the found views to the protected constructor.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.velbenor.music.R;

import com.google.android.material.tabs.TabLayout;

/**
 * The search screen: a back image, the search box, and the users and videos pages with their tabs.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views are set once here and stay fixed, since the fields are final.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBack, TabLayout tabLout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.tabLout = tabLout;
    this.viewPager = viewPager;
  }

  /**
   * inflateInternal inflates activity_search and returns its binding. root and attachToRoot decide
   * where the views go.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding the library builds, and the result is cast to this type.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
