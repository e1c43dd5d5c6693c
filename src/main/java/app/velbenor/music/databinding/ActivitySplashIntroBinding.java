/*
 * Exposes the intro layout's logo image and title text and creates bindings for
 * activity_splash_intro. A binding comes either from inflating the layout or from binding a view
 * already inflated from it, in both cases with the default binding component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The intro: the logo and the title that slide away.
 */
public abstract class ActivitySplashIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views arrive already found. The subclass passes them from its mapped array in this order:
   * logo, then title.
   */
  protected ActivitySplashIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySplashIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashIntroBinding>inflateInternal(inflater, R.layout.activity_splash_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from activity_splash_intro.
   */
  public static ActivitySplashIntroBinding bind(@NonNull View view) {
    return (ActivitySplashIntroBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_intro);
  }
}
