/*
 * Connects the fragment_for_u layout to a ForUViewModel. The isEmpty observable switches
 * loutPopular and refreshlout between shown and hidden, and the adapter field is set on the
 * RecyclerView. Bits in mDirtyFlags record the cause: 0x1 for an isEmpty change, 0x2 for a new
 * view model and 0x4 for invalidateAll. executeBindings takes and clears the bits, then updates
 * only the views whose mask matches.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

public class FragmentForUBindingImpl extends FragmentForUBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 8 are filled by id lookup. Slots 0 to 3 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_follow_some, 6);
        sViewsWithIds.put(R.id.dsv, 7);
        sViewsWithIds.put(R.id.tvGoToTop, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentForUBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForUBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 tracks viewmodel.isEmpty through updateRegistration.
        super(bindingComponent, root, 1
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.loutPopular.setTag(null);
        this.recyclerview.setTag(null);
        this.refreshlout.setTag(null);
        this.swipeHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which both masks 0x7 and 0x6 include, so a full
                // invalidate refreshes both visibilities and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, the viewmodel variable, is accepted. Other ids return false.
        if (32 == variableId) {
            setViewmodel((app.velbenor.music.viewmodel.ForUViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.velbenor.music.viewmodel.ForUViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model re-reads isEmpty and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isEmpty registration. Any other slot returns false and requests no
                // rebind.
                return onChangeViewmodelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEmpty(androidx.databinding.ObservableBoolean ViewmodelIsEmpty, int fieldId) {
        // Only a whole-object notification marks isEmpty dirty. Other field ids leave the flags
        // unchanged.
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsEmptyLoutPopularAndroidVisibilityViewmodelIsEmptyInt8Int0 = 0;
        // With no view model, isEmpty stays false, so loutPopular is hidden and refreshlout shown.
        boolean viewmodelIsEmpty = false;
        int viewmodelIsEmptyRefreshloutAndroidVisibilityViewmodelIsEmptyInt8Int0 = 0;
        androidx.databinding.ObservableBoolean viewmodelIsEmpty1 = null;
        app.velbenor.music.adapter.VideoFullAdapter viewmodelAdapter = null;
        app.velbenor.music.viewmodel.ForUViewModel viewmodel = mViewmodel;

        // Mask 0x7 matches any bit, so isEmpty is read again even when only the view model
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isEmpty
                    viewmodelIsEmpty1 = viewmodel.isEmpty;
                }
                // Moves listener slot 0 to the current isEmpty observable. A null value drops the
                // old registration.
                updateRegistration(0, viewmodelIsEmpty1);


                if (viewmodelIsEmpty1 != null) {
                    // read viewmodel.isEmpty.get()
                    viewmodelIsEmpty = viewmodelIsEmpty1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewmodel.isEmpty ? View.VISIBLE : View.GONE
            viewmodelIsEmptyLoutPopularAndroidVisibilityViewmodelIsEmptyInt8Int0 = ((viewmodelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewmodel.isEmpty ? View.GONE : View.VISIBLE
            viewmodelIsEmptyRefreshloutAndroidVisibilityViewmodelIsEmptyInt8Int0 = ((viewmodelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Mask 0x6 skips the adapter on an isEmpty-only change (bit 0x1), so that change
            // leaves the list's adapter as it is.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isEmpty true gives VISIBLE for loutPopular and GONE for refreshlout,
            // and false gives the reverse.
            this.loutPopular.setVisibility(viewmodelIsEmptyLoutPopularAndroidVisibilityViewmodelIsEmptyInt8Int0);
            this.refreshlout.setVisibility(viewmodelIsEmptyRefreshloutAndroidVisibilityViewmodelIsEmptyInt8Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model sets a null adapter, which detaches the previous one.
            this.recyclerview.setAdapter(viewmodelAdapter);
        }
    }
}
