/*
 * Gives item_sound_videos_list a binding type that exposes no views, with inflate and bind entry
 * points that both use the default component.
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
 * View references for item_sound_videos_list: its tagged root only, no views and no variables.
 */
public abstract class ItemSoundVideosListBinding extends ViewDataBinding {
  /**
   * 0 is passed here, since there are no observed fields.
   */
  protected ItemSoundVideosListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSoundVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout; the returned binding exposes only the root.
    return ViewDataBinding.<ItemSoundVideosListBinding>inflateInternal(inflater, R.layout.item_sound_videos_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSoundVideosListBinding bind(@NonNull View view) {
    // The given view has to be this layout's root for the cast to succeed.
    return (ItemSoundVideosListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sound_videos_list);
  }
}
