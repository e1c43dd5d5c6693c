/*
 * Fills a creator row from a Video.Data: a blurred post image, the profile image, full name, a
 * verified badge and an at-prefixed user name. Construction maps eight view slots, passes the
 * button, player view and user name text up to the parent, keeps the other bound views privately
 * and requests an initial bind. setModel stores the model and schedules a rebind. executeBindings
 * takes and clears the dirty bits under a lock, reads the model once and writes all five views in
 * one pass.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velbenor.music.R;

public class ItemFamousCreatorBindingImpl extends ItemFamousCreatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Player view and follow button are found by id into slots 6 and 7; the views in slots 1
        // to 5 are found by their binding tags.
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.btn_follow, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Post image view, drawn blurred in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Verified badge whose visibility follows model.verified.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemFamousCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match indices 0 to 7 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFamousCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Only views from tagged slots have their tags cleared; the button and player view in
        // slots 6 and 7 were located by id.
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which the 0x3 mask in executeBindings treats the
                // same as a model change.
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
        // Id 15 matches the id setModel reports; other ids return false without touching the
        // model.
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
            // The flag update shares the lock with executeBindings, so a change made while binding
            // is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelPostImage = null;
        java.lang.String userName = null;
        java.lang.String modelUserNameAt = null;
        boolean modelVerified = false;
        int modelVerifiedViewVISIBLEViewGONE = 0;
        java.lang.String modelProfile = null;
        java.lang.String modelFullName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then reset, so bits set after this point schedule another bind rather than
            // being swallowed.
            mDirtyFlags = 0;
        }
        app.velbenor.music.model.videos.Video.Data model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default, so both images get null URLs,
                // the full name is set to null, the badge is hidden and the name reads "@null".
                if (model != null) {
                    // read model.verified
                    modelVerified = model.isVerified();
                    // read model.postImage
                    modelPostImage = model.getPostImage();
                    // read model.userName
                    userName = model.getUserName();
                    // read model.userProfile
                    modelProfile = model.getUserProfile();
                    // read model.fullName
                    modelFullName = model.getFullName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelVerified) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "@" + model.userName
                modelUserNameAt = "@" + userName;


                // read model.verified ? View.VISIBLE : View.GONE
                modelVerifiedViewVISIBLEViewGONE = ((modelVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loading and blurring are handed to the app's BindingAdapters with the raw URL
            // string.
            app.velbenor.music.utils.BindingAdapters.loadBlurImage(this.mboundView1, modelPostImage);
            app.velbenor.music.utils.BindingAdapters.loadProfileImage(this.mboundView2, modelProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFullName);
            this.mboundView5.setVisibility(modelVerifiedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUserNameAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.verified ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.verified ? View.VISIBLE : View.GONE
    flag mapping end*/
}
