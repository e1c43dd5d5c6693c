/*
 * Concrete binding for the video shoot layout, which has no binding expressions. The constructor
 * maps 37 view slots, hands every located view except the root to the superclass and clears the
 * root's tag. The two variable setters only store their values, no observable is registered, and
 * executeBindings merely clears the dirty mask, so setting a variable never changes a view. The
 * dirty bit serves only so that hasPendingBindings reports true until the first pass.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * Implements no callback interfaces because no listener in this layout is wired through binding.
 */
public class ActivityVideoShootBindingImpl extends ActivityVideoShootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivSound, 5);
        sViewsWithIds.put(R.id.tvSound, 6);
        sViewsWithIds.put(R.id.llCameraOptions, 7);
        sViewsWithIds.put(R.id.ivFlip, 8);
        sViewsWithIds.put(R.id.tvFlip, 9);
        sViewsWithIds.put(R.id.ivSpeed, 10);
        sViewsWithIds.put(R.id.tvSpeed, 11);
        sViewsWithIds.put(R.id.ivBeauty, 12);
        sViewsWithIds.put(R.id.tvBeauty, 13);
        sViewsWithIds.put(R.id.ivFilters, 14);
        sViewsWithIds.put(R.id.tvFilters, 15);
        sViewsWithIds.put(R.id.ivTimer, 16);
        sViewsWithIds.put(R.id.tvTimer, 17);
        sViewsWithIds.put(R.id.ivFlash, 18);
        sViewsWithIds.put(R.id.tvFlash, 19);
        sViewsWithIds.put(R.id.rgSpeed, 20);
        sViewsWithIds.put(R.id.rb03x, 21);
        sViewsWithIds.put(R.id.rb05x, 22);
        sViewsWithIds.put(R.id.rb1x, 23);
        sViewsWithIds.put(R.id.rb2x, 24);
        sViewsWithIds.put(R.id.rb3x, 25);
        sViewsWithIds.put(R.id.lottie, 26);
        sViewsWithIds.put(R.id.rtl1, 27);
        sViewsWithIds.put(R.id.btn_capture, 28);
        sViewsWithIds.put(R.id.ivEffect, 29);
        sViewsWithIds.put(R.id.tvEffect, 30);
        sViewsWithIds.put(R.id.ivUpload, 31);
        sViewsWithIds.put(R.id.tvUpload, 32);
        sViewsWithIds.put(R.id.durationPicker, 33);
        sViewsWithIds.put(R.id.viewIndicator, 34);
        sViewsWithIds.put(R.id.tvGapCounter, 35);
        sViewsWithIds.put(R.id.ivDone, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): onClick_flash
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    
    public ActivityVideoShootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus the 36 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityVideoShootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is ever registered, which matches the empty
        // onFieldChange switch. The remaining arguments reorder the slots into the superclass
        // constructor's parameter order; for example, slot 28 (btn_capture) becomes btnCapture.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (app.velbenor.music.utils.PortraitFrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (app.velbenor.music.utils.DurationPicker) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (app.velbenor.music.customview.progressbar.SegmentedProgressBar) bindings[3]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[34]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit from the flag mapping; executeBindings does nothing
                // with it except zero the mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the initial or invalidateAll bit can make this true, because neither setter
            // touches the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 31 select the two variables; any other id returns false and changes nothing.
        if (18 == variableId) {
            setOnClickFlash((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setViewModel((app.velbenor.music.viewmodel.VideoShootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickFlash(@Nullable android.view.View.OnClickListener OnClickFlash) {
        // Stores the listener only: no dirty bit is set, no notifyPropertyChanged call is made and
        // no rebind is requested, so the views stay as they were while getOnClickFlash returns the
        // new value.
        this.mOnClickFlash = OnClickFlash;
    }
    @Override
    public void setViewModel(@Nullable app.velbenor.music.viewmodel.VideoShootViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero local fields no observable change can arrive, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the lock that invalidateAll uses; since there are no views to
        // update, a pass just turns hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
