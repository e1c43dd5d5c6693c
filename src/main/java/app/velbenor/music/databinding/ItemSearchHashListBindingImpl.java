/*
 * Fills one hashtag row from an Explore.Data item and a video adapter. Each setter stores its
 * variable, raises its dirty bit, notifies observers and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, then writes only the views whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass fills every bound view.
 */
package app.velbenor.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.adapter.ExploreHashTagVideoAdapter;
import app.velbenor.music.model.Explore;
import app.velbenor.music.utils.Global;

/**
 * Binds one explore hashtag row: the hashtag's name and video count from explore, and its videos
 * list (slot 3, found by tag) from adapter. Dirty bit 0x1 is explore, 0x2 adapter, 0x4 a full
 * rebind.
 */
public class ItemSearchHashListBindingImpl extends ItemSearchHashListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bindings take slots 4 to 6. Slots 0 to 3 are the root, the
        // two texts and the list, matching the casts in the constructor.
        sViewsWithIds.put(R.id.lout_head, 4);
        sViewsWithIds.put(R.id.img_hash, 5);
        sViewsWithIds.put(R.id.lout_viewAll, 6);
    }
    /**
     * The videos list in slot 3, held here because executeBindings sets its adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchHashListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each view named by the tags and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSearchHashListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views are found through their binding tags; once they are held in fields, those
        // tags are cleared.
        this.loutMain.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHashVidCount.setTag(null);
        this.tvHashtag.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with 0x4 set writes both texts and the adapter.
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
        boolean variableSet = true;
        // 11 and 9 are the ids the two setters pass to notifyPropertyChanged. Any other id is
        // refused with false.
        if (11 == variableId) {
            setExplore((Explore.Data) variable);
        }
        else if (9 == variableId) {
            setAdapter((ExploreHashTagVideoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplore(@Nullable Explore.Data Explore) {
        this.mExplore = Explore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored and the bit raised before observers are told and the rebind is
        // queued, so the next pass sees the new value.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ExploreHashTagVideoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs after this
            // raises its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Explore.Data explore = mExplore;
        ExploreHashTagVideoAdapter adapter = mAdapter;
        java.lang.String exploreHashTagName = null;
        int exploreHashTagVideosCount = 0;
        java.lang.String globalPrettyCountExploreHashTagVideosCount = null;

        // 0x5 means explore changed or a full rebind is due. With explore null, the name stays
        // null and the count stays 0, and prettyCount(0) still fills the count text, so a cleared
        // item blanks the name instead of keeping the last one.
        if ((dirtyFlags & 0x5L) != 0) {
                if (explore != null) {
                    // read explore.hashTagName
                    exploreHashTagName = explore.getHashTagName();
                    // read explore.hashTagVideosCount
                    exploreHashTagVideosCount = explore.getHashTagVideosCount();
                }
                // read Global.prettyCount(explore.hashTagVideosCount)
                globalPrettyCountExploreHashTagVideosCount = Global.prettyCount(exploreHashTagVideosCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHashVidCount, globalPrettyCountExploreHashTagVideosCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHashtag, exploreHashTagName);
        }
        // 0x6 means adapter or full rebind. For example, setAdapter alone leaves 0x2: 0x2 & 0x5 is
        // 0, so the texts are left alone, while 0x2 & 0x6 is 2, so the list gets the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
    }
}
