/*
 * Fills a notification row from one Notification.Data value: full name and message texts, and a
 * profile image whose visibility depends on whether the profile is empty. setNotification sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings runs its single update
 * group when either bit is present under the 0x3 mask. Views without binding expressions are found
 * by id through sViewsWithIds and exposed on the base class.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four expression-free views by id to slots 4 to 7 of the 8-entry array built in the
     * public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llUser, 4);
        sViewsWithIds.put(R.id.lottieProfile, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.ivNotification, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 4, 5 and 6 feed ivNotification, llUser, lottieProfile and tvDate on the base
        // class. The bound image and two texts in slots 1 to 3, and the root container in slot 0,
        // stay private.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one real input, 0x2 is the catch-all. Since 0x2 & 0x3 = 0x2 is
                // non-zero, a full invalidation refreshes every bound view.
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
        // Only the notification id is recognised. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        // 16: notification
        if (16 == variableId) {
            setNotification((app.velbenor.music.model.notification.Notification.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable app.velbenor.music.model.notification.Notification.Data Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // With a single input, any call, even with the same object, reapplies all four bound
            // view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside an existing Notification.Data need
        // another setNotification call before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed together under the lock, so a change made while this method
        // runs schedules a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velbenor.music.model.notification.Notification.Data notification = mNotification;
        java.lang.String notificationUserProfile = null;
        java.lang.String notificationMessage = null;
        int mboundView1AndroidViewVisibilityAndroidViewViewGONE = 0;
        java.lang.String notificationFullName = null;
        boolean notificationUserProfileEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves userProfileEmpty false. The image is then VISIBLE, a
                // null profile string goes to loadProfileImage, and both texts are set to null.
                if (notification != null) {
                    // read notification.userProfile
                    notificationUserProfile = notification.getUserProfile();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.fullName
                    notificationFullName = notification.getFullName();
                    // read notification.userProfileEmpty()
                    notificationUserProfileEmpty = notification.userProfileEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationUserProfileEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read notification.userProfileEmpty() ? View.GONE : View.VISIBLE
                mboundView1AndroidViewVisibilityAndroidViewViewGONE = ((notificationUserProfileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied before loadProfileImage, and the image load runs even when the
            // view is GONE.
            this.mboundView1.setVisibility(mboundView1AndroidViewVisibilityAndroidViewViewGONE);
            app.velbenor.music.utils.BindingAdapters.loadProfileImage(this.mboundView1, notificationUserProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): notification.userProfileEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): notification.userProfileEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
