/*
 * Gives typed access to item_music's three ImageViews, its LottieAnimationView and its
 * SpinKitView, and holds two layout variables: the Musics.SoundList being shown and a nullable
 * isFav flag. Callers inflate or bind the layout, then call setModel and setIsFav, whose bodies
 * are left to the concrete subclass. The getters return the last value set, or null before any.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.model.music.Musics;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * One sound of the music picker: its image, title, singer and duration from the model, and the
 * favourite mark from isFav.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView icFavourite;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LottieAnimationView lottieSound;

  @NonNull
  public final SpinKitView spinKit;

  @Bindable
  protected Musics.SoundList mModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code reading it through getIsFav
   * must allow for null before unboxing.
   */
  @Bindable
  protected Boolean mIsFav;

  /**
   * The five views must be passed in this order; each field is final and fixed for the binding's
   * life.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelect, ImageView icFavourite, ImageView ivSound,
      LottieAnimationView lottieSound, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.icFavourite = icFavourite;
    this.ivSound = ivSound;
    this.lottieSound = lottieSound;
    this.spinKit = spinKit;
  }

  public abstract void setModel(@Nullable Musics.SoundList model);

  @Nullable
  public Musics.SoundList getModel() {
    return mModel;
  }

  public abstract void setIsFav(@Nullable Boolean isFav);

  @Nullable
  public Boolean getIsFav() {
    return mIsFav;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return (ItemMusicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_music);
  }
}
