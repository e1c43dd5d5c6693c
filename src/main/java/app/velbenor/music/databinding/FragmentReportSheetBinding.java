/*
 * Exposes the report sheet's views as typed fields: a report button, a contact field, a back
 * image, a header, a spinner and a terms text. It also holds a bindable ReportViewmodel. Instances
 * come from the inflate or bind overloads, which resolve fragment_report_sheet through
 * ViewDataBinding. The default component is used when none is given. The subclass implements
 * setViewmodel, which fills mViewmodel and drives the rebind.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.ReportViewmodel;

public abstract class FragmentReportSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReport;

  @NonNull
  public final EditText contact;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout loutHeader;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvTerm;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel. It is null until
   * assigned.
   */
  @Bindable
  protected ReportViewmodel mViewmodel;

  /**
   * The six views are stored in the order the subclass passes them. The root view and the tracked
   * field count go to the base class.
   */
  protected FragmentReportSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReport, EditText contact, ImageView imgBack,
      RelativeLayout loutHeader, Spinner spinner, TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.contact = contact;
    this.imgBack = imgBack;
    this.loutHeader = loutHeader;
    this.spinner = spinner;
    this.tvTerm = tvTerm;
  }

  public abstract void setViewmodel(@Nullable ReportViewmodel viewmodel);

  @Nullable
  public ReportViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. attachToRoot decides whether the inflated tree joins it
    // right away.
    return ViewDataBinding.<FragmentReportSheetBinding>inflateInternal(inflater, R.layout.fragment_report_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<FragmentReportSheetBinding>inflateInternal(inflater, R.layout.fragment_report_sheet, null, false, component);
  }

  public static FragmentReportSheetBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_report_sheet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's binding to this layout's type.
    return (FragmentReportSheetBinding)bind(component, view, R.layout.fragment_report_sheet);
  }
}
