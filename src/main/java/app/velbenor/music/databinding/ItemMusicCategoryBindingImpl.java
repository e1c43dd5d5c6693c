/*
 * Connects a Musics.Category model and a click listener to a category row. The model supplies the
 * heading text and the RecyclerView adapter, and the listener goes onto an inner LinearLayout. The
 * setters flag bits 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings applies only
 * the groups whose masks match, and the 0x4 bit from invalidateAll matches both.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMusicCategoryBindingImpl extends ItemMusicCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone, so all four slots that mapBindings fills hold views used by
     * binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemMusicCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is the RecyclerView handed to the base class; slots 0 to 2 are kept here. Every
     * located view has its tag cleared.
     */
    private ItemMusicCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMusics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. For onMoreClick the value must be a View.OnClickListener, or
        // the cast throws.
        boolean variableSet = true;
        // 15: model, 21: onMoreClick
        if (15 == variableId) {
            setModel((app.velbenor.music.model.music.Musics.Category) variable);
        }
        else if (21 == variableId) {
            setOnMoreClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velbenor.music.model.music.Musics.Category Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized(this) {
            // Only the 0x6 mask checks bit 0x2, so swapping the listener reattaches it without
            // resetting the adapter or heading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass queues its own
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velbenor.music.model.music.Musics.Category model = mModel;
        java.lang.String modelSoundCategoryName = null;
        app.velbenor.music.adapter.MusicsListAdapter modelAdapter = null;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model gives a null heading and a null adapter, which detaches any adapter
                // the list had. A getAdapter result of another type fails the MusicsListAdapter
                // cast with ClassCastException.
                if (model != null) {
                    // read model.soundCategoryName
                    modelSoundCategoryName = model.getSoundCategoryName();
                    // read model.adapter
                    modelAdapter = (app.velbenor.music.adapter.MusicsListAdapter) model.getAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSoundCategoryName);
            // Runs on every model change or full invalidation. Setting the same model again calls
            // setAdapter again with the same adapter.
            this.rvMusics.setAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(onMoreClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onMoreClick
        flag 2 (0x4L): null
    flag mapping end*/
}
