/*
 * Builds the follower/following screen's binding by handing the views that mapBindings found to
 * the superclass. It tracks pending work in mDirtyFlags under the object's own lock. Setting the
 * viewmodel marks its bit, announces the change and asks for a rebind, yet executeBindings writes
 * nothing to any view and only clears the flags.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.FollowerFollowingViewModel;

/**
 * Binds activity_follower_following: the root is wholeLayout and the other views are found by id.
 * The viewmodel is held for the screen; no view reads it. Dirty bit 0x1 is the viewmodel, 0x2 a
 * full rebind.
 */
public class ActivityFollowerFollowingBindingImpl extends ActivityFollowerFollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.lout_type, 3);
        sViewsWithIds.put(R.id.tv_users, 4);
        sViewsWithIds.put(R.id.tv_vids, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    private long mDirtyFlags = -1L;

    public ActivityFollowerFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus the six id'd views above, which matches the slots 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFollowerFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order rather than in slot order, so
        // img_back (2) comes first and the root (0) comes last. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag, which mapBindings has already read, and then setRootTag lets the
        // root point back to this binding.
        this.wholeLayout.setTag(null);
        setRootTag(root);
        // Starts with every bit pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind covers whatever bit was pending before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the viewmodel or a full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this binding uses for the viewmodel, the same one setViewmodel reports. Any
        // other id returns false so the caller knows the variable is not in this layout.
        if (32 == variableId) {
            setViewmodel((FollowerFollowingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FollowerFollowingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the new viewmodel before the rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which leaves hasPendingBindings false until
            // the next setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
