/*
 * Binds the main activity layout to a MainViewModel, keeping one RelativeLayout's visibility in
 * step with the view model's observable loading visibility. It also forwards invalidation,
 * lifecycle and rebinding to an included progress layout binding. The constructor maps the view
 * tree into six slots, takes the views and the included binding by index, then calls invalidateAll
 * so the first pass runs. Setting the view model, or a change in the observed ObservableInt, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits
 * under the lock and applies the value.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.velbenor.music.R;
import app.velbenor.music.customview.CustomViewPager;
import app.velbenor.music.viewmodel.MainViewModel;

import com.google.android.material.tabs.TabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LayoutProgressBinding mboundView11;
    /**
     * Bit values: 1 means loadingVisibility changed, 2 means the view model was replaced, 4 means
     * invalidateAll. It is only read or written inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        // Six slots: 0 to 2 are tagged views in the layout, 3 is the included layout's binding,
        // and 4 and 5 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3, which
        // the constructor casts to LayoutProgressBinding.
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{3}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 4 goes to the
        // view pager and slot 5 to the tab layout.
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tabLout, 5);
    }


    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, id 0, that executeBindings
        // registers for loadingVisibility.
        super(bindingComponent, root, 1, (TabLayout) bindings[5], (CustomViewPager) bindings[4]);

        mDirtyFlags = -1L;

        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the mapping used to find this view, so the view does not keep it after
        // binding.
        mboundView0.setTag(null);

        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);

        mboundView11 = (LayoutProgressBinding) bindings[3];

        // Registers the included binding as contained by this one; its own bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(mboundView11);

        mboundView2 = (RelativeLayout) bindings[2];
        mboundView2.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assigns rather than ORs. Bit 4 alone is enough, because executeBindings tests
            // the mask 7 and reloads everything when any of those bits is set.
            mDirtyFlags = 4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or its
        // views would stay stale.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Work pending in the included binding also counts, because this binding's pass runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {


        boolean variableSet = true;
        // 31 is the viewModel variable id, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // taken.
        if (31 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle as this
        // one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 is ever registered, in executeBindings, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {

        // ObservableInt reports a change to its value with the field id _all. Returning true makes
        // the library schedule a rebind, and any other id is ignored.
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ObservableInt viewModelLoadingVisibility = null;
        MainViewModel viewModel = mViewModel;
        long pendingFlags = dirtyFlags & 7;
        // 0 equals View.VISIBLE, so a null view model or a null field leaves mboundView2 visible.
        int loadingVisibility = 0;

        if (pendingFlags != 0) {

            if (viewModel != null) {
                viewModelLoadingVisibility = viewModel.loadingVisibility;
            }
            // Moves the listener in slot 0 to the current ObservableInt, or drops it when that is
            // null, so replacing the view model also moves the observation.
            updateRegistration(0, viewModelLoadingVisibility);

            if (viewModelLoadingVisibility != null) {
                loadingVisibility = viewModelLoadingVisibility.get();
            }
        }

        if (pendingFlags != 0) {

            // For example, if loadingVisibility holds View.GONE (8), mboundView2 is hidden and
            // leaves no space in the layout.
            mboundView2.setVisibility(loadingVisibility);
        }

        executeBindingsOn(mboundView11);
    }

}
