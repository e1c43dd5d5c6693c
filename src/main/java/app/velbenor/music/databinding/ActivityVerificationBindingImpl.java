/*
 * Binds the verification screen's views to a VerificationViewModel and two click listeners,
 * applying changes lazily through a bitmask of dirty flags. Each setter records its bit and
 * requests a rebind. executeBindings later takes and clears the mask under the instance lock and
 * touches only the views whose bits are set. The view model's isEnabled observable is registered
 * as local field 0, so its changes come back through onFieldChange and set bit 0x1. Text edits in
 * the three EditTexts and clicks on the button reach the view model through numbered callback
 * objects and the two _internalCallback methods.
 */
package app.velbenor.music.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.VerificationViewModel;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can call back into this binding with their source id.
 */
public class ActivityVerificationBindingImpl extends ActivityVerificationBinding implements app.velbenor.music.generated.callback.OnClickListener.Listener, app.velbenor.music.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lout_header, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.round_img, 9);
        sViewsWithIds.put(R.id.iv_proof, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback4;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): onCaptureClick
        flag 2 (0x4L): onAttachClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    
    public ActivityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are allocated (0 to 10): slots 0 to 6 are views found by their binding
        // tags, and slots 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single isEnabled
        // registration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag only served to locate its view in mapBindings, so it is cleared once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.velbenor.music.generated.callback.OnClickListener(this, 4);
        // The source ids fix the routing in _internalCallbackAfterTextChanged: id 1 (mCallback2)
        // passes index 0, id 2 (mCallback3) passes 1 and id 3 (mCallback4) passes 2. Click
        // callback id 4 (mCallback5) triggers requestVerify.
        mCallback3 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 2);
        mCallback4 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 3);
        mCallback2 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 1);
        // Starts with a full refresh so every view gets its first values on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only 0x10, the full-refresh bit that every mask in
                // executeBindings includes, so one pass rebinds everything; this also replaces the
                // initial value of -1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an isEnabled change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 1 and 31 are the same ids the setters pass to notifyPropertyChanged; for any
        // other id the binding is left unchanged and false is returned.
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if the supplied variable is not a
            // View.OnClickListener.
            setOnCaptureClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setOnAttachClick((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setViewModel((app.velbenor.music.viewmodel.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCaptureClick(@Nullable android.view.View.OnClickListener OnCaptureClick) {
        this.mOnCaptureClick = OnCaptureClick;
        synchronized(this) {
            // Sets bit 0x2 under the same lock that executeBindings uses to read and clear the
            // mask, so the bit cannot be lost between that read and the clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnAttachClick(@Nullable android.view.View.OnClickListener OnAttachClick) {
        this.mOnAttachClick = OnAttachClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.velbenor.music.viewmodel.VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isEnabled ObservableBoolean registered in executeBindings;
                // no other local field exists, so every other id returns false.
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the all-properties id; true tells the base class the change matters,
     * and bit 0x1 makes the next pass recompute the button's background and enabled state.
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // field id 0 means all properties changed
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
        // Copies and clears the mask in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one consistent set,
        // even if a setter runs meanwhile.
        View.OnClickListener onCaptureClick = mOnCaptureClick;
        View.OnClickListener onAttachClick = mOnAttachClick;
        VerificationViewModel viewModel = mViewModel;
        boolean viewModelIsEnabledGet = false;
        ObservableBoolean viewModelIsEnabled = null;
        Drawable roundImgButtonAndroidBackgroundAppCompatResourcesGetDrawableButtonContextViewModelIsEnabledGetBgGreyCorner6RBgAccentCorner6R = null;

        // 0x19 combines the viewModel, isEnabled and full-refresh bits. When any of them is set,
        // the observable is read and registered again, because a new view model brings a different
        // isEnabled object.
        if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isEnabled
                    if (viewModel != null) {
                        viewModelIsEnabled = viewModel.isEnabled;
                    }
                    // Registering null (no view model, or a null isEnabled) drops any earlier
                    // registration, so an old view model's flag stops triggering rebinds.
                    updateRegistration(0, viewModelIsEnabled);

                    if(viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
                    if(viewModelIsEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // read viewModel.isEnabled.get() ? @drawable/bg_grey_corner_6 : @drawable/bg_accent_corner_6
                    roundImgButtonAndroidBackgroundAppCompatResourcesGetDrawableButtonContextViewModelIsEnabledGetBgGreyCorner6RBgAccentCorner6R = AppCompatResources.getDrawable(mboundView6.getContext(), viewModelIsEnabledGet ? R.drawable.bg_grey_corner_6 : R.drawable.bg_accent_corner_6);
            }
        // 0x14 combines the onAttachClick and full-refresh bits; the listener, which may be null,
        // goes on the second TextView.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setOnClickListener(onAttachClick);
        }
        // Only the full-refresh bit reaches this block. The text watchers and the button's click
        // callback never change after construction, so they are attached once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: with isEnabled true, the button gets bg_grey_corner_6 and is enabled; with
            // false, or with no view model, it gets bg_accent_corner_6 and is disabled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, roundImgButtonAndroidBackgroundAppCompatResourcesGetDrawableButtonContextViewModelIsEnabledGetBgGreyCorner6RBgAccentCorner6R);
            this.mboundView6.setEnabled(viewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 combines the onCaptureClick and full-refresh bits; the listener goes on
            // tvAddImage, which the superclass holds.
            this.tvAddImage.setOnClickListener(onCaptureClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.velbenor.music.viewmodel.VerificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the button's callback (id 4) is the only click callback;
        // a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestVerify();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Each case reads mViewModel into a local once and skips the call when it is null. The
        // index passed is the source id minus one: for example, id 3 from the third EditText gives
        // afterTextChanged(text, 2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.velbenor.music.viewmodel.VerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterTextChanged(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.velbenor.music.viewmodel.VerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterTextChanged(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.velbenor.music.viewmodel.VerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterTextChanged(callbackArg_0, 2);
                }
                break;
            }
        }
    }

}
