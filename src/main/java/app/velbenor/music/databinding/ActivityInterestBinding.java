/*
 * Holds direct references to the three views of the activity_interest layout and offers two ways
 * to get a binding. inflate builds the layout and its binding together, while bind attaches a
 * binding to a view tree already inflated from that layout. Both go through the data binding
 * library's default component. A subclass finds the views and fills the final fields through the
 * protected constructor.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

import com.google.android.material.chip.ChipGroup;

/**
 * The interest picker: the chips of the server's interests in flowInterests, Skip and Next.
 */
public abstract class ActivityInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ChipGroup flowInterests;

  /**
   * _localFieldCount goes to the base unchanged. The view fields are assigned once here and are
   * final, so a holder may keep them for the binding's life.
   */
  protected ActivityInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnSkip, ChipGroup flowInterests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.flowInterests = flowInterests;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast to
   * this type.
   */
  public static ActivityInterestBinding bind(@NonNull View view) {
    return (ActivityInterestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_interest);
  }
}
