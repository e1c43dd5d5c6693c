/*
 * Binds a User.Data into the QR screen: the user name with an "@" prefix, the bio, the profile
 * image and the visibility of a verified badge image. setUser stores the user, sets bit 1 and
 * requests a rebind. executeBindings then takes and clears the flags, and when bit 1 or the
 * invalidate bit 2 is set it reads the four values and writes them to the views in one pass. No
 * observable field is registered, so changes inside an existing User.Data only appear after
 * setUser or invalidateAll.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velbenor.music.R;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.BindingAdapters;

public class ActivityMyQRBindingImpl extends ActivityMyQRBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 root. Slots 1 to 4 hold the views with bound expressions: the profile image in 1,
     * this name text in 2, the badge image in 3 and the bio in 4.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Bit 1 means the user changed and bit 2 means invalidateAll. Bits 4 and 8 are only ever set
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are views found only by id. Their numbers must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.lout_header, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.lout_QR, 7);
        sViewsWithIds.put(R.id.img_qr, 8);
        sViewsWithIds.put(R.id.img_branding, 9);
        sViewsWithIds.put(R.id.lout_saveCode, 10);
        sViewsWithIds.put(R.id.loutShareCode, 11);
    }


    public ActivityMyQRBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, four expression views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    private ActivityMyQRBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBio comes from slot 4 and userDp from slot 1, the tagged expression views, not from
        // the id map.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[9],
                (ImageView) bindings[8], (RelativeLayout) bindings[5], (CardView) bindings[7],
                (LinearLayout) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[4],
                (ImageView) bindings[1]);

        mDirtyFlags = -1L;

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);

        // These two views were also found through binding tags, so their tags are cleared just
        // like mboundView2 and mboundView3.
        tvBio.setTag(null);
        userDp.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Setting bit 2 alone is enough, because executeBindings tests the mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {


        boolean variableSet = true;
        // 30 is the user variable id, the same one setUser reports through notifyPropertyChanged.
        // Any other id returns false.
        if (30 == variableId) {
            setUser((User.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User.Data User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 1 makes the next pass reread every user value and write it to the views.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        // Nothing is registered as an observable, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {

        String userUserName = null;
        long dirtyFlags;
        String userBio = null;
        String userUserProfile = null;
        int userVerifiedImgVisibility = 0;

        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a setUser during the pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        User.Data user = mUser;
        // 3 covers bit 1 (user set) and bit 2 (invalidate). Either one refreshes all four views.
        long pendingFlags = dirtyFlags & 3;
        boolean userVerified = false;

        if (pendingFlags != 0) {

            // With a null user, the bio and profile stay null and verified stays false.
            if (user != null) {
                userBio = user.getBio();
                userUserName = user.getUserName();
                userUserProfile = user.getUserProfile();
                userVerified = user.isVerified();
            }
            if (pendingFlags != 0) {
                if (userVerified) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            {
                // Java string concatenation writes a null as the word null, so the name "velb"
                // becomes "@velb" and a missing name becomes "@null".
                userUserName = "@" + userUserName;
            }
            // A null user counts as unverified, so the badge is hidden.
            userVerifiedImgVisibility = userVerified ? View.VISIBLE : View.GONE;
        }

        // Same condition as pendingFlags above, so the views are written only when the values were
        // just recomputed.
        if ((dirtyFlags & 3) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.mboundView2, userUserName);
            this.mboundView3.setVisibility(userVerifiedImgVisibility);
            TextViewBindingAdapter.setText(this.tvBio, userBio);
            // Hands the profile value, possibly null, to the app's own binding adapter for the
            // image view.
            BindingAdapters.loadProfileImage(this.userDp, userUserProfile);
        }
    }

}
