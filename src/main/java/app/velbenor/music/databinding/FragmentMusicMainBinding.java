/*
 * Exposes the music picker main page's three views as final fields filled once by the constructor.
 * inflate and bind both go through the default data binding component with fragment_music_main.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;

/**
 * The music picker's main page: a close image, the search box and the sound categories.
 */
public abstract class FragmentMusicMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The arguments are positional; each has a distinct type, so passing them out of order fails to
   * compile.
   */
  protected FragmentMusicMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgClose, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentMusicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<FragmentMusicMainBinding>inflateInternal(inflater, R.layout.fragment_music_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMusicMainBinding bind(@NonNull View view) {
    // The cast assumes view came from fragment_music_main.
    return (FragmentMusicMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_music_main);
  }
}
