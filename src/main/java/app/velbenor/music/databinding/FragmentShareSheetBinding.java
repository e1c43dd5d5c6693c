/*
 * Gives typed access to the two option rows of fragment_share_sheet and holds the
 * ShareSheetViewModel the layout binds to. Callers inflate or bind the layout, then call
 * setViewmodel; the concrete subclass stores the model, marks it dirty and requests a rebind.
 * getViewmodel reads back whatever was last set, which is null before that.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.ShareSheetViewModel;

/**
 * The share sheet: its items report their number to ShareSheetViewModel.setOnItemClick
 * (1 share the post's link, 2 report the post).
 */
public abstract class FragmentShareSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loutReport;

  @NonNull
  public final LinearLayout loutShare;

  /**
   * Bindable, so setting it fires a property change under the variable's id for any observer of
   * this binding.
   */
  @Bindable
  protected ShareSheetViewModel mViewmodel;

  /**
   * The report row comes before the share row here, so subclasses must pass them in that order.
   */
  protected FragmentShareSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loutReport, LinearLayout loutShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loutReport = loutReport;
    this.loutShare = loutShare;
  }

  public abstract void setViewmodel(@Nullable ShareSheetViewModel viewmodel);

  @Nullable
  public ShareSheetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentShareSheetBinding>inflateInternal(inflater, R.layout.fragment_share_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareSheetBinding bind(@NonNull View view) {
    return (FragmentShareSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_share_sheet);
  }
}
