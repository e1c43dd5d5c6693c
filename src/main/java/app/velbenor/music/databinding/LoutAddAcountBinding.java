/*
 * Gives lout_add_acount a binding type with no view fields, created by inflating the layout or by
 * binding an existing root.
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
 * View references for lout_add_acount: its tagged root only, no views and no variables.
 */
public abstract class LoutAddAcountBinding extends ViewDataBinding {
  /**
   * Receives 0 observed fields from the subclass.
   */
  protected LoutAddAcountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoutAddAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LoutAddAcountBinding>inflateInternal(inflater, R.layout.lout_add_acount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoutAddAcountBinding bind(@NonNull View view) {
    // The cast holds only for a root inflated from lout_add_acount.
    return (LoutAddAcountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lout_add_acount);
  }
}
