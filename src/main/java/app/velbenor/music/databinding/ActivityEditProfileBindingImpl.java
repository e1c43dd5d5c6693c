/*
 * Connects the edit-profile layout's views to an EditProfileViewModel and a change-photo click
 * listener. It fills in full name, user name, bio and profile image, and shows username
 * availability, a loading state and a character counter. Setters and observable changes set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and updates only the views whose bits are set. Edits typed into the three EditTexts
 * come back through AfterTextChanged callbacks into _internalCallbackAfterTextChanged, which
 * forwards them to the view model when one is set.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velbenor.music.R;
import app.velbenor.music.utils.BindingAdapters;
import app.velbenor.music.viewmodel.EditProfileViewModel;

/**
 * Implements AfterTextChanged.Listener so the three text callbacks built in the constructor can
 * route every edit back into this binding.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements app.velbenor.music.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots in the bindings array that mapBindings fills. Slots
        // 9 to 19 hold views that take no binding expressions here and are only handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lout_header, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.ivSmile, 11);
        sViewsWithIds.put(R.id.llInsta, 12);
        sViewsWithIds.put(R.id.img_insta, 13);
        sViewsWithIds.put(R.id.llfb, 14);
        sViewsWithIds.put(R.id.img_fb, 15);
        sViewsWithIds.put(R.id.img_snap, 16);
        sViewsWithIds.put(R.id.llyt, 17);
        sViewsWithIds.put(R.id.img_yt, 18);
        sViewsWithIds.put(R.id.btn_update, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback27;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback25;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback26;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots; executeBindings registers the viewmodel's
        // isUsernameAvailable, isUsernameLoading and length observables as local fields 0, 1 and
        // 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[19]
            );
        // Views from slots 0 to 8 and profileImg take part in bindings; each has its tag cleared
        // once it has been mapped to its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 3);
        mCallback25 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 1);
        mCallback26 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 2);
        // Runs last so that the first binding pass sees every view reference and callback already
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here. Every mask tested in executeBindings includes it, so a
                // full invalidation refreshes every view, and it is the only bit that installs the
                // text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts with all bits set, so this
            // is true even before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id it does not handle, so the caller can tell the value was not taken.
     * A value of the wrong type fails its cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setOnChangeClick((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setOnUpdateClick((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setViewmodel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnChangeClick(@Nullable android.view.View.OnClickListener OnChangeClick) {
        this.mOnChangeClick = OnChangeClick;
        synchronized(this) {
            // 0x8 together with 0x40 forms the 0x48 mask that reapplies the click listener in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOnUpdateClick(@Nullable android.view.View.OnClickListener OnUpdateClick) {
        // Only stores the listener, without setting a dirty bit or requesting a rebind;
        // executeBindings never reads it.
        this.mOnUpdateClick = OnUpdateClick;
    }
    public void setViewmodel(@Nullable EditProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 appears in the 0x60, 0x61, 0x62 and 0x64 masks. A new view model therefore
            // re-reads the user fields and re-registers all three observables on the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsUsernameAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsUsernameLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelLength((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsUsernameAvailable(androidx.databinding.ObservableBoolean ViewmodelIsUsernameAvailable, int fieldId) {
        // Only a whole-object notification marks the availability bit 0x1. Any other field id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUsernameLoading(androidx.databinding.ObservableBoolean ViewmodelIsUsernameLoading, int fieldId) {
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized(this) {
                    // Marks bit 0x2, which the 0x62 mask turns into a visibility swap between the
                    // status icon and the progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLength(androidx.databinding.ObservableInt ViewmodelLength, int fieldId) {
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized(this) {
                    // Marks bit 0x4, which the 0x64 mask turns into a refresh of the counter text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsUsernameAvailableGet = false;
        boolean viewmodelIsUsernameLoadingGet = false;
        android.view.View.OnClickListener onChangeClick = mOnChangeClick;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelLengthInt0 = 0;
        android.graphics.drawable.Drawable viewmodelIsUsernameAvailableBooleanImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_cancelImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_check = null;
        java.lang.String userGetUserName = null;
        java.lang.String userGetFullName = null;
        java.lang.String userGetBio = null;
        int viewmodelIsUsernameLoadingViewGONEViewVISIBLE = 0;
        EditProfileViewModel viewmodel = mViewmodel;
        int viewmodelIsUsernameAvailableMboundView5ColorFalseViewmodelIsUsernameAvailableMboundView5ColorTrue = 0;
        java.lang.String viewmodelLengthInt0Object = null;
        app.velbenor.music.model.user.User user = null;
        java.lang.String userDataGetUserProfile = null;
        int viewmodelIsUsernameLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewmodelLength = null;
        androidx.databinding.ObservableBoolean viewmodelIsUsernameAvailable = null;
        androidx.databinding.ObservableBoolean viewmodelIsUsernameLoading = null;
        app.velbenor.music.model.user.User.Data userData = null;
        app.velbenor.music.model.user.User.Data userData2 = null;

        // 0x67 combines the viewmodel, full-invalidate and three observable bits. Only the
        // click-listener bit 0x8 on its own skips all the view model reads.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model every value read below keeps its default, so text
                    // fields get null and the counter reads "0/80".
                    if (viewmodel != null) {
                        // read viewmodel.user
                        user = viewmodel.user;
                    }


                    if (user != null) {
                        // read user.data
                        userData = user.getData();
                        // read user.data
                        userData2 = user.getData();
                    }


                    if (userData != null) {
                        // read user.data.userProfile
                        userDataGetUserProfile = userData.getUserProfile();
                        // read user.data.fullName
                        userGetFullName = userData.getFullName();
                    }
                    if (userData2 != null) {
                        // read user.data.bio
                        userGetBio = userData2.getBio();
                        // read user.data.userName
                        userGetUserName = userData2.getUserName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isUsernameAvailable
                        viewmodelIsUsernameAvailable = viewmodel.isUsernameAvailable;
                    }
                    // Attaches this binding to the observable in slot 0, so its later changes
                    // arrive through onFieldChange case 0.
                    updateRegistration(0, viewmodelIsUsernameAvailable);


                    if (viewmodelIsUsernameAvailable != null) {
                        // read viewmodel.isUsernameAvailable.get()
                        viewmodelIsUsernameAvailableGet = viewmodelIsUsernameAvailable.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelIsUsernameAvailableGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            // Available shows the check icon tinted color_true. Otherwise, including when the view
            // model or observable is null, it shows the cancel icon tinted color_false.
            if(viewmodelIsUsernameAvailableGet) { 
                    viewmodelIsUsernameAvailableBooleanImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_cancelImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_check = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_round_check);
            }
            else {
                    viewmodelIsUsernameAvailableBooleanImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_cancelImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_check = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_round_cancel);
            }
            if(viewmodelIsUsernameAvailableGet) {
                viewmodelIsUsernameAvailableMboundView5ColorFalseViewmodelIsUsernameAvailableMboundView5ColorTrue = getColorFromResource(mboundView5, R.color.color_true);
            }
            else {
                viewmodelIsUsernameAvailableMboundView5ColorFalseViewmodelIsUsernameAvailableMboundView5ColorTrue = getColorFromResource(mboundView5, R.color.color_false);
            }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isUsernameLoading
                        viewmodelIsUsernameLoading = viewmodel.isUsernameLoading;
                    }
                    updateRegistration(1, viewmodelIsUsernameLoading);


                    if (viewmodelIsUsernameLoading != null) {
                        // read viewmodel.isUsernameLoading.get()
                        viewmodelIsUsernameLoadingGet = viewmodelIsUsernameLoading.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelIsUsernameLoadingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            // The two values are opposites. While loading, the progress bar mboundView6 is shown
            // and the status icon mboundView5 is hidden, and the reverse otherwise.
            if(viewmodelIsUsernameLoadingGet) {
                    viewmodelIsUsernameLoadingViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                    viewmodelIsUsernameLoadingViewVISIBLEViewGONE = View.GONE;
            }
            if(viewmodelIsUsernameLoadingGet) {
                    viewmodelIsUsernameLoadingViewGONEViewVISIBLE = View.GONE;
            }
            else {
                    viewmodelIsUsernameLoadingViewGONEViewVISIBLE = View.VISIBLE;
            }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.length
                        viewmodelLength = viewmodel.length;
                    }
                    updateRegistration(2, viewmodelLength);


                    if (viewmodelLength != null) {
                        // read viewmodel.length.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelLengthInt0 = viewmodelLength.get();
                    }


                    // Builds the counter text. For example, a length of 42 gives "42/80"; a
                    // missing observable leaves the int at 0 and gives "0/80".
                    viewmodelLengthInt0Object = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxViewmodelLengthInt0);


                    viewmodelLengthInt0Object = viewmodelLengthInt0Object + "/80";
            }
    }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same listener goes on both the layout at slot 2 and the profile image, so
            // tapping either one triggers it.
            this.mboundView2.setOnClickListener(onChangeClick);
            this.profileImg.setOnClickListener(onChangeClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userGetFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userGetBio);
            // Hands the profile string, which may be null, to loadProfileImage in BindingAdapters.
            BindingAdapters.loadProfileImage(this.profileImg, userDataGetUserProfile);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are installed only on a full invalidation because the callback objects are
            // final. They look up mViewmodel each time they fire, so replacing the view model
            // needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback25, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback26, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback27, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewmodelIsUsernameAvailableBooleanImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_cancelImageViewAndroidGraphicsDrawableDrawableImageViewMboundView5GetContextR_drawable_ic_round_check);
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // untinted drawable.
            if(getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewmodelIsUsernameAvailableMboundView5ColorFalseViewmodelIsUsernameAvailableMboundView5ColorTrue));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView5 is the status icon and mboundView6 the progress bar, given opposite
            // visibilities computed above.
            this.mboundView5.setVisibility(viewmodelIsUsernameLoadingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewmodelIsUsernameLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelLengthInt0Object);
        }
    }
    // source 1: full name, source 2: user name, source 3: bio
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Source 1 (full name) and source 3 (bio) share afterTextChanged, told apart by the second
        // argument 1 or 2. Source 2 (user name) has its own handler. With no view model set, the
        // edit is dropped.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                EditProfileViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.afterTextChanged(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                EditProfileViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.afterUserNameTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                EditProfileViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.afterTextChanged(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
