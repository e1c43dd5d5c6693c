/*
 * Puts the coin purchase view model's adapter onto the sheet's list whenever a rebind runs.
 * Pending work is tracked as bits in mDirtyFlags: setViewmodel adds 0x1 and invalidateAll replaces
 * everything with 0x2. executeBindings then takes a snapshot of the flags, clears them under the
 * lock and applies the adapter if either bit was set. A null view model leaves the list with a
 * null adapter.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.viewmodel.CoinPurchaseViewModel;

public class FragmentPurchaseCoinSheetBindingImpl extends FragmentPurchaseCoinSheetBinding {

  /**
   * Both tables are null because this layout has no included layouts and no views found by id
   * alone. mapBindings therefore finds views only through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 marks every bit as dirty. The constructor's invalidateAll then resets the flags
   * to exactly 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPurchaseCoinSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 2 is the size of the bindings array: index 0 is the root LinearLayout and index 1 is the
      // list.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentPurchaseCoinSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      // Clears the binding tags after the views have been mapped.
      this.mboundView0.setTag(null);
      this.recyclerview.setTag(null);
      setRootTag(root);
      // Schedules a first full bind, so the adapter is assigned even if setViewmodel is never
      // called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit alone.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, either 0x1 or 0x2, means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the only variable id this binding accepts. Any other id returns false, so the caller
    // knows the variable does not belong here.
    if (32 == variableId) {
      setViewmodel((CoinPurchaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CoinPurchaseViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 32 are told about the change before the rebind is scheduled.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together under the lock. A change made while bindings run
      // then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel.adapter
    app.velbenor.music.adapter.CoinPlansAdapter viewmodelAdapter = null;
    // viewmodel
    app.velbenor.music.viewmodel.CoinPurchaseViewModel viewmodel = mViewmodel;

    // 0x3 covers both a view model change and a full invalidate. For example, after invalidateAll
    // the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the adapter is read again.
    if ((dirtyFlags & 0x3L) != 0) {
      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {
        viewmodelAdapter = viewmodel.adapter;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // If the view model is null, viewmodelAdapter stays null and the list's adapter is cleared.
      this.recyclerview.setAdapter(viewmodelAdapter);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
