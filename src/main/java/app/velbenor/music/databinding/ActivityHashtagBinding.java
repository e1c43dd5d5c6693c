/*
 * Gives activity_hashtag a typed binding, made with inflate for a new view tree or with bind for a
 * tree already inflated, in both cases through the default binding component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * View references for activity_hashtag: its tagged root only, no views and no variables.
 */
public abstract class ActivityHashtagBinding extends ViewDataBinding {
  /**
   * Has no view arguments, since the layout has no id'd views to expose.
   */
  protected ActivityHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_hashtag; root and attachToRoot work as they do for LayoutInflater.
    return ViewDataBinding.<ActivityHashtagBinding>inflateInternal(inflater, R.layout.activity_hashtag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHashtagBinding bind(@NonNull View view) {
    // For a view already inflated from activity_hashtag.
    return (ActivityHashtagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hashtag);
  }
}
