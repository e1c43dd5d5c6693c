/*
 * Fills a follower row from a Follower.Data: profile image with its own visibility, full name,
 * verified badge and an at-prefixed user name. The public constructor maps seven view slots, and
 * the private one hands the Lottie view and user layout to the parent, keeps the four bound views
 * itself, clears their tags and requests a first bind. setFollower stores the follower, sets the
 * dirty bit and schedules a rebind. executeBindings snapshots and clears the bits under a lock,
 * derives two visibilities and the name text from one read of the follower, then writes all the
 * views.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velbenor.music.R;

public class ItemFollowerBindingImpl extends ItemFollowerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 are filled by id lookup; slots 1 to 4 hold the tagged bound views, and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.lout_user, 5);
        sViewsWithIds.put(R.id.lottieProfile, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Profile image, whose visibility is driven by follower.user rather than by whether an image
     * URL exists.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Verified badge image.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView tvUsername;

    public ItemFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[4];
        this.tvUsername.setTag(null);
        setRootTag(root);
        // The first bind is requested with only the invalidate bit set, so the row is bound even
        // if setFollower is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so invalidation rebinds every view just as a
                // follower change does.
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
        // Id 12, the same one setFollower passes to notifyPropertyChanged, is the only variable
        // accepted.
        if (12 == variableId) {
            setFollower((app.velbenor.music.model.follower.Follower.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollower(@Nullable app.velbenor.music.model.follower.Follower.Data Follower) {
        this.mFollower = Follower;
        synchronized(this) {
            // Guarded by the lock executeBindings uses to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int followerIsVerifyViewVISIBLEViewGONE = 0;
        boolean followerUser = false;
        int followerUserViewVISIBLEViewGONE = 0;
        java.lang.String followerUserName = null;
        java.lang.String followerUserProfile = null;
        java.lang.String followerFullName = null;
        boolean followerIsVerify = false;
        java.lang.String followerUserNameAt = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the view writes lets a setFollower call during binding schedule a
            // further pass.
            mDirtyFlags = 0;
        }
        app.velbenor.music.model.follower.Follower.Data follower = mFollower;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null follower keeps both booleans false, so the profile image and the badge
                // are both GONE and the name reads "@null".
                if (follower != null) {
                    // read follower.isVerify
                    followerIsVerify = follower.getIsVerify();
                    // read follower.userProfile
                    followerUserProfile = follower.getUserProfile();
                    // read follower.fullName
                    followerFullName = follower.getFullName();
                    // read follower.user
                    followerUser = follower.getUser();
                    // read follower.userName
                    followerUserName = follower.getUserName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(followerIsVerify) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followerUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read follower.isVerify ? View.VISIBLE : View.GONE
                followerIsVerifyViewVISIBLEViewGONE = ((followerIsVerify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read follower.user ? View.VISIBLE : View.GONE
                followerUserViewVISIBLEViewGONE = ((followerUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read "@" + follower.userName
                followerUserNameAt = "@" + followerUserName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed to loadProfileImage before visibility is applied, and it is passed
            // whatever follower.user is.
            app.velbenor.music.utils.BindingAdapters.loadProfileImage(this.mboundView1, followerUserProfile);
            this.mboundView1.setVisibility(followerUserViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, followerFullName);
            // mboundView3 is the badge; mboundView2 above holds the full name.
            this.mboundView3.setVisibility(followerIsVerifyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, followerUserNameAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): follower
        flag 1 (0x2L): null
        flag 2 (0x4L): follower.user ? View.VISIBLE : View.GONE
        flag 3 (0x8L): follower.user ? View.VISIBLE : View.GONE
        flag 4 (0x10L): follower.isVerify ? View.VISIBLE : View.GONE
        flag 5 (0x20L): follower.isVerify ? View.VISIBLE : View.GONE
    flag mapping end*/
}
