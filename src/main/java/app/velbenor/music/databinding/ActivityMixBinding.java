/*
 * Declares typed handles for the views of the activity_mix layout, each kept in a final public
 * field that the constructor sets once. It also holds two bindable variables, a MixViewModel and a
 * flash click listener. Their getters live here, while their setters are abstract and supplied by
 * the concrete binding. Every static inflate and bind method passes R.layout.activity_mix to
 * ViewDataBinding, uses DataBindingUtil's default component when none is given, and casts the
 * result to this type.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.customview.progressbar.SegmentedProgressBar;
import app.velbenor.music.utils.PortraitFrameLayout;
import app.velbenor.music.viewmodelfactory.MixViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityMixBinding extends ViewDataBinding {

    /**
     * A bindable variable that is read through getOnClickFlash. Only the concrete setter writes
     * it.
     */
    @Bindable
    protected View.OnClickListener mOnClickFlash;

    /**
     * Holds the last view model given to setViewModel and stays null until one is set.
     */
    @Bindable
    protected MixViewModel mViewModel;

    @NonNull
    public final ImageView btnCapture;

    @NonNull
    public final PortraitFrameLayout camera;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBeauty;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivEffect;

    @NonNull
    public final ImageView ivFilters;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivFlip;

    @NonNull
    public final ImageView ivSpeed;

    @NonNull
    public final ImageView ivTimer;

    @NonNull
    public final LinearLayout llCameraOptions;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final PlayerView player;

    @NonNull
    public final SegmentedProgressBar progressBar;

    @NonNull
    public final RadioButton rb03x;

    @NonNull
    public final RadioButton rb05x;

    @NonNull
    public final RadioButton rb1x;

    @NonNull
    public final RadioButton rb2x;

    @NonNull
    public final RadioButton rb3x;

    @NonNull
    public final RadioGroup rgSpeed;

    @NonNull
    public final RelativeLayout rtl1;

    @NonNull
    public final TextView tvBeauty;

    @NonNull
    public final TextView tvEffect;

    @NonNull
    public final TextView tvFilters;

    @NonNull
    public final TextView tvFlash;

    @NonNull
    public final TextView tvFlip;

    @NonNull
    public final TextView tvGapCounter;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final View viewIndicator;


    /**
     * Parameter order is fixed and the concrete binding fills it slot by slot. _localFieldCount is
     * the number of observable slots passed to ViewDataBinding for later registration.
     */
    protected ActivityMixBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCapture, PortraitFrameLayout camera, CardView card, ImageView ivBack, ImageView ivBeauty, ImageView ivDone, ImageView ivEffect, ImageView ivFilters, ImageView ivFlash, ImageView ivFlip, ImageView ivSpeed, ImageView ivTimer, LinearLayout llCameraOptions, LottieAnimationView lottie, PlayerView player, SegmentedProgressBar progressBar, RadioButton rb03x, RadioButton rb05x, RadioButton rb1x, RadioButton rb2x, RadioButton rb3x, RadioGroup rgSpeed, RelativeLayout rtl1, TextView tvBeauty, TextView tvEffect, TextView tvFilters, TextView tvFlash, TextView tvFlip, TextView tvGapCounter, TextView tvSpeed, TextView tvTimer, View viewIndicator) {
        // The base class must be set up first, before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);


        this.btnCapture = btnCapture;


        this.camera = camera;


        this.card = card;


        this.ivBack = ivBack;


        this.ivBeauty = ivBeauty;


        this.ivDone = ivDone;


        this.ivEffect = ivEffect;


        this.ivFilters = ivFilters;


        this.ivFlash = ivFlash;


        this.ivFlip = ivFlip;


        this.ivSpeed = ivSpeed;


        this.ivTimer = ivTimer;


        this.llCameraOptions = llCameraOptions;


        this.lottie = lottie;


        this.player = player;


        this.progressBar = progressBar;


        this.rb03x = rb03x;


        this.rb05x = rb05x;


        this.rb1x = rb1x;


        this.rb2x = rb2x;


        this.rb3x = rb3x;


        this.rgSpeed = rgSpeed;


        this.rtl1 = rtl1;


        this.tvBeauty = tvBeauty;


        this.tvEffect = tvEffect;


        this.tvFilters = tvFilters;


        this.tvFlash = tvFlash;


        this.tvFlip = tvFlip;


        this.tvGapCounter = tvGapCounter;


        this.tvSpeed = tvSpeed;


        this.tvTimer = tvTimer;


        this.viewIndicator = viewIndicator;

    }


    /**
     * Returns whatever the concrete setter last stored. No copy or default is made.
     */
    @Nullable
    public MixViewModel getViewModel() {

        return mViewModel;
    }

    /**
     * The concrete class decides whether setting this marks the binding dirty or requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MixViewModel ViewModel);

    @Nullable
    public View.OnClickListener getOnClickFlash() {

        return mOnClickFlash;
    }

    /**
     * Same contract as setViewModel: storing the value is left to the concrete class.
     */
    public abstract void setOnClickFlash(@Nullable View.OnClickListener OnClickFlash);

    /**
     * Uses the default binding component, so the result matches the four-argument overload when
     * that component is passed.
     */
    @NonNull
    public static ActivityMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // inflateInternal inflates activity_mix under root and builds its binding. The cast relies
        // on that layout producing a binding of this type.
        return ((ActivityMixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mix, root, attachToRoot, component));
    }

    /**
     * No parent and no attaching here, so the caller has to add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityMixBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Passing a null root with attachToRoot false means no parent layout parameters are
        // applied at inflation.
        return ((ActivityMixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mix, null, false, component));
    }

    /**
     * For a view that has already been inflated from activity_mix, rather than inflating a new
     * one.
     */
    public static ActivityMixBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMixBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id tells the binding lookup which layout the view is expected to come from.
        return ((ActivityMixBinding) bind(component, view, R.layout.activity_mix));
    }
}
