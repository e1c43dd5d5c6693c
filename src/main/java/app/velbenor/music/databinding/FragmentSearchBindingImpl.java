/*
 * Connects the search screen's pager and list to the two adapters held by the view model. The
 * constructor maps eleven views and requests a full bind. setViewmodel marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings takes a snapshot of the flags, clears them under the
 * lock and, if either bit is set, assigns both adapters in the same pass. A null view model gives
 * both views a null adapter.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.SearchFragmentViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  /**
   * No layouts are included, so sIncludes stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to bindings indexes for views found by id, from the search row at 3 through
    // the refresh layout at 10. Indexes 0 to 2 are the tagged views: the root, the pager and the
    // list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lout_search, 3);
    sViewsWithIds.put(R.id.img_search, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.img_qr, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.lout_poster, 8);
    sViewsWithIds.put(R.id.vpIndicator, 9);
    sViewsWithIds.put(R.id.refreshlout, 10);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 marks every bit as dirty until invalidateAll sets the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 11 is the bindings array size, covering indexes 0 to 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order follows the parent constructor, not the index order. For example,
      // etSearch is bindings[5], imgQr is bindings[6] and imgSearch is bindings[4].
      super(bindingComponent, root, 0
      , (app.velbenor.music.customview.autoScrollVP.AutoScrollViewPager) bindings[1]
      , (android.widget.EditText) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (com.rd.PageIndicatorView) bindings[9]
      );
      // Clears the tags on the three tagged views: the pager, the root and the list.
      this.autoVP.setTag(null);
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.recyclerview.setTag(null);
      setRootTag(root);
      // Schedules the first bind, so both adapters are assigned even if no view model is ever set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Either flag bit being set means a rebind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the only id accepted. Any other id returns false, so the caller knows the variable is
    // not held here.
    if (32 == variableId) {
      setViewmodel((SearchFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable SearchFragmentViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 32 are notified before the rebind is requested.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are tracked, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared together with the snapshot, so a change made during binding marks a
      // new pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewmodel.autoAdapter
    app.velbenor.music.adapter.AutoViewPagerAdapter viewmodelAutoAdapter = null;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    app.velbenor.music.viewmodel.SearchFragmentViewModel viewmodel = mViewmodel;
    // viewmodel.adapter
    app.velbenor.music.adapter.ExploreHashTagAdapter viewmodelAdapter = null;

    // Both adapters are read from the same view model reference. If it is null, both stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {
        viewmodelAutoAdapter = viewmodel.autoAdapter;
        viewmodelAdapter = viewmodel.adapter;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The pager and the list are updated together, so they never show adapters from two
      // different view models.
      this.autoVP.setAdapter(viewmodelAutoAdapter);
      this.recyclerview.setAdapter(viewmodelAdapter);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
