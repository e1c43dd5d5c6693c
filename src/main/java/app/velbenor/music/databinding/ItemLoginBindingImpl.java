/*
 * Attaches the two login listeners to their buttons with separate dirty bits, so changing one
 * listener does not reset the other button. Each setter stores its listener, ORs in its bit,
 * notifies under its variable id and requests a rebind. executeBindings copies and clears the
 * flags under the lock and tests each button against its own mask, which includes the full-rebind
 * bit 0x4 set by invalidateAll.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_login: the Facebook button (slot 1) and the Google button (slot 2), both found by
 * tag, get their listeners. Dirty bit 0x1 is onFacebookClick, 0x2 onGoogleClick, 0x4 a full
 * rebind.
 */
public class ItemLoginBindingImpl extends ItemLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from layout tags: slot 1 is the Facebook button and slot 2 the Google button,
        // in the parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.btnFacebook.setTag(null);
        this.btnGoogle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 and 20 are the variable ids of onFacebookClick and onGoogleClick, the same values the
        // setters pass to notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setOnFacebookClick((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setOnGoogleClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnFacebookClick(@Nullable android.view.View.OnClickListener OnFacebookClick) {
        this.mOnFacebookClick = OnFacebookClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setOnGoogleClick(@Nullable android.view.View.OnClickListener OnGoogleClick) {
        this.mOnGoogleClick = OnGoogleClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onFacebookClick = mOnFacebookClick;
        android.view.View.OnClickListener onGoogleClick = mOnGoogleClick;

        // 0x5 is Facebook's bit 0x1 plus the full-rebind bit 0x4. After setOnGoogleClick alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the Facebook button keeps its listener, while 0x2 &
        // 0x6 = 2 rebinds Google.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed straight to setOnClickListener.
            this.btnFacebook.setOnClickListener(onFacebookClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnGoogle.setOnClickListener(onGoogleClick);
        }
    }
}
