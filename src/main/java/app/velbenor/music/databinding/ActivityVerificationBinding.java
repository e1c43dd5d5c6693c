/*
 * Holds the verification screen's header, back image, proof image, round image and add-image text.
 * It also holds three bindable values: a capture listener, an attach listener and a
 * VerificationViewModel. Subclasses implement the setters, and the getters here return whatever
 * value was last stored, null until one is set. inflate and bind create the binding from
 * activity_verification or from a view already inflated from it, both with the default binding
 * component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.VerificationViewModel;

/**
 * The verification request: the header, the proof image and its add text, with the capture and
 * attach listeners and the VerificationViewModel.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final RelativeLayout loutHeader;

  @NonNull
  public final ImageView roundImg;

  @NonNull
  public final TextView tvAddImage;

  @Bindable
  protected View.OnClickListener mOnCaptureClick;

  @Bindable
  protected View.OnClickListener mOnAttachClick;

  @Bindable
  protected VerificationViewModel mViewModel;

  /**
   * The five views arrive already found, in the same order as the field list.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivProof, RelativeLayout loutHeader, ImageView roundImg,
      TextView tvAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivProof = ivProof;
    this.loutHeader = loutHeader;
    this.roundImg = roundImg;
    this.tvAddImage = tvAddImage;
  }

  public abstract void setOnCaptureClick(@Nullable View.OnClickListener OnCaptureClick);

  @Nullable
  public View.OnClickListener getOnCaptureClick() {
    // Null until a listener is set.
    return mOnCaptureClick;
  }

  public abstract void setOnAttachClick(@Nullable View.OnClickListener OnAttachClick);

  @Nullable
  public View.OnClickListener getOnAttachClick() {
    return mOnAttachClick;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    // Returns the view model last stored in mViewModel; it is null before any is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVerificationBinding bind(@NonNull View view) {
    return (ActivityVerificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verification);
  }
}
