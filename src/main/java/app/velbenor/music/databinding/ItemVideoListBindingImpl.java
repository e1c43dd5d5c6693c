/*
 * Fills one video list item from a Video.Data model: user name and avatar, blurred post image,
 * verified badge, description, sound title and image, comment count and the like button state. The
 * model has no observables, so the only triggers are setModel (bit 0x1) and invalidateAll (bit
 * 0x2), and each requests a rebind. executeBindings snapshots and clears the bits, reads every
 * model getter once, derives the display strings and visibilities, then writes all bound views in
 * one block. Views that no expression touches are located by id and only exposed through the base
 * class fields.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

public class ItemVideoListBindingImpl extends ItemVideoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views without binding expressions are found by id in slots 10 to 22; slots 0 to 9 are the
    // root and the views carrying expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 10);
    sViewsWithIds.put(R.id.lottieLike, 11);
    sViewsWithIds.put(R.id.llPlay, 12);
    sViewsWithIds.put(R.id.ivPlay, 13);
    sViewsWithIds.put(R.id.lout_user, 14);
    sViewsWithIds.put(R.id.lottieFollow, 15);
    sViewsWithIds.put(R.id.tvDate, 16);
    sViewsWithIds.put(R.id.img_sendBubble, 17);
    sViewsWithIds.put(R.id.tv_likeCount, 18);
    sViewsWithIds.put(R.id.img_comment, 19);
    sViewsWithIds.put(R.id.img_share, 20);
    sViewsWithIds.put(R.id.imgMix, 21);
    sViewsWithIds.put(R.id.img_sound, 22);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Slot 1; receives the blurred post image.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;

  /**
   * Slot 4; shown only for verified posts.
   */
  @NonNull
  private final android.widget.ImageView mboundView4;

  /**
   * Slot 9; receives the sound image through the profile-image loader.
   */
  @NonNull
  private final android.widget.ImageView mboundView9;

  // General variables.
  private long mDirtyFlags = -1L;

  public ItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots, indices 0 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since no observables are registered; each cast pulls a view from its
    // slot in the order the base constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (com.like.LikeButton) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (app.velbenor.music.customview.socialView.SocialTextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags on every view that carries an expression, after mapBindings has
    // located them.
    this.imgUser.setTag(null);
    this.likebtn.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvCommentCount.setTag(null);
    this.tvDescreption.setTag(null);
    this.tvSoundName.setTag(null);
    this.tvUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-refresh bit; executeBindings reacts to it or to 0x1 through mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 15 is the model variable id, the same one ItemVidProfileListBindingImpl uses; any other id
    // returns false.
    if (15 == variableId) {
      setModel((app.velbenor.music.model.videos.Video.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable app.velbenor.music.model.videos.Video.Data Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so bits set during the pass survive to the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean postIsDesc = false;
    java.lang.String modelSoundTitle = null;
    app.velbenor.music.model.videos.Video.Data model = mModel;
    java.lang.String modelPostImage = null;
    boolean postIsVerified = false;
    java.lang.String commentCountText = null;
    java.lang.String modelUserName = null;
    int modelPostCommentsCount = 0;
    java.lang.String modelPostDescription = null;
    java.lang.String tvUserText = null;
    int verifiedVisibility = 0;
    int descVisibility = 0;
    java.lang.String modelUserProfile = null;
    java.lang.String modelSoundImage = null;
    boolean videoIsLiked = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model every value keeps its default: strings null, count 0, flags false.
      if (model != null) {
        // read model.postImage
        modelPostImage = model.getPostImage();
        // read model.soundTitle
        modelSoundTitle = model.getSoundTitle();
        // read model.verified
        postIsVerified = model.isVerified();
        // read model.postDescription
        modelPostDescription = model.getPostDescription();
        // read model.userName
        modelUserName = model.getUserName();
        // read model.postCommentsCount
        modelPostCommentsCount = model.getPostCommentsCount();
        // read model.desc
        postIsDesc = model.isDesc();
        // read model.userProfile
        modelUserProfile = model.getUserProfile();
        // read model.soundImage
        modelSoundImage = model.getSoundImage();
        // read model.videoIsLiked
        videoIsLiked = model.getVideoIsLiked();
      }
      // In the derived values that follow, userName "anna" gives "@anna", and a null model gives
      // "@null" because Java string concatenation prints null. An unverified post hides the badge
      // with GONE, and a true desc flag hides the description.
      if((dirtyFlags & 0x3L) != 0) {
        if(postIsVerified) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(postIsDesc) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read ("@") + (model.userName)
        tvUserText = ("@") + (modelUserName);

      // read postIsVerified ? View.VISIBLE : View.GONE
      verifiedVisibility = postIsVerified ? View.VISIBLE : View.GONE;

        // read Global.prettyCount(model.postCommentsCount)
        commentCountText = app.velbenor.music.utils.Global.prettyCount(
                (modelPostCommentsCount));

      // read postIsDesc ? View.GONE : View.VISIBLE
      descVisibility = postIsDesc ? View.GONE : View.VISIBLE;
    }
    // All bound views are written together whenever either bit is set, even if only one model
    // value changed.
    if ((dirtyFlags & 0x3L) != 0) {

      // loadProfileImage serves both the avatar and the sound image; the post image goes through
      // loadBlurImage instead.
      app.velbenor.music.utils.BindingAdapters.loadProfileImage(this.imgUser, modelUserProfile);
      // With a null model this leaves the button not liked.
      this.likebtn.setLiked(videoIsLiked);
      app.velbenor.music.utils.BindingAdapters.loadBlurImage(this.mboundView1, modelPostImage);
      this.mboundView4.setVisibility(verifiedVisibility);
      app.velbenor.music.utils.BindingAdapters.loadProfileImage(this.mboundView9, modelSoundImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescreption, modelPostDescription);
      // Text is set before visibility, so a hidden description still holds the current text.
      this.tvDescreption.setVisibility(descVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoundName, modelSoundTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, tvUserText);
    }
  }
}
