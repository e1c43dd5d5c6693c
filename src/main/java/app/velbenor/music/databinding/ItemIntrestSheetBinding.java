/*
 * Wraps item_intrest_sheet, a layout with no id-bearing views and no variables, so the binding
 * exposes only its root through the base class; inflate creates the layout with its binding, and
 * bind attaches to a view already inflated from it.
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
 * View references for item_intrest_sheet: its tagged root only, no views and no variables.
 */
public abstract class ItemIntrestSheetBinding extends ViewDataBinding {
  protected ItemIntrestSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIntrestSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemIntrestSheetBinding>inflateInternal(inflater, R.layout.item_intrest_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_intrest_sheet.
   */
  public static ItemIntrestSheetBinding bind(@NonNull View view) {
    return (ItemIntrestSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intrest_sheet);
  }
}
