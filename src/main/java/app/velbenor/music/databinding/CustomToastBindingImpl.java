/*
 * Binds custom_toast. mapBindings fills a three-slot array with the root LinearLayout at 0, the
 * status image at 1 and tv_toast_message at 2. setStatus, called directly or through setVariable,
 * stores the value, marks it dirty and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock and, if any are set, picks the drawable and sets it on the image.
 * The message text is not bound here.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * Binds custom_toast: the status image (slot 1, found by tag) shows ic_round_check when status is
 * true and ic_round_cancel otherwise (null too). Dirty bit 0x1 is status, 0x2 a full rebind.
 */
public class CustomToastBindingImpl extends CustomToastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the message has an id; the status image has none, so it is absent from this map.
        sViewsWithIds.put(R.id.tv_toast_message, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * -1 until invalidateAll sets 0x2 in the constructor, so the first pass sets the image even if
     * status was never set.
     */
    private long mDirtyFlags = -1L;

    public CustomToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the image to be recomputed from the current status on the next
                // pass.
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
        // 27 is the same id that setStatus notifies; any other id is refused with false.
        if (27 == variableId) {
            // The cast throws ClassCastException if variable is not a Boolean.
            setStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.Boolean Status) {
        this.mStatus = Status;
        synchronized(this) {
            // The OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on id 27 that the value changed, then schedules a pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setStatus that arrives mid-pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean status = mStatus;
        boolean statusUnboxed = false;
        android.graphics.drawable.Drawable statusImage = null;

        // Example: after setStatus(null) the flags are 0x1, safeUnbox gives false and the image
        // becomes ic_round_cancel. setStatus(true) gives ic_round_check instead.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(status)
                statusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(status);
                // read status ? @drawable/ic_round_check : @drawable/ic_round_cancel
                statusImage = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                        statusUnboxed ? R.drawable.ic_round_check : R.drawable.ic_round_cancel);
        }
        // With neither bit set, the image is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, statusImage);
        }
    }
}
