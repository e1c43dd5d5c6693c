/*
 * Binds one music list row: a Musics.SoundList model and a nullable Boolean favourite flag are
 * pushed into title, singer and duration texts, a sound image with its visibility, and a favourite
 * icon tint. Each setter sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose masks
 * match. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.velbenor.music.R;
import app.velbenor.music.model.music.Musics;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 6, 7 and 8 to views that are found by id alone. mapBindings in the public
     * constructor uses these slots when it fills its 9-entry array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottieSound, 6);
        sViewsWithIds.put(R.id.spin_kit, 7);
        sViewsWithIds.put(R.id.btn_select, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Slots 8, 5, 1, 6 and 7 go to the inherited view
        // fields in the order that constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            );
        this.icFavourite.setTag(null);
        this.ivSound.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this first full invalidation, the row would keep the layout's static content
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It lies in both the 0x5 model mask and the 0x6
                // favourite mask, so a full invalidation passes every check and rewrites all
                // views.
                mDirtyFlags = 0x4L;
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
        // Any id this layout does not declare returns false. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 15: model, 14: isFav
        if (15 == variableId) {
            setModel((Musics.SoundList) variable);
        }
        else if (14 == variableId) {
            setIsFav((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Musics.SoundList Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the 0x5 mask checks bit 0x1, so a new model refreshes text, image and
            // visibility but leaves the favourite tint alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsFav(@Nullable Boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            // Example: dirtyFlags 0x2 gives 0x2 & 0x5 = 0 and 0x2 & 0x6 = 0x2, so toggling the
            // favourite repaints only the icon tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the model object itself show up only after a
        // setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSoundTitle = null;
        java.lang.String modelDuration = null;
        java.lang.String modelSinger = null;
        app.velbenor.music.model.music.Musics.SoundList model = mModel;
        java.lang.Boolean isFav = mIsFav;
        int ivSoundVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFav = false;
        boolean modelIsSoundEmpty = false;
        java.lang.String modelSoundImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves every text null and modelIsSoundEmpty false, which makes
                // ivSound GONE. A null image string still goes to loadImage.
                if (model != null) {
                    // read model.soundTitle
                    modelSoundTitle = model.getSoundTitle();
                    // read model.duration
                    modelDuration = model.getDuration();
                    // read model.singer
                    modelSinger = model.getSinger();
                    // read model.soundEmpty
                    modelIsSoundEmpty = model.isSoundEmpty();
                    // read model.soundImage
                    modelSoundImage = model.getSoundImage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSoundEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.soundEmpty ? View.VISIBLE : View.GONE
                ivSoundVisibility = ((modelIsSoundEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isFav)
                androidxDatabindingViewDataBindingSafeUnboxIsFav = ViewDataBinding.safeUnbox(isFav);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFav) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image tint lists exist only from API 21, so on older devices the icon keeps the tint
            // its layout gave it.
            if(getBuildSdkInt() >= 21) {

                this.icFavourite.setImageTintList(Converters.convertColorToColorStateList(((androidxDatabindingViewDataBindingSafeUnboxIsFav) ? (getColorFromResource(icFavourite, R.color.colorTheme)) : (getColorFromResource(icFavourite, R.color.color_text_light)))));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivSound.setVisibility(ivSoundVisibility);
            app.velbenor.music.utils.BindingAdapters.loadImage(this.ivSound, modelSoundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSoundTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSinger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isFav
        flag 2 (0x4L): null
        flag 3 (0x8L): model.soundEmpty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.soundEmpty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(isFav) ? colorTheme : color_text_light
        flag 6 (0x40L): safeUnbox(isFav) ? colorTheme : color_text_light
    flag mapping end*/
}
