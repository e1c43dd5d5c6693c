/*
 * Declares the typed view references and the Video.Data model variable for the item_video_list
 * layout, plus static factories that inflate or bind it. The nineteen view fields are handed in by
 * the subclass constructor in one fixed order and are final. setModel is left to the subclass,
 * which stores the model and schedules a refresh of the bound views. The overloads without a
 * component argument fall back to DataBindingUtil's default component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.customview.socialView.SocialTextView;
import app.velbenor.music.model.videos.Video;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.like.LikeButton;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgMix;

  @NonNull
  public final ImageView imgSendBubble;

  @NonNull
  public final ImageView imgShare;

  /**
   * Held as a RelativeLayout container, not an ImageView.
   */
  @NonNull
  public final RelativeLayout imgSound;

  /**
   * Receives the poster's profile image on each rebind in ItemVideoListBindingImpl.
   */
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Its liked state is set from the model's getVideoIsLiked() on each rebind.
   */
  @NonNull
  public final LikeButton likebtn;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Declared as a plain ImageView; ItemVideoListBindingImpl finds it by id and binds no value to
   * it.
   */
  @NonNull
  public final ImageView lottieFollow;

  /**
   * Not written by any binding expression in ItemVideoListBindingImpl.
   */
  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final LinearLayout loutUser;

  /**
   * No binding expression writes to this player view; it is only exposed here.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Shows Global.prettyCount of the model's comment count after each rebind.
   */
  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Gets the post description and is hidden when the model's desc flag is true.
   */
  @NonNull
  public final SocialTextView tvDescreption;

  /**
   * Not bound; of the two counters only the comment count is written by the bindings.
   */
  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSoundName;

  /**
   * Shows the user name with an "@" prefix.
   */
  @NonNull
  public final TextView tvUser;

  /**
   * Bindable model, written by the subclass's setModel.
   */
  @Bindable
  protected Video.Data mModel;

  /**
   * Argument order must match the casts in ItemVideoListBindingImpl's constructor, since each cast
   * picks a fixed bindings slot.
   */
  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgComment, ImageView imgMix, ImageView imgSendBubble, ImageView imgShare,
      RelativeLayout imgSound, ImageView imgUser, ImageView ivPlay, LikeButton likebtn,
      LinearLayout llPlay, ImageView lottieFollow, LottieAnimationView lottieLike,
      LinearLayout loutUser, PlayerView playerView, TextView tvCommentCount, TextView tvDate,
      SocialTextView tvDescreption, TextView tvLikeCount, TextView tvSoundName, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
    this.imgMix = imgMix;
    this.imgSendBubble = imgSendBubble;
    this.imgShare = imgShare;
    this.imgSound = imgSound;
    this.imgUser = imgUser;
    this.ivPlay = ivPlay;
    this.likebtn = likebtn;
    this.llPlay = llPlay;
    this.lottieFollow = lottieFollow;
    this.lottieLike = lottieLike;
    this.loutUser = loutUser;
    this.playerView = playerView;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDescreption = tvDescreption;
    this.tvLikeCount = tvLikeCount;
    this.tvSoundName = tvSoundName;
    this.tvUser = tvUser;
  }

  public abstract void setModel(@Nullable Video.Data model);

  @Nullable
  public Video.Data getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_video_list; with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view; the view must come from item_video_list.
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
