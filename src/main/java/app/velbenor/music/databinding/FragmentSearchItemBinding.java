/*
 * Gives typed access to the two id-bearing views of fragment_search_item, a RecyclerView and the
 * SmartRefreshLayout around it, and offers two ways to get that access: inflate builds the layout
 * and its binding together, while bind attaches to a view already built from the same layout.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One page of search results (users or videos): the list in a refresh layout.
 */
public abstract class FragmentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlout;

  /**
   * Subclasses hand in the views they found, in this order; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected FragmentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshlout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshlout = refreshlout;
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchItemBinding>inflateInternal(inflater, R.layout.fragment_search_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchItemBinding bind(@NonNull View view) {
    return (FragmentSearchItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_item);
  }
}
