/*
 * Gives typed access to the coin purchase sheet's single list view and to a bindable
 * CoinPurchaseViewModel. The inflate overloads and the bind overloads all resolve
 * fragment_purchase_coin_sheet through ViewDataBinding. Overloads without a component argument use
 * the default binding component. A subclass implements setViewmodel to store the model and
 * schedule a rebind.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.viewmodel.CoinPurchaseViewModel;

public abstract class FragmentPurchaseCoinSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Set through the subclass's setViewmodel and read back by getViewmodel. It is null until a
   * model is assigned.
   */
  @Bindable
  protected CoinPurchaseViewModel mViewmodel;

  /**
   * Only the list is exposed as a field. The root view reaches the base class through _root.
   */
  protected FragmentPurchaseCoinSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setViewmodel(@Nullable CoinPurchaseViewModel viewmodel);

  @Nullable
  public CoinPurchaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPurchaseCoinSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseCoinSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<FragmentPurchaseCoinSheetBinding>inflateInternal(inflater, R.layout.fragment_purchase_coin_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseCoinSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseCoinSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentPurchaseCoinSheetBinding>inflateInternal(inflater, R.layout.fragment_purchase_coin_sheet, null, false, component);
  }

  public static FragmentPurchaseCoinSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseCoinSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of fragment_purchase_coin_sheet for this cast to hold.
    return (FragmentPurchaseCoinSheetBinding)bind(component, view, R.layout.fragment_purchase_coin_sheet);
  }
}
