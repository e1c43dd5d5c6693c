/*
 * Exposes the three views of fragment_music_child as final fields set once by the constructor.
 * Instances come from inflate or bind through the default data binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;

/**
 * One music category's page: a back image, its title and its sounds.
 */
public abstract class FragmentMusicChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are positional and all of different types, so a wrong order fails to compile.
   */
  protected FragmentMusicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view joins it.
    return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMusicChildBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from fragment_music_child.
    return (FragmentMusicChildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_music_child);
  }
}
