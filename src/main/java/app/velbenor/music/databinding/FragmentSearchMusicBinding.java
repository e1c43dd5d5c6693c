/*
 * Gives typed access to fragment_search_music's one id-bearing view, its RecyclerView; inflate
 * builds the layout and the binding together, and bind wraps a view already inflated from that
 * layout.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;

/**
 * The music picker's search results.
 */
public abstract class FragmentSearchMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The RecyclerView comes from the subclass, which finds it in the inflated tree before passing
   * it up; the field is final and never replaced.
   */
  protected FragmentSearchMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchMusicBinding>inflateInternal(inflater, R.layout.fragment_search_music, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchMusicBinding bind(@NonNull View view) {
    return (FragmentSearchMusicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_music);
  }
}
