/*
 * Binds an upload sheet layout to a PreviewViewModel: it shows the view model's position counter
 * as "N/175" in one text view and passes every after-text-changed event of the description editor
 * to the view model. Setters and observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates just the
 * views they cover. The position observable is registered again on every pass, so replacing the
 * view model moves the listener to the new observable. The text watcher is installed only on a
 * full invalidation, which the constructor triggers once.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

public class ItemUploadSheetBindingImpl extends ItemUploadSheetBinding implements app.velbenor.music.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array for views with an id but no binding
     * expression; slots 0 to 2 hold the root and the two views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lout_head, 3);
        sViewsWithIds.put(R.id.tv_comment_count, 4);
        sViewsWithIds.put(R.id.imgPremium, 5);
        sViewsWithIds.put(R.id.iv_thumb, 6);
        sViewsWithIds.put(R.id.tvCategory, 7);
        sViewsWithIds.put(R.id.btn_publish, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // AfterTextChanged callback
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback24;
    // General variables.
    private long mDirtyFlags = -1L;

    public ItemUploadSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUploadSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which executeBindings
        // uses for viewModel.position.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (app.velbenor.music.customview.socialView.SocialEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags left on the expression views once mapBindings has located them.
        this.edtDes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 is the full-refresh bit; executeBindings
                // treats it as covering both the position text (mask 0x7) and the text watcher
                // (0x4).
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
        // 31 is the id of the viewModel variable; any other id is rejected by returning false.
        if (31 == variableId) {
            setViewModel((app.velbenor.music.viewmodel.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velbenor.music.viewmodel.PreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; notifyPropertyChanged then tells this binding's
            // observers before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the position observable registered in executeBindings.
            case 0 :
                return onChangeViewModelPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableInt ViewModelPosition, int fieldId) {
        // Only the catch-all field id marks the position dirty with bit 0x1; any other id returns
        // false and schedules nothing.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositionGetInt0175 = null;
        app.velbenor.music.viewmodel.PreviewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPosition = null;

        // Any of the three bits recomputes the counter: position 42 gives "42/175", and a null
        // view model or null position gives "0/175".
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.position;
                }
                // Registering null when there is no view model drops the listener on any previous
                // position observable.
                updateRegistration(0, viewModelPosition);

                // read viewModel.position.get(), 0 when there is no position
                viewModelPositionGetInt0175 = ((viewModelPosition != null ? viewModelPosition.get() : 0) + ("/175"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text-changed hook is set; the before, on-change and inverse listeners
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback24, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPositionGetInt0175);
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velbenor.music.viewmodel.PreviewViewModel viewModel = mViewModel;

        // The view model is read when the event fires, so text changes made before setViewModel,
        // or after it is set to null, are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDescriptionTextChanged(callbackArg_0);
        }
    }
}
