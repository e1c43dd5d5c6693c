/*
 * Holds the back ImageView and the PlayerView of activity_preview. inflate builds the layout and
 * the binding together, and bind attaches a binding to views already inflated from that layout.
 * Both use the library's default component, and a subclass supplies the found views to the
 * protected constructor.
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

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The preview screen: a back image and the recorded video's player.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PlayerView playerView;

  /**
   * Both views are set once here and are final.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.playerView = playerView;
  }

  /**
   * inflateInternal inflates activity_preview and returns its binding. attachToRoot decides
   * whether the new views are added to root.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding the library builds, and the result is cast to this type.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return (ActivityPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview);
  }
}
