/*
 * Binds the profile screen's views to a ProfileViewModel. It fills the name, bio, counts, avatar,
 * badge and social icons from the view model's user LiveData, styles the follow button from the
 * isMyAccount integer, colours two pairs of tab views from isLikedVideos, and shows or hides one
 * view from isBackBtn. Changes arrive through setViewModel or through the four observed fields;
 * each sets one bit in mDirtyFlags and asks for a rebind, and executeBindings later takes and
 * clears those bits under the object's lock and reapplies only the view groups whose bits are set.
 * Bit 0x20 means a full refresh and is the only bit that attaches click listeners. Clicks come
 * back through shared OnClickListener objects into _internalCallbackOnClick, which turns each
 * source id into a setOnItemClick or onSocialClick call on whichever view model is current at
 * click time.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velbenor.music.R;

/**
 * The binding for one inflated profile layout. It is also the Listener for all ten click
 * callbacks, so every bound click lands in _internalCallbackOnClick on this instance.
 */
public class FragmentProfileBindingImpl extends app.velbenor.music.databinding.FragmentProfileBinding implements app.velbenor.music.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so this stays null and is passed to mapBindings as null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of six views to slots 24 to 29 of the bindings array so mapBindings
     * can place them by id. None of these six receives a bound value in executeBindings; they are
     * only exposed through the parent class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigned in the static block so both tables are ready before the first instance calls
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 24);
        sViewsWithIds.put(R.id.user_toolbar, 25);
        sViewsWithIds.put(R.id.tv_fullName, 26);
        sViewsWithIds.put(R.id.view, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
        sViewsWithIds.put(R.id.createAnim, 29);
    }

    // views
    private final android.widget.LinearLayout mboundView11;
    /**
     * Bound views that the parent class does not expose as fields. Each is taken from the bindings
     * slot whose index matches its name suffix, so mboundView13 is bindings[13].
     */
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.ImageView mboundView16;
    private final android.widget.ImageView mboundView19;
    private final android.view.View mboundView20;
    private final android.widget.ImageView mboundView22;
    private final android.view.View mboundView23;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click listeners built once in the constructor. The number in each name is six more than the
     * source id it carries, for example mCallback15 carries 9 and mCallback7 carries 1, and
     * dispatch in _internalCallbackOnClick switches on that source id, not on the name.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view into an array of 30 slots, indices 0 to 29, which covers the
     * highest index used below (29, createAnim). The private constructor then casts each slot into
     * its field.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * The literal 4 passed to super is the number of observable slots. It matches the four
     * localFieldId cases in onFieldChange and the slots 0 to 3 registered in executeBindings. Slot
     * 0 is the root coordinator layout, clWholeLayout.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[24]
                , (android.widget.Button) bindings[15]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[25]
                , (android.view.View) bindings[27]
                , (androidx.viewpager.widget.ViewPager) bindings[28]
        );
        // Each bound view has its tag cleared after mapping, so the marker used to locate it
        // during mapping does not stay on the view.
        this.btnFollow.setTag(null);
        this.clWholeLayout.setTag(null);
        this.imgFb.setTag(null);
        this.imgInsta.setTag(null);
        this.imgOption.setTag(null);
        this.imgUser.setTag(null);
        this.imgYt.setTag(null);
        this.loutAllVids.setTag(null);
        this.loutLikedVids.setTag(null);
        // The locally held views come from the same array by index. For example, bindings[11]
        // becomes mboundView11, the row that later receives mCallback10, which carries source id
        // 4.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBio.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFollowingCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.userFirstLastname.setTag(null);
        this.userName.setTag(null);
        // Associates this binding with its root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback15 = new app.velbenor.music.generated.callback.OnClickListener(this, 9);
        mCallback16 = new app.velbenor.music.generated.callback.OnClickListener(this, 10);
        mCallback9 = new app.velbenor.music.generated.callback.OnClickListener(this, 3);
        mCallback13 = new app.velbenor.music.generated.callback.OnClickListener(this, 7);
        mCallback8 = new app.velbenor.music.generated.callback.OnClickListener(this, 2);
        mCallback14 = new app.velbenor.music.generated.callback.OnClickListener(this, 8);
        mCallback7 = new app.velbenor.music.generated.callback.OnClickListener(this, 1);
        mCallback11 = new app.velbenor.music.generated.callback.OnClickListener(this, 5);
        mCallback12 = new app.velbenor.music.generated.callback.OnClickListener(this, 6);
        mCallback10 = new app.velbenor.music.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass even before a view model is set. Views therefore start in their
        // default state (isMyAccount 0, flags false, no user) with listeners attached.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 rather than OR-ing it in. This is enough because every
     * group mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x3f) and the listener test all
     * contain 0x20, so a full refresh covers whatever else was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending work, including the full-refresh bit. The read is done
     * under the same lock the change handlers use when they set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the view model id and returns false for any other id, telling the caller the
     * variable does not belong to this layout. A value of another type under id 31 fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((app.velbenor.music.viewmodel.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new instance is stored before the bit is set, so the rebind that follows reads it. A
     * null view model is allowed; executeBindings then treats isMyAccount as 0, both booleans as
     * false and the user as absent.
     */
    @Override
    public void setViewModel(@Nullable app.velbenor.music.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every group mask, so the next pass re-reads all four fields from
            // the new view model and re-points every observer slot.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know the view model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Routes a change from one registered observable to its handler. The localFieldId is the slot
     * number given to updateRegistration or updateLiveDataRegistration in executeBindings, so the
     * cases here must keep the same numbering, with slot 3 staying the user LiveData. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsMyAccount((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsLikedVideos((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsBackBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<app.velbenor.music.model.user.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, and a true result makes
     * the base binding schedule a rebind. A change reported under any other field id is ignored
     * and triggers nothing.
     */
    private boolean onChangeViewModelIsMyAccount(androidx.databinding.ObservableInt ViewModelIsMyAccount, int fieldId) {
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the isMyAccount handler, but it sets bit 0x2, which reruns only the tab-colour
     * group.
     */
    private boolean onChangeViewModelIsLikedVideos(androidx.databinding.ObservableBoolean ViewModelIsLikedVideos, int fieldId) {
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 reruns only the visibility of mboundView16.
     */
    private boolean onChangeViewModelIsBackBtn(androidx.databinding.ObservableBoolean ViewModelIsBackBtn, int fieldId) {
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new user value from the LiveData arrives as a BR._all change and sets bit 0x8, which
     * reruns the whole profile-details group.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<app.velbenor.music.model.user.User> ViewModelUser, int fieldId) {
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives mid-pass sets
     * fresh bits and causes another pass instead of being lost. Bits 0x1 to 0x20 select which
     * inputs to re-read. Higher bits are set only on the local copy and record which side of a
     * condition was taken, so later blocks fetch only the strings and drawables that will actually
     * be used.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from a single view model instance, even if
        // setViewModel runs again meanwhile.
        app.velbenor.music.viewmodel.ProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIsMyAccount = null;
        int viewModelIsMyAccountGet = 0;
        boolean viewModelIsMyAccountInt0 = false;
        boolean viewModelIsMyAccountInt1 = false;
        boolean viewModelIsMyAccountInt2 = false;
        int btnFollowTextColor = 0;
        android.graphics.drawable.Drawable btnFollowBackground = null;
        java.lang.String btnFollowText = null;
        java.lang.String unfollowString = null;
        java.lang.String followString = null;
        java.lang.String editString = null;
        java.lang.String viewModelIsMyAccountInt2FollowStringEditString = null;
        androidx.databinding.ObservableBoolean viewModelIsLikedVideos = null;
        boolean viewModelIsLikedVideosGet = false;
        int mboundView19Tint = 0;
        int mboundView20Background = 0;
        int mboundView22Tint = 0;
        int mboundView23Background = 0;
        androidx.databinding.ObservableBoolean viewModelIsBackBtn = null;
        boolean viewModelIsBackBtnGet = false;
        int viewModelIsBackBtnGetVisibilityVISIBLEVisibilityINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<app.velbenor.music.model.user.User> viewModelUser = null;
        app.velbenor.music.model.user.User viewModelUserValue = null;
        app.velbenor.music.model.user.User.Data viewModelUserValueGetData = null;
        app.velbenor.music.model.user.User.Data viewModelUserValueGetDataDetails = null;
        java.lang.String bio = null;
        java.lang.String viewModelUserValueGetDataUserProfile = null;
        java.lang.String viewModelUserValueGetDataUserName = null;
        boolean viewModelUserValueGetDataIsVisableBadge = false;
        boolean viewModelUserValueGetDataIsVerified = false;
        java.lang.String viewModelUserValueGetDataBio = null;
        int viewModelUserValueGetDataMyPostLikes = 0;
        java.lang.String viewModelUserValueGetDataInstaUrl = null;
        java.lang.String fbUrl = null;
        int viewModelUserValueGetDataFollowersCount = 0;
        int followingCount = 0;
        java.lang.String viewModelUserValueGetDataFullName = null;
        java.lang.String viewModelUserValueGetDataYoutubeUrl = null;
        java.lang.String badgeImage = null;
        java.lang.String userNameText = null;
        java.lang.String myLikedVideoText = null;
        java.lang.String followersText = null;
        java.lang.String followingText = null;
        int viewModelUserValueGetDataIsVisableBadgeVISIBLEVisibilityGONE = 0;
        int viewModelUserValueGetDataIsVerifiedVISIBLEVisibilityGONE = 0;
        int viewModelUserValueGetDataBioIsEmptyTvBioVisibilityGONETvBioVisibilityVISIBLE = 0;
        int viewModelUserValueGetDataInstaUrlIsEmptyImgInstaVisibilityGONEImgInstaVisibilityVISIBLE = 0;
        int viewModelUserValueGetDataFbUrlIsEmptyImgFbVisibilityGONEImgFbVisibilityVISIBLE = 0;
        int viewModelUserValueGetDataFullNameIsEmptyUserFirstLastnameVisibilityGONEUserFirstLastnameVisibilityVISIBLE = 0;
        int viewModelUserValueGetDataYoutubeUrlIsEmptyImgYtVisibilityGONEImgYtVisibilityVISIBLE = 0;


        // 0x3f covers all six input bits. When none is set, nothing is re-read and none of the
        // setters at the end runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // isMyAccount group, entered when that field, the view model or everything changed.
            // Worked outcomes: 0 gives black text, the stroke background and the edit string; 1
            // gives white text, the grey background and the unfollow string; 2 gives white text,
            // the accent background and the follow string; any other value gives white text with
            // the stroke background and the edit string.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyAccount
                        viewModelIsMyAccount = viewModel.isMyAccount;
                    }
                    // Points observer slot 0 at the current isMyAccount object, or clears the slot
                    // when there is no view model. A replaced view model's field then stops
                    // triggering rebinds here.
                    updateRegistration(0, viewModelIsMyAccount);


                    // With no view model or no field the value stays 0, which takes the black-text
                    // and edit-string path.
                    if (viewModelIsMyAccount != null) {
                        // read viewModel.isMyAccount.get()
                        viewModelIsMyAccountGet = viewModelIsMyAccount.get();
                    }


                    // read viewModel.isMyAccount.get() == 0
                    viewModelIsMyAccountInt0 = (viewModelIsMyAccountGet) == (0);
                    // read viewModel.isMyAccount.get() == 1
                    viewModelIsMyAccountInt1 = (viewModelIsMyAccountGet) == (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsMyAccountInt0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // When the value is 1, bit 0x8000 marks that the unfollow string is needed.
                // Otherwise 0x4000 and 0x1000000 tell the later blocks to compare the value with 2
                // to pick the button text and background.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsMyAccountInt1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.isMyAccount.get() == 0 ? @color/black : @color/white
                    btnFollowTextColor = ((viewModelIsMyAccountInt0) ? (getColorFromResource(btnFollow, R.color.black)) : (getColorFromResource(btnFollow, R.color.white)));
            }
            // isLikedVideos group: one boolean swaps colours between two pairs of views. Example:
            // true tints mboundView19 light_white and gives mboundView20 a white background, while
            // mboundView22 is tinted black and mboundView23 gets a black background; false
            // reverses each of these.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLikedVideos
                        viewModelIsLikedVideos = viewModel.isLikedVideos;
                    }
                    // Slot 1 follows the current isLikedVideos. A missing view model or field
                    // leaves the value false, which gives the non-liked colouring.
                    updateRegistration(1, viewModelIsLikedVideos);


                    if (viewModelIsLikedVideos != null) {
                        // read viewModel.isLikedVideos.get()
                        viewModelIsLikedVideosGet = viewModelIsLikedVideos.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLikedVideosGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read viewModel.isLikedVideos.get() ? @color/black : @color/white
                    mboundView23Background = ((viewModelIsLikedVideosGet) ? (getColorFromResource(mboundView23, R.color.black)) : (getColorFromResource(mboundView23, R.color.white)));
                    // read viewModel.isLikedVideos.get() ? @color/light_white : @color/black
                    mboundView19Tint = ((viewModelIsLikedVideosGet) ? (getColorFromResource(mboundView19, R.color.light_white)) : (getColorFromResource(mboundView19, R.color.black)));
                    // read viewModel.isLikedVideos.get() ? @color/black : @color/light_white
                    mboundView22Tint = ((viewModelIsLikedVideosGet) ? (getColorFromResource(mboundView22, R.color.black)) : (getColorFromResource(mboundView22, R.color.light_white)));
                    // read viewModel.isLikedVideos.get() ? @color/white : @color/black
                    mboundView20Background = ((viewModelIsLikedVideosGet) ? (getColorFromResource(mboundView20, R.color.white)) : (getColorFromResource(mboundView20, R.color.black)));
            }
            // isBackBtn group: true shows mboundView16, and false makes it INVISIBLE, which hides
            // it but keeps its space in the layout, unlike the GONE used for the profile fields.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBackBtn
                        viewModelIsBackBtn = viewModel.isBackBtn;
                    }
                    updateRegistration(2, viewModelIsBackBtn);


                    if (viewModelIsBackBtn != null) {
                        // read viewModel.isBackBtn.get()
                        viewModelIsBackBtnGet = viewModelIsBackBtn.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsBackBtnGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.isBackBtn.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsBackBtnGetVisibilityVISIBLEVisibilityINVISIBLE = ((viewModelIsBackBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // User group: the LiveData's current value is read, and every profile field comes from
            // its getData(). A missing view model, LiveData, value or data leaves strings null,
            // booleans false and counts 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                    }
                    // Slot 3 watches a LiveData rather than an observable field, so new user
                    // values reach this binding only while a lifecycle owner is set on it.
                    updateLiveDataRegistration(3, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserValue = viewModelUser.getValue();
                    }


                    // getData() is called twice and feeds two variables from the same user value.
                    // The first supplies the displayed bio text, the avatar and the user name; the
                    // second supplies the flags, counts, links, badge and the bio used for the
                    // visibility test.
                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().getData()
                        viewModelUserValueGetData = viewModelUserValue.getData();
                        viewModelUserValueGetDataDetails = viewModelUserValue.getData();
                    }


                    if (viewModelUserValueGetData != null) {
                        // read viewModel.user.getValue().getData().getBio()
                        bio = viewModelUserValueGetData.getBio();
                        // read viewModel.user.getValue().getData().getUserProfile()
                        viewModelUserValueGetDataUserProfile = viewModelUserValueGetData.getUserProfile();
                        // read viewModel.user.getValue().getData().getUserName()
                        viewModelUserValueGetDataUserName = viewModelUserValueGetData.getUserName();
                    }
                    if (viewModelUserValueGetDataDetails != null) {
                        // read viewModel.user.getValue().getData().isVisableBadge()
                        viewModelUserValueGetDataIsVisableBadge = viewModelUserValueGetDataDetails.isVisableBadge();
                        // read viewModel.user.getValue().getData().isVerified()
                        viewModelUserValueGetDataIsVerified = viewModelUserValueGetDataDetails.isVerified();
                        // read viewModel.user.getValue().getData().getBio()
                        viewModelUserValueGetDataBio = viewModelUserValueGetDataDetails.getBio();
                        // read viewModel.user.getValue().getData().getMyPostLikes()
                        viewModelUserValueGetDataMyPostLikes = viewModelUserValueGetDataDetails.getMyPostLikes();
                        // read viewModel.user.getValue().getData().getInstaUrl()
                        viewModelUserValueGetDataInstaUrl = viewModelUserValueGetDataDetails.getInstaUrl();
                        // read viewModel.user.getValue().getData().getFbUrl()
                        fbUrl = viewModelUserValueGetDataDetails.getFbUrl();
                        // read viewModel.user.getValue().getData().getFollowersCount()
                        viewModelUserValueGetDataFollowersCount = viewModelUserValueGetDataDetails.getFollowersCount();
                        // read viewModel.user.getValue().getData().getFollowingCount()
                        followingCount = viewModelUserValueGetDataDetails.getFollowingCount();
                        // read viewModel.user.getValue().getData().getFullName()
                        viewModelUserValueGetDataFullName = viewModelUserValueGetDataDetails.getFullName();
                        // read viewModel.user.getValue().getData().getYoutubeUrl()
                        viewModelUserValueGetDataYoutubeUrl = viewModelUserValueGetDataDetails.getYoutubeUrl();
                        // read viewModel.user.getValue().getData().getBadgeImage()
                        badgeImage = viewModelUserValueGetDataDetails.getBadgeImage();
                    }
                // Before display, the three counts pass through Global.prettyCount, and the user
                // name gets a leading @ added here. For example, a user name of jo is shown as
                // @jo.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelUserValueGetDataIsVisableBadge) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelUserValueGetDataIsVerified) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read "@" + viewModel.user.getValue().getData().getUserName()
                    userNameText = "@" + viewModelUserValueGetDataUserName;
                    // read viewModel.user.getValue().getData().isVisableBadge() ? View.VISIBLE : View.GONE
                    viewModelUserValueGetDataIsVisableBadgeVISIBLEVisibilityGONE = ((viewModelUserValueGetDataIsVisableBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.user.getValue().getData().isVerified() ? View.VISIBLE : View.GONE
                    viewModelUserValueGetDataIsVerifiedVISIBLEVisibilityGONE = ((viewModelUserValueGetDataIsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getBio())
                    boolean viewModelUserValueGetDataBioIsEmpty = android.text.TextUtils.isEmpty(viewModelUserValueGetDataBio);
                    // read Global.prettyCount(viewModel.user.getValue().getData().getMyPostLikes())
                    myLikedVideoText = app.velbenor.music.utils.Global.prettyCount(viewModelUserValueGetDataMyPostLikes);
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getInstaUrl())
                    boolean viewModelUserValueGetDataInstaUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelUserValueGetDataInstaUrl);
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getFbUrl())
                    boolean viewModelUserValueGetDataFbUrlIsEmpty = android.text.TextUtils.isEmpty(fbUrl);
                    // read Global.prettyCount(viewModel.user.getValue().getData().getFollowersCount())
                    followersText = app.velbenor.music.utils.Global.prettyCount(viewModelUserValueGetDataFollowersCount);
                    // read Global.prettyCount(viewModel.user.getValue().getData().getFollowingCount())
                    followingText = app.velbenor.music.utils.Global.prettyCount(followingCount);
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getFullName())
                    boolean viewModelUserValueGetDataFullNameIsEmpty = android.text.TextUtils.isEmpty(viewModelUserValueGetDataFullName);
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getYoutubeUrl())
                    boolean viewModelUserValueGetDataYoutubeUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelUserValueGetDataYoutubeUrl);
                // An empty or null bio, full name or social link gives GONE, so that item
                // collapses. For example, a user with an Instagram link but empty Facebook and
                // YouTube links shows only imgInsta. The verified mark and the badge follow their
                // booleans directly: VISIBLE when true, GONE when false.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelUserValueGetDataBioIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelUserValueGetDataInstaUrlIsEmpty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelUserValueGetDataFbUrlIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelUserValueGetDataFullNameIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelUserValueGetDataYoutubeUrlIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getBio()) ? View.GONE : View.VISIBLE
                    viewModelUserValueGetDataBioIsEmptyTvBioVisibilityGONETvBioVisibilityVISIBLE = ((viewModelUserValueGetDataBioIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getInstaUrl()) ? View.GONE : View.VISIBLE
                    viewModelUserValueGetDataInstaUrlIsEmptyImgInstaVisibilityGONEImgInstaVisibilityVISIBLE = ((viewModelUserValueGetDataInstaUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getFbUrl()) ? View.GONE : View.VISIBLE
                    viewModelUserValueGetDataFbUrlIsEmptyImgFbVisibilityGONEImgFbVisibilityVISIBLE = ((viewModelUserValueGetDataFbUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getFullName()) ? View.GONE : View.VISIBLE
                    viewModelUserValueGetDataFullNameIsEmptyUserFirstLastnameVisibilityGONEUserFirstLastnameVisibilityVISIBLE = ((viewModelUserValueGetDataFullNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.user.getValue().getData().getYoutubeUrl()) ? View.GONE : View.VISIBLE
                    viewModelUserValueGetDataYoutubeUrlIsEmptyImgYtVisibilityGONEImgYtVisibilityVISIBLE = ((viewModelUserValueGetDataYoutubeUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Second-stage isMyAccount check, reached only when the value was not 1 (0x4000 or
        // 0x1000000 set above). It compares the value already read with 2 rather than reading the
        // field again.
        if ((dirtyFlags & 0x1004000L) != 0) {

                // read viewModel.isMyAccount.get() == 2
                viewModelIsMyAccountInt2 = (viewModelIsMyAccountGet) == (2);
            if((dirtyFlags & 0x1000000L) != 0) {
                if(viewModelIsMyAccountInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // For the button text, 0x80000 asks for the follow string and 0x40000 for the edit
            // string, so only one of the two getters is called.
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelIsMyAccountInt2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // 2 selects bg_accent_corner_6; every other value that is not 1 selects
            // bg_strock_corner_5.
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read viewModel.isMyAccount.get() == 2 ? @drawable/bg_accent_corner_6 : @drawable/bg_strock_corner_5
                btnFollowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), ((viewModelIsMyAccountInt2) ? (R.drawable.bg_accent_corner_6) : (R.drawable.bg_strock_corner_5)));
            }
        }
        // The unfollow string is fetched only when isMyAccount was 1; otherwise it stays null and
        // is never chosen.
        if ((dirtyFlags & 0x8000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getUnfollowString()
                    unfollowString = viewModel.getUnfollowString();
                }
        }
        // When the value is 1, the previous block did not run, so the background is still null and
        // becomes the grey drawable here. For any other value, the drawable chosen in the previous
        // block is kept.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelIsMyAccountInt1) {
                    // read viewModel.isMyAccount.get() == 1 ? @drawable/bg_grey_corner_5
                    btnFollowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.bg_grey_corner_5);
                }
        }
        else {
                btnFollowBackground = null;
        }
        // 0xc0000 is set when either of the two text bits from the comparison with 2 is present.
        // Each getter is still guarded against a null view model, in which case the text ends up
        // null.
        if ((dirtyFlags & 0xc0000L) != 0) {


                if ((dirtyFlags & 0x80000L) != 0 && viewModel != null) {
                    // read viewModel.getFollowtring()
                    followString = viewModel.getFollowtring();
                }


                if ((dirtyFlags & 0x40000L) != 0 && viewModel != null) {
                    // read viewModel.getEditString()
                    editString = viewModel.getEditString();
                }
        }
        // Runs only on the not-1 path. For example, a value of 2 takes the follow string and 0
        // takes the edit string.
        if ((dirtyFlags & 0x4000L) != 0) {


                // read viewModel.isMyAccount.get() == 2 ? viewModel.getFollowtring() : viewModel.getEditString()
                viewModelIsMyAccountInt2FollowStringEditString = ((viewModelIsMyAccountInt2) ? (followString) : (editString));
        }
        // Final button text: the unfollow string for 1, otherwise the choice just made. Example:
        // for value 2, unfollowString is left null but is not picked, and followString arrives
        // through the intermediate variable.
        if ((dirtyFlags & 0x31L) != 0) {


                // read viewModel.isMyAccount.get() == 1 ? viewModel.getUnfollowString() : (isMyAccount.get() == 2 ? viewModel.getFollowtring() : viewModel.getEditString())
                btnFollowText = ((viewModelIsMyAccountInt1) ? (unfollowString) : (viewModelIsMyAccountInt2FollowStringEditString));
        }
        // Background, text and text colour are applied together whenever the isMyAccount group
        // ran, so all three always reflect the same value.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFollow, btnFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, btnFollowText);
            this.btnFollow.setTextColor(btnFollowTextColor);
        }
        // Listeners are attached only on a full refresh (0x20), which the constructor triggers.
        // The same listener objects are reused, and clicks read the view model at click time, so
        // swapping view models needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnFollow.setOnClickListener(mCallback12);
            this.imgFb.setOnClickListener(mCallback7);
            this.imgInsta.setOnClickListener(mCallback8);
            this.imgOption.setOnClickListener(mCallback14);
            this.imgYt.setOnClickListener(mCallback9);
            this.loutAllVids.setOnClickListener(mCallback15);
            this.loutLikedVids.setOnClickListener(mCallback16);
            this.mboundView11.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView16.setOnClickListener(mCallback13);
        }
        // Pushes every user-derived value at once, including null text and GONE visibility when no
        // user is loaded. The avatar and badge are handed to BindingAdapters with the raw profile
        // and badge strings.
        if ((dirtyFlags & 0x38L) != 0) {

            this.imgFb.setVisibility(viewModelUserValueGetDataFbUrlIsEmptyImgFbVisibilityGONEImgFbVisibilityVISIBLE);
            this.imgInsta.setVisibility(viewModelUserValueGetDataInstaUrlIsEmptyImgInstaVisibilityGONEImgInstaVisibilityVISIBLE);
            app.velbenor.music.utils.BindingAdapters.loadProfileImage(this.imgUser, viewModelUserValueGetDataUserProfile);
            this.imgYt.setVisibility(viewModelUserValueGetDataYoutubeUrlIsEmptyImgYtVisibilityGONEImgYtVisibilityVISIBLE);
            this.mboundView4.setVisibility(viewModelUserValueGetDataIsVerifiedVISIBLEVisibilityGONE);
            app.velbenor.music.utils.BindingAdapters.loadBadge(this.mboundView5, badgeImage);
            this.mboundView5.setVisibility(viewModelUserValueGetDataIsVisableBadgeVISIBLEVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, bio);
            this.tvBio.setVisibility(viewModelUserValueGetDataBioIsEmptyTvBioVisibilityGONETvBioVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, followersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingCount, followingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, myLikedVideoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFirstLastname, viewModelUserValueGetDataFullName);
            this.userFirstLastname.setVisibility(viewModelUserValueGetDataFullNameIsEmptyUserFirstLastnameVisibilityGONEUserFirstLastnameVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameText);
        }
        // Only the back-button view depends on isBackBtn, so this group touches nothing else.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView16.setVisibility(viewModelIsBackBtnGetVisibilityVISIBLEVisibilityINVISIBLE);
        }
        // setImageTintList exists from API 21, so older builds get only the two background
        // colours. Those are converted from colour ints to drawables before being set.
        if ((dirtyFlags & 0x32L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView19.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView19Tint));
                this.mboundView22.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView22Tint));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView20Background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView23, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView23Background));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps a click's source id to a view model call, reading mViewModel at click time; with no
        // view model the click does nothing. Ids 1, 2 and 3 (imgFb, imgInsta, imgYt) call
        // onSocialClick with 1, 2 and 3. The others call setOnItemClick: 8 (imgOption) gives 0, 6
        // (btnFollow) 1, 7 (mboundView16) 2, 9 (loutAllVids) 3, 10 (loutLikedVids) 4, 4
        // (mboundView11) 5, and 5 (mboundView13) 6.
        app.velbenor.music.viewmodel.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Case order does not matter: each case checks the view model on its own and breaks
            // whether or not it made a call. An id outside 1 to 10 matches no case and is ignored.
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOnItemClick(3)
                    viewModel.setOnItemClick(3);
                    break;
                }
                break;
            }
            case 10: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOnItemClick(4)
                    viewModel.setOnItemClick(4);
                    break;
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSocialClick(3)
                    viewModel.onSocialClick(3);
                    break;
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOnItemClick(2)
                    viewModel.setOnItemClick(2);
                    break;
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOnItemClick(6)
                    viewModel.setOnItemClick(6);
                    break;
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSocialClick(2)
                    viewModel.onSocialClick(2);
                    break;
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOnItemClick(0)
                    viewModel.setOnItemClick(0);
                    break;
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOnItemClick(1)
                    viewModel.setOnItemClick(1);
                    break;
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSocialClick(1)
                    viewModel.onSocialClick(1);
                    break;
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOnItemClick(5)
                    viewModel.setOnItemClick(5);
                    break;
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMyAccount
        flag 1 (0x2L): viewModel.isLikedVideos
        flag 2 (0x3L): viewModel.isBackBtn
        flag 3 (0x4L): viewModel.user
        flag 4 (0x5L): viewModel
        flag 5 (0x6L): null
    flag mapping end*/
}
