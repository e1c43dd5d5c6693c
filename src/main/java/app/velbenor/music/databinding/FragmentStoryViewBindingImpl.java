/*
 * Concrete binding for fragment_story_view that copies fields of a Video.Data onto the views. The
 * static block maps the id-only views to slots 11 to 21, and mapBindings fills a 22-slot array.
 * Slots 0 to 10 hold the root and the views found by their binding tags, whose tags the
 * constructor clears. setModel stores the model, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads the
 * model once and, when either bit is set, writes every bound view together.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velbenor.music.R;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.BindingAdapters;
import app.velbenor.music.utils.Global;

public class FragmentStoryViewBindingImpl extends FragmentStoryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must agree with the cast index in the private constructor; for example
        // R.id.player_view_frag goes to slot 11, which becomes playerViewFrag.
        sViewsWithIds.put(R.id.player_view_frag, 11);
        sViewsWithIds.put(R.id.lottieLike, 12);
        sViewsWithIds.put(R.id.llPlay, 13);
        sViewsWithIds.put(R.id.ivPlay, 14);
        sViewsWithIds.put(R.id.lout_user, 15);
        sViewsWithIds.put(R.id.lottieFollow, 16);
        sViewsWithIds.put(R.id.img_sendBubble, 17);
        sViewsWithIds.put(R.id.tv_likeCount, 18);
        sViewsWithIds.put(R.id.img_comment, 19);
        sViewsWithIds.put(R.id.img_share, 20);
        sViewsWithIds.put(R.id.img_sound, 21);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidate. The initial -1 holds until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentStoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root and ten tagged views at 0 to 10, plus eleven id-only views at 11 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentStoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent fields come from both ranges; for example likebtn is slot 8 and tvLikeCount is
        // slot 18. This class never writes tvLikeCount.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (com.like.LikeButton) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (app.velbenor.music.customview.socialView.SocialTextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
        );
        // The tags used to locate these views are cleared once the views are captured; setRootTag
        // then records this binding on the root.
        this.imgUser.setTag(null);
        this.likebtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlFollowLottie.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDescreption.setTag(null);
        this.tvSoundName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x2 alone is enough to pass the
                // 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id accepted; any other id returns false and leaves the model
        // untouched.
        if (15 == variableId) {
            setModel((Video.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Video.Data Model) {
        // The field is stored before the flag is set, so a rebind triggered by the flag reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 15 first. The view writes themselves happen later in
        // executeBindings, not inside this call.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setModel that arrives during this pass
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPostImage = null;
        java.lang.String modelUserName = null;
        // The model is read once into a local, so all views come from the same object even if
        // setModel runs mid-pass.
        app.velbenor.music.model.videos.Video.Data model = mModel;
        java.lang.String atSignModelUserName = null;
        int modelIsVerifiedViewVisibleViewGone = 0;
        int modelIsFollowingViewGoneViewVisible = 0;
        int modelIsDescViewGoneViewVisible = 0;
        java.lang.String modelSoundTitle = null;
        java.lang.String modelPostDescription = null;
        int modelPostCommentsCount = 0;
        java.lang.String globalPrettyCountModelPostCommentsCount = null;
        java.lang.String modelUserProfile = null;
        java.lang.String modelSoundImage = null;
        boolean modelIsFollowing = false;
        boolean modelIsDesc = false;
        boolean modelIsVerified = false;
        boolean modelVideoIsLiked = false;

        // Bits 0x1 or 0x2 trigger the full read. With a null model every local keeps its default:
        // null, 0 or false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.postImage
                    modelPostImage = model.getPostImage();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.videoIsLiked
                    modelVideoIsLiked = model.getVideoIsLiked();
                    // read model.soundTitle
                    modelSoundTitle = model.getSoundTitle();
                    // read model.isVerified
                    modelIsVerified = model.isVerified();
                    // read model.postDescription
                    modelPostDescription = model.getPostDescription();
                    // read model.postCommentsCount
                    modelPostCommentsCount = model.getPostCommentsCount();
                    // read model.userProfile
                    modelUserProfile = model.getUserProfile();
                    // read model.soundImage
                    modelSoundImage = model.getSoundImage();
                    // read model.isFollowing
                    modelIsFollowing = model.isFollowing();
                    // read model.isDesc
                    modelIsDesc = model.isDesc();
                }
            // These steps only record which side of each condition applies in the local flags; for
            // example isVerified true sets 0x8 and false sets 0x4. The views are written from the
            // values computed after them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsVerified) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsFollowing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsDesc) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read "@" + model.userName
                atSignModelUserName = ("@") + (modelUserName);
                // read model.isVerified? View.VISIBLE : View.GONE
                modelIsVerifiedViewVisibleViewGone = ((modelIsVerified) ? (View.VISIBLE) : (View.GONE));
                // read Global.prettyCount(model.postCommentsCount)
                globalPrettyCountModelPostCommentsCount = Global.prettyCount(modelPostCommentsCount);
                // read model.isDesc? View.GONE : View.VISIBLE
                modelIsDescViewGoneViewVisible = ((modelIsDesc) ? (View.GONE) : (View.VISIBLE));
                // read model.isFollowing? View.GONE : View.VISIBLE
                modelIsFollowingViewGoneViewVisible = ((modelIsFollowing) ? (View.GONE) : (View.VISIBLE));
        }
        // All views are written together when either bit is set. Example: userName "anna",
        // isVerified true, isFollowing false and isDesc true give the text "@anna", the verified
        // icon VISIBLE, the follow container VISIBLE and the description GONE. A null userName
        // yields "@null", since Java concatenation prints null that way.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image helpers receive the raw strings, so a null model passes null to each of
            // them.
            BindingAdapters.loadProfileImage(this.imgUser, modelUserProfile);
            this.likebtn.setLiked(modelVideoIsLiked);
            BindingAdapters.loadBlurImage(this.mboundView1, modelPostImage);
            BindingAdapters.loadProfileImage(this.mboundView10, modelSoundImage);
            TextViewBindingAdapter.setText(this.mboundView3, atSignModelUserName);
            this.mboundView4.setVisibility(modelIsVerifiedViewVisibleViewGone);
            this.rlFollowLottie.setVisibility(modelIsFollowingViewGoneViewVisible);
            // The count is formatted by Global.prettyCount before display, so a null model still
            // shows prettyCount(0).
            TextViewBindingAdapter.setText(this.tvCommentCount, globalPrettyCountModelPostCommentsCount);
            TextViewBindingAdapter.setText(this.tvDescreption, modelPostDescription);
            this.tvDescreption.setVisibility(modelIsDescViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvSoundName, modelSoundTitle);
        }
    }
}
