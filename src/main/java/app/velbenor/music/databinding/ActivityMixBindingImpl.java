/*
 * Concrete binding for activity_mix that only locates views: 32 child views are found by id into a
 * 33-slot array whose slot 0 is the root ConstraintLayout. Those views are then passed to the base
 * constructor in the order it declares. Both variable setters only store their value, without
 * marking dirty bits or requesting a rebind. No observable field is registered, and
 * executeBindings only clears the dirty flags.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.velbenor.music.R;
import app.velbenor.music.customview.progressbar.SegmentedProgressBar;
import app.velbenor.music.utils.PortraitFrameLayout;
import app.velbenor.music.viewmodelfactory.MixViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

public class ActivityMixBindingImpl extends ActivityMixBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * After construction, only invalidateAll sets this, using bit 4, and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;

    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Each id maps to a slot from 1 to 32. Changing a slot number requires changing the
        // matching cast in the private constructor, or the wrong view is handed to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.llCameraOptions, 6);
        sViewsWithIds.put(R.id.ivFlip, 7);
        sViewsWithIds.put(R.id.tvFlip, 8);
        sViewsWithIds.put(R.id.ivSpeed, 9);
        sViewsWithIds.put(R.id.tvSpeed, 10);
        sViewsWithIds.put(R.id.ivBeauty, 11);
        sViewsWithIds.put(R.id.tvBeauty, 12);
        sViewsWithIds.put(R.id.ivFilters, 13);
        sViewsWithIds.put(R.id.tvFilters, 14);
        sViewsWithIds.put(R.id.ivTimer, 15);
        sViewsWithIds.put(R.id.tvTimer, 16);
        sViewsWithIds.put(R.id.ivFlash, 17);
        sViewsWithIds.put(R.id.tvFlash, 18);
        sViewsWithIds.put(R.id.rgSpeed, 19);
        sViewsWithIds.put(R.id.rb03x, 20);
        sViewsWithIds.put(R.id.rb05x, 21);
        sViewsWithIds.put(R.id.rb1x, 22);
        sViewsWithIds.put(R.id.rb2x, 23);
        sViewsWithIds.put(R.id.rb3x, 24);
        sViewsWithIds.put(R.id.lottie, 25);
        sViewsWithIds.put(R.id.rtl1, 26);
        sViewsWithIds.put(R.id.btn_capture, 27);
        sViewsWithIds.put(R.id.ivEffect, 28);
        sViewsWithIds.put(R.id.tvEffect, 29);
        sViewsWithIds.put(R.id.viewIndicator, 30);
        sViewsWithIds.put(R.id.tvGapCounter, 31);
        sViewsWithIds.put(R.id.ivDone, 32);
    }


    public ActivityMixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root in slot 0 plus the 32 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));

    }

    private ActivityMixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which fits onFieldChange
        // always returning false. For example, slot 27, the btn_capture view, becomes the first
        // view argument and ends up in btnCapture.
        super(bindingComponent, root, 0, (ImageView) bindings[27], (PortraitFrameLayout) bindings[1],
                (CardView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[32],
                (ImageView) bindings[28], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[7],
                (ImageView) bindings[9], (ImageView) bindings[15], (LinearLayout) bindings[6],
                (LottieAnimationView) bindings[25], (PlayerView) bindings[2], (SegmentedProgressBar) bindings[4],
                (RadioButton) bindings[20], (RadioButton) bindings[21], (RadioButton) bindings[22],
                (RadioButton) bindings[23], (RadioButton) bindings[24], (RadioGroup) bindings[19],
                (RelativeLayout) bindings[26], (TextView) bindings[12], (TextView) bindings[29],
                (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[31],
                (TextView) bindings[10], (TextView) bindings[16], (View) bindings[30]);

        // All bits are set until the invalidateAll call below narrows them to 4.
        mDirtyFlags = -1L;

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // executeBindings does not test which bit is set, so this value only makes
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // There is no included binding, so only this object's flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {


        boolean variableSet = true;
        // 18 and 31 are the variable ids for onClickFlash and viewModel. Any other id returns
        // false so the caller knows the value was not applied.
        if (18 == variableId) {
            setOnClickFlash((View.OnClickListener) variable);
        } else if (31 == variableId) {
            setViewModel((MixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickFlash(@Nullable View.OnClickListener OnClickFlash) {

        // Only stores the listener, without notifying or rebinding, so a later change of listener
        // updates no view by itself.
        this.mOnClickFlash = OnClickFlash;
    }

    @Override
    public void setViewModel(@Nullable MixViewModel ViewModel) {

        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        // No observable is ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false again. No view is written in this
            // pass.
            mDirtyFlags = 0L;
        }

    }

}
