/*
 * Exposes the music picker frame's one container as a final field set by the constructor. New and
 * existing views are bound through the default data binding component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The music picker's frame: the container its pages are shown in.
 */
public abstract class FragmentMusicFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  protected FragmentMusicFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never replaced, so the field always points at the view the subclass passed
    // in.
    this.frame = frame;
  }

  @NonNull
  public static FragmentMusicFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot says whether the inflated view is added to it.
    return ViewDataBinding.<FragmentMusicFrameBinding>inflateInternal(inflater, R.layout.fragment_music_frame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMusicFrameBinding bind(@NonNull View view) {
    // The cast holds only for a view from fragment_music_frame.
    return (FragmentMusicFrameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_music_frame);
  }
}
