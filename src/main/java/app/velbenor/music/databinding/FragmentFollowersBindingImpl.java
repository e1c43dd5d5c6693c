/*
 * Connects the fragment_followers layout to a FragmentFollowersViewModel whose only bound value is
 * its adapter field, which is set on the RecyclerView. Two dirty bits drive the updates: 0x1 after
 * setViewmodel and 0x2 after invalidateAll. Either bit makes executeBindings read
 * viewmodel.adapter and apply it. The adapter is a plain field, so reassigning it on the view
 * model shows in the view only after the next setViewmodel or invalidateAll.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

public class FragmentFollowersBindingImpl extends FragmentFollowersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are found by view id. Slots 0 and 1 are the tagged views, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.refreshlout, 2);
        sViewsWithIds.put(R.id.lout_nothing, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentFollowersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are registered, which is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.recyclerview.setTag(null);
        this.wholeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2, which mask 0x3 in executeBindings picks up.
                mDirtyFlags = 0x2L;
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
        // 32 is the viewmodel variable id. Any other id returns false and is not stored.
        if (32 == variableId) {
            setViewmodel((app.velbenor.music.viewmodel.FragmentFollowersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.velbenor.music.viewmodel.FragmentFollowersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velbenor.music.adapter.FollowersAdapter viewmodelAdapter = null;
        app.velbenor.music.viewmodel.FragmentFollowersViewModel viewmodel = mViewmodel;

        // Mask 0x3 matches either bit. With a null view model, viewmodelAdapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting null here detaches the previous adapter from the list.
            this.recyclerview.setAdapter(viewmodelAdapter);
        }
    }
}
