/*
 * Concrete binding for item_ads_lay that has no variables of its own and mainly forwards to the
 * included self_native_full binding. The static block declares that include inside the root with
 * its binding at slot 1 and the id'd views at slots 2 and 3. mapBindings fills a four-slot array
 * from them. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to selfAd, and a change reported by selfAd sets bit 0x1 of the dirty flags.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.velbenor.music.R;

public class ItemAdsLayBindingImpl extends ItemAdsLayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the slot count given to mapBindings. setIncludes(0, ...) places the
        // include inside the view at slot 0, the root, with its binding landing in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"self_native_full"}
                , new int[]{1}
                , new int[]{R.layout.self_native_full});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.fb_native, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAdsLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAdsLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the included binding is watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.facebook.ads.NativeAdLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (app.velbenor.music.databinding.SelfNativeFullBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        selfAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (selfAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layout observes with the same lifecycle.
        selfAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other local field id falls through to
            // false.
            case 0 :
                return onChangeSelfAd((app.velbenor.music.databinding.SelfNativeFullBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfAd(app.velbenor.music.databinding.SelfNativeFullBinding SelfAd, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty with bit 0x1 and returns true; other field
            // ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound directly, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout as part of this pass.
        executeBindingsOn(selfAd);
    }
}
