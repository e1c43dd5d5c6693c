/*
 * Gives the edit-profile screen typed access to the id'd views of activity_edit_profile and holds
 * the three bindable variables. The subclass implements the setters, while the getters here read
 * the protected fields back. Callers get an instance from inflate for a new view tree or from bind
 * for a tree already inflated.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.EditProfileViewModel;

/**
 * Id'd views of R.layout.activity_edit_profile plus the change-photo and update listeners and the
 * EditProfileViewModel. The views come in the order the Impl passes them (ivClose first,
 * btnUpdate last), not in alphabetical order.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgSnap;

  @NonNull
  public final ImageView imgYt;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final LinearLayout llInsta;

  @NonNull
  public final LinearLayout llfb;

  @NonNull
  public final LinearLayout llyt;

  @NonNull
  public final RelativeLayout loutHeader;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final Button btnUpdate;

  /**
   * The three protected fields are written by the subclass's setters; each getter below only
   * returns its field and may give null before a setter has run.
   */
  @Bindable
  protected View.OnClickListener mOnChangeClick;

  @Bindable
  protected View.OnClickListener mOnUpdateClick;

  @Bindable
  protected EditProfileViewModel mViewmodel;

  /**
   * The view arguments are stored as given, so the caller must pass them in exactly this order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView imgFb, ImageView imgInsta, ImageView imgSnap, ImageView imgYt,
      ImageView ivSmile, LinearLayout llInsta, LinearLayout llfb, LinearLayout llyt,
      RelativeLayout loutHeader, ImageView profileImg, Button btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.imgFb = imgFb;
    this.imgInsta = imgInsta;
    this.imgSnap = imgSnap;
    this.imgYt = imgYt;
    this.ivSmile = ivSmile;
    this.llInsta = llInsta;
    this.llfb = llfb;
    this.llyt = llyt;
    this.loutHeader = loutHeader;
    this.profileImg = profileImg;
    this.btnUpdate = btnUpdate;
  }

  /**
   * Abstract so that the subclass can store the listener and also mark the binding for a rebind.
   */
  public abstract void setOnChangeClick(@Nullable View.OnClickListener OnChangeClick);

  @Nullable
  public View.OnClickListener getOnChangeClick() {
    return mOnChangeClick;
  }

  public abstract void setOnUpdateClick(@Nullable View.OnClickListener OnUpdateClick);

  @Nullable
  public View.OnClickListener getOnUpdateClick() {
    return mOnUpdateClick;
  }

  public abstract void setViewmodel(@Nullable EditProfileViewModel viewmodel);

  @Nullable
  public EditProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_edit_profile with the default binding component; root and attachToRoot
    // work as they do for LayoutInflater.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // For a view already inflated from activity_edit_profile; uses the same default binding
    // component as inflate.
    return (ActivityEditProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_profile);
  }
}
