/*
 * Turns one Video.Data into a thumbnail. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies and clears the flags under the lock, reads
 * postImage from the model and passes it to BindingAdapters.loadImage, which does the loading. The
 * constructor's invalidateAll sets bit 0x2, so the first pass runs even before any model is set.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.BindingAdapters;

/**
 * Binds one Video.Data to item_hashtag_video: its post image into imgThumb (slot 1, found by tag).
 * Dirty bit 0x1 is the model, 0x2 a full rebind.
 */
public class ItemHashtagVideoBindingImpl extends ItemHashtagVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemHashtagVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHashtagVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 15 is the model's variable id, which setModel also passes to notifyPropertyChanged;
        // other ids are refused with false.
        if (15 == variableId) {
            setModel((Video.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Video.Data Model) {
        this.mModel = Model;
        synchronized(this) {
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
        // The flags are copied and reset under the lock, so a setModel that arrives while views
        // are being set marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video.Data model = mModel;
        java.lang.String modelPostImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelPostImage null, and that null is still passed to
                // loadImage.
                if (model != null) {
                    // read model.postImage
                    modelPostImage = model.getPostImage();
                }
        }
        // Mask 0x3 matches either a new model or a full rebind. After setModel alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the image is loaded; after invalidateAll they are 0x2, which
        // is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imgThumb, modelPostImage);
        }
    }
}
