/*
 * Exposes the views of the fragment_story_view layout together with a Video.Data model variable.
 * These include a player view, a like button, two Lottie animations, count and description text
 * views, and a sound-name text. The model is set through the abstract setModel, which the subclass
 * implements and which is where the views get refreshed; getModel just returns the stored value.
 * Static inflate and bind overloads create or attach the binding for R.layout.fragment_story_view,
 * and the ones without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentStoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgSendBubble;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed RelativeLayout, not ImageView, so code using it must treat it as a container.
   */
  @NonNull
  public final RelativeLayout imgSound;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The subclass sets its liked state from the model's videoIsLiked on every rebind.
   */
  @NonNull
  public final LikeButton likebtn;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LottieAnimationView lottieFollow;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final LinearLayout loutUser;

  @NonNull
  public final PlayerView playerViewFrag;

  /**
   * The subclass hides this container when the model reports isFollowing and shows it otherwise.
   */
  @NonNull
  public final RelativeLayout rlFollowLottie;

  /**
   * The subclass fills this with the model's comment count formatted by Global.prettyCount.
   */
  @NonNull
  public final TextView tvCommentCount;

  /**
   * Receives the post description, and the subclass hides it when the model's isDesc is true.
   */
  @NonNull
  public final SocialTextView tvDescreption;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * The subclass fills this with the model's soundTitle.
   */
  @NonNull
  public final TextView tvSoundName;

  /**
   * Null until setModel runs; the subclass treats a null model as all-default values rather than
   * skipping the rebind.
   */
  @Bindable
  protected Video.Data mModel;

  /**
   * The subclass passes 0 for _localFieldCount, so the model object is not observed. Changes
   * inside a Video.Data show only after setModel is called again.
   */
  protected FragmentStoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgComment, ImageView imgSendBubble, ImageView imgShare, RelativeLayout imgSound,
      ImageView imgUser, ImageView ivPlay, LikeButton likebtn, LinearLayout llPlay,
      LottieAnimationView lottieFollow, LottieAnimationView lottieLike, LinearLayout loutUser,
      PlayerView playerViewFrag, RelativeLayout rlFollowLottie, TextView tvCommentCount,
      SocialTextView tvDescreption, TextView tvLikeCount, TextView tvSoundName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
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
    this.playerViewFrag = playerViewFrag;
    this.rlFollowLottie = rlFollowLottie;
    this.tvCommentCount = tvCommentCount;
    this.tvDescreption = tvDescreption;
    this.tvLikeCount = tvLikeCount;
    this.tvSoundName = tvSoundName;
  }

  public abstract void setModel(@Nullable Video.Data model);

  @Nullable
  public Video.Data getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the component-less overloads and inflate(inflater, component) end here or in the
    // matching call below, always with R.layout.fragment_story_view.
    return ViewDataBinding.<FragmentStoryViewBinding>inflateInternal(inflater, R.layout.fragment_story_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and the caller attaches the root view later.
    return ViewDataBinding.<FragmentStoryViewBinding>inflateInternal(inflater, R.layout.fragment_story_view, null, false, component);
  }

  public static FragmentStoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_story_view instead of inflating a new one.
    return (FragmentStoryViewBinding)bind(component, view, R.layout.fragment_story_view);
  }
}
