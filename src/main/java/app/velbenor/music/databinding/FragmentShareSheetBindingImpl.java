/*
 * Wires the share sheet's two rows to ShareSheetViewModel through one click handler. The
 * constructor creates two listeners numbered 1 and 2 before invalidateAll, and executeBindings
 * attaches them on the first full rebind. A click calls _internalCallbackOnClick with the
 * listener's number, which it forwards to whatever viewmodel is set at that moment. Setting a new
 * viewmodel only marks bit 0x1 and never reattaches listeners.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.viewmodel.ShareSheetViewModel;

/**
 * Binds fragment_share_sheet: loutShare (slot 1) and loutReport (slot 2), found by tag, call
 * viewmodel.setOnItemClick(1) and (2). Dirty bit 0x1 is the viewmodel, 0x2 a full rebind.
 */
public class FragmentShareSheetBindingImpl extends FragmentShareSheetBinding implements app.velbenor.music.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public FragmentShareSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentShareSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With sViewsWithIds null, the slots come from the layout's tags: slot 2 is passed as
        // loutReport and slot 1 as loutShare, matching the parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.loutReport.setTag(null);
        this.loutShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll requests a rebind, since executeBindings
        // hands them to the rows.
        mCallback1 = new app.velbenor.music.generated.callback.OnClickListener(this, 1);
        mCallback2 = new app.velbenor.music.generated.callback.OnClickListener(this, 2);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this binding uses for viewmodel, the same one setViewmodel passes to
        // notifyPropertyChanged; any other id returns false.
        if (32 == variableId) {
            setViewmodel((ShareSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ShareSheetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so a new viewmodel
            // triggers a rebind that sets no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
        // The callbacks read mViewmodel when they fire, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loutReport.setOnClickListener(mCallback2);
            this.loutShare.setOnClickListener(mCallback1);
        }
    }

    // source 1: share the post's link, source 2: report the post
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call see the same object;
        // with no viewmodel set, the click is ignored. Tapping loutReport, for example, runs
        // mCallback2, sourceId is 2, and setOnItemClick(2) is called.
        ShareSheetViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            viewmodel.setOnItemClick(sourceId);
        }
    }
}
