/*
 * Holds the picture and the two text views of one user result, and creates the binding either by
 * inflating item_search_user or by binding an existing view. Both routes use the default binding
 * component.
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
 * One user of the search results: picture, user name and full name.
 */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvUsername;

  /**
   * The subclass passes 0 for the local field count, because this layout observes no fields.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser, TextView tvFullName, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.tvFullName = tvFullName;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_search_user and returns its binding; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view must come from item_search_user for the cast
    // to hold.
    return (ItemSearchUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_user);
  }
}
