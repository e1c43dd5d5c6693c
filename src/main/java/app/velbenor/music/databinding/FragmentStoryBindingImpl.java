/*
 * Concrete binding for fragment_story. The static block gives each view that has an id a slot in
 * the binding array, and the public constructor lets mapBindings fill a seven-slot array. The
 * private constructor then hands slots 1 to 6 to the parent fields and keeps slot 0 as the root
 * FrameLayout. No view reads the view model here, so executeBindings only clears the dirty flags
 * and setViewmodel only stores the value.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.stories.StoryViewModel;

public class FragmentStoryBindingImpl extends FragmentStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match the index the private constructor casts; for example
        // R.id.vp_stories goes to slot 6, which becomes vpStories.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_popular, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_follow_some, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.vp_stories, 6);
    }

    /**
     * Starts as -1 so every bit counts as pending until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: the root at 0 plus the six views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag used to locate this view is cleared once it is captured; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows nothing was applied.
        if (32 == variableId) {
            setViewmodel((StoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable StoryViewModel Viewmodel) {
        // Only stores the value; since executeBindings writes nothing, no dirty bit or rebind is
        // needed for the views.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on the view model, so a rebind has nothing to set and
            // only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
