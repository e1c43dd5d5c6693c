/*
 * Binds the report sheet so that its title follows the view model's reportType and edits in two
 * text fields are forwarded to the view model. The constructor maps nine views, creates two
 * after-text callbacks with source ids 1 and 2, and requests a full bind. executeBindings attaches
 * the text watchers only on a full invalidate, but refreshes the title on any change. Every edit
 * goes through _internalCallbackAfterTextChanged, which reads mViewmodel at the moment of the
 * event. Replacing the view model therefore redirects later edits without attaching the watchers
 * again.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.ReportViewmodel;

public class FragmentReportSheetBindingImpl extends FragmentReportSheetBinding implements app.velbenor.music.generated.callback.AfterTextChanged.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to indexes in the bindings array for views found by id: the header goes to
    // 4, back to 5, spinner to 6, button to 7 and terms to 8. Indexes 0 to 3 are the tagged views:
    // the root, the title, and two text fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lout_header, 4);
    sViewsWithIds.put(R.id.img_back, 5);
    sViewsWithIds.put(R.id.spinner, 6);
    sViewsWithIds.put(R.id.btn_report, 7);
    sViewsWithIds.put(R.id.tv_term, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Holds the title text, which is set to "Report Post" or "Report User".
   */
  @NonNull
  private final TextView mboundView1;
  /**
   * Holds a text field with no public field. Its edits go to afterUserNameTextChanged.
   */
  @NonNull
  private final EditText mboundView2;
  // listeners
  @Nullable
  private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback28;
  /**
   * mCallback28 uses source id 1 and is attached to mboundView2. mCallback29 uses source id 2 and
   * is attached to contact.
   */
  @Nullable
  private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback29;

  /**
   * -1 marks every bit as dirty until the constructor's invalidateAll resets the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentReportSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 9 is the bindings array size, covering indexes 0 to 8.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentReportSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.Button) bindings[7]
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.Spinner) bindings[6]
      , (android.widget.TextView) bindings[8]
      );
    // contact is bindings[3], a tagged view, so its tag is cleared here along with the others.
    this.contact.setTag(null);
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.EditText) bindings[2];
      this.mboundView2.setTag(null);
      setRootTag(root);
      // listeners
      mCallback28 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 1);
      // The second argument is the source id that _internalCallbackAfterTextChanged later
      // receives.
      mCallback29 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 2);
      // This runs after both callbacks exist, so the first executeBindings attaches non-null
      // watchers.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x2. That bit is the one that makes executeBindings
        // attach the watchers again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the only id accepted. Any other id returns false.
    if (32 == variableId) {
      setViewmodel((ReportViewmodel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ReportViewmodel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 32 and then schedules the rebind that updates the title.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are tracked, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means changes made during this pass set bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewmodel.reportType
    int viewmodelReportType = 0;
    // viewmodel
    app.velbenor.music.viewmodel.ReportViewmodel viewmodel = mViewmodel;
    // viewmodel.reportType == 1
    boolean viewmodelReportTypeJavaLangIntegerOne = false;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel.reportType == 1 ? "Report Post" : "Report User"
    java.lang.String viewmodelReportTypeJavaLangIntegerOne1ReportPostReportUser = null;

    if ((dirtyFlags & 0x3L) != 0) {
      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {
        // If the view model is null, reportType stays 0.
        viewmodelReportType = viewmodel.reportType;
      }

      // Worked cases: reportType 1 gives "Report Post". A reportType of 0 or 2, or a null view
      // model, gives "Report User".
      viewmodelReportTypeJavaLangIntegerOne = (viewmodelReportType) == (1);
      if (viewmodelReportTypeJavaLangIntegerOne) {
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
        if (viewmodelReportTypeJavaLangIntegerOne) {
            viewmodelReportTypeJavaLangIntegerOne1ReportPostReportUser = "Report Post";
        } else {
            viewmodelReportTypeJavaLangIntegerOne1ReportPostReportUser = "Report User";
        }
    }
    // Watchers are installed only on a full invalidate (0x2). A setViewmodel call alone (0x1)
    // skips this step, because the callbacks look up the current view model on each event.
    if ((dirtyFlags & 0x2L) != 0) {
        // Only the after-text hook is set on each field. The before-text and on-text hooks and the
        // inverse listener are passed as null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback29, (androidx.databinding.InverseBindingListener)null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback28, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on either bit, so a new view model or a full invalidate refreshes the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelReportTypeJavaLangIntegerOne1ReportPostReportUser);
    }
  }

  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewmodel
        app.velbenor.music.viewmodel.ReportViewmodel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // An edit made while no view model is set is dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

          viewmodel.afterUserNameTextChanged(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewmodel
        app.velbenor.music.viewmodel.ReportViewmodel viewmodel1 = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;



        viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
        if (viewmodelJavaLangObjectNull1) {

          // Forwards the contact field's Editable as it is after the change.
          viewmodel1.afterContactDetailsChanged(callbackArg_0);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewmodel.reportType == 1 ? "Report Post" : "Report User"
      flag 3 (0x8L): viewmodel.reportType == 1 ? "Report Post" : "Report User"
    flag mapping end*/
}
