/*
 * Holds the DecoratedBarcodeView and the back ImageView of activity_q_r_scan. inflate creates the
 * layout and the binding together, and bind wraps a view tree already inflated from that layout.
 * Both use the default component, and the views reach the final fields through the protected
 * constructor from a subclass.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The QR scanner: a back image and the camera's barcode view.
 */
public abstract class ActivityQRScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The subclass passes the views already found and cast. They are kept as final fields.
   */
  protected ActivityQRScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityQRScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityQRScanBinding>inflateInternal(inflater, R.layout.activity_q_r_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast to
   * this type.
   */
  public static ActivityQRScanBinding bind(@NonNull View view) {
    return (ActivityQRScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_q_r_scan);
  }
}
