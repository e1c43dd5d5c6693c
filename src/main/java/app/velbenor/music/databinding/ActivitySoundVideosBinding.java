/*
 * Gives a typed binding for activity_sound_videos with no view fields. It passes the root to the
 * base constructor and offers inflate and bind, both through the library's default component.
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
 * View references for activity_sound_videos: its tagged root only, no views and no variables.
 */
public abstract class ActivitySoundVideosBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since the layout exposes no view.
   */
  protected ActivitySoundVideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * inflateInternal inflates activity_sound_videos and returns its binding. attachToRoot decides
   * whether the views join root.
   */
  @NonNull
  public static ActivitySoundVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySoundVideosBinding>inflateInternal(inflater, R.layout.activity_sound_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build, and the result is cast to this type.
   */
  public static ActivitySoundVideosBinding bind(@NonNull View view) {
    return (ActivitySoundVideosBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sound_videos);
  }
}
