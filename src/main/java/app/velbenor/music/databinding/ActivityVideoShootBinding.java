/*
 * Declares the public view fields and bindable variables of the binding for the video shoot
 * screen, along with static factories that inflate or bind the activity_video_shoot layout. The
 * concrete subclass locates each view and passes it to the constructor, which only stores the
 * references. The two variables, a flash click listener and a VideoShootViewModel, live in
 * protected fields whose setters the subclass supplies. Factories without a component argument
 * delegate to the deprecated overloads using DataBindingUtil's default component, so every path
 * ends in ViewDataBinding's inflate or bind for the same layout id.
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
import app.velbenor.music.utils.DurationPicker;
import app.velbenor.music.utils.PortraitFrameLayout;
import app.velbenor.music.viewmodel.VideoShootViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract so that the layout's implementation class decides whether, and how, a variable change
 * reaches the views.
 */
public abstract class ActivityVideoShootBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null: it is assigned once in the constructor from the
   * view located in the inflated layout.
   */
  @NonNull
  public final ImageView btnCapture;
  @NonNull
  public final PortraitFrameLayout camera;
  @NonNull
  public final CardView card;
  @NonNull
  public final DurationPicker durationPicker;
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
  public final ImageView ivSound;
  @NonNull
  public final ImageView ivSpeed;
  @NonNull
  public final ImageView ivTimer;
  @NonNull
  public final ImageView ivUpload;
  @NonNull
  public final LinearLayout llCameraOptions;
  @NonNull
  public final LottieAnimationView lottie;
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
  public final TextView tvSound;
  @NonNull
  public final TextView tvSpeed;
  @NonNull
  public final TextView tvTimer;
  @NonNull
  public final TextView tvUpload;
  @NonNull
  public final View viewIndicator;
  /**
   * Read by getOnClickFlash and written only through the abstract setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickFlash;
  @Bindable
  protected VideoShootViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; it is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ActivityVideoShootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCapture, PortraitFrameLayout camera, CardView card, DurationPicker durationPicker,
      ImageView ivBack, ImageView ivBeauty, ImageView ivDone, ImageView ivEffect, ImageView ivFilters,
      ImageView ivFlash, ImageView ivFlip, ImageView ivSound, ImageView ivSpeed, ImageView ivTimer,
      ImageView ivUpload, LinearLayout llCameraOptions, LottieAnimationView lottie,
      SegmentedProgressBar progressBar, RadioButton rb03x, RadioButton rb05x, RadioButton rb1x,
      RadioButton rb2x, RadioButton rb3x, RadioGroup rgSpeed, RelativeLayout rtl1, TextView tvBeauty,
      TextView tvEffect, TextView tvFilters, TextView tvFlash, TextView tvFlip, TextView tvGapCounter,
      TextView tvSound, TextView tvSpeed, TextView tvTimer, TextView tvUpload, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.camera = camera;
    this.card = card;
    this.durationPicker = durationPicker;
    this.ivBack = ivBack;
    this.ivBeauty = ivBeauty;
    this.ivDone = ivDone;
    this.ivEffect = ivEffect;
    this.ivFilters = ivFilters;
    this.ivFlash = ivFlash;
    this.ivFlip = ivFlip;
    this.ivSound = ivSound;
    this.ivSpeed = ivSpeed;
    this.ivTimer = ivTimer;
    this.ivUpload = ivUpload;
    this.llCameraOptions = llCameraOptions;
    this.lottie = lottie;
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
    this.tvSound = tvSound;
    this.tvSpeed = tvSpeed;
    this.tvTimer = tvTimer;
    this.tvUpload = tvUpload;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Implementations decide whether storing a new listener also schedules a rebind.
   */
  public abstract void setOnClickFlash(@Nullable View.OnClickListener onClickFlash);

  @Nullable
  public View.OnClickListener getOnClickFlash() {
    // Returns whatever the last setOnClickFlash call stored, or null before any call.
    return mOnClickFlash;
  }

  public abstract void setViewModel(@Nullable VideoShootViewModel viewModel);

  @Nullable
  public VideoShootViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through to the layout inflation, together with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.activity_video_shoot is of this type; if
    // it is not, a ClassCastException is thrown.
    return (ActivityVideoShootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_shoot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVideoShootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_shoot, null, false, component);
  }

  @NonNull
  public static ActivityVideoShootBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it is bound using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShootBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result.
    return (ActivityVideoShootBinding)bind(component, view, R.layout.activity_video_shoot);
  }
}
