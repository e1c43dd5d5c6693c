/*
 * Abstract binding for the item_search_hash_list layout. It exposes six located views and two
 * bindable inputs: the views are an image, header and view-all containers, a main layout, and
 * hashtag and video-count texts; the inputs are an Explore.Data entry and an
 * ExploreHashTagVideoAdapter. Subclasses implement setExplore and setAdapter. The static inflate
 * and bind factories all resolve to that layout with the default DataBindingUtil component, unless
 * a deprecated overload passes another.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
abstract public class ItemSearchHashListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHash;
    @NonNull
    public final android.widget.LinearLayout loutHead;
    @NonNull
    public final android.widget.RelativeLayout loutMain;
    @NonNull
    public final android.widget.LinearLayout loutViewAll;
    @NonNull
    public final android.widget.TextView tvHashVidCount;
    @NonNull
    public final android.widget.TextView tvHashtag;
    /**
     * Both inputs may be null. The getters hand back whatever the subclass setters last stored.
     */
    @Bindable
    protected app.velbenor.music.model.Explore.Data mExplore;
    @Bindable
    protected app.velbenor.music.adapter.ExploreHashTagVideoAdapter mAdapter;

    /**
     * Views arrive already resolved from the inflated tree. _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass will track.
     */
    protected ItemSearchHashListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHash
        , android.widget.LinearLayout loutHead
        , android.widget.RelativeLayout loutMain
        , android.widget.LinearLayout loutViewAll
        , android.widget.TextView tvHashVidCount
        , android.widget.TextView tvHashtag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHash = imgHash;
        this.loutHead = loutHead;
        this.loutMain = loutMain;
        this.loutViewAll = loutViewAll;
        this.tvHashVidCount = tvHashVidCount;
        this.tvHashtag = tvHashtag;
    }
    public abstract void setExplore(@Nullable app.velbenor.music.model.Explore.Data Explore);
    @Nullable
    public app.velbenor.music.model.Explore.Data getExplore() {
        return mExplore;
    }
    /**
     * The adapter is its own input, separate from explore, so a subclass can replace it without
     * replacing the data entry.
     */
    public abstract void setAdapter(@Nullable app.velbenor.music.adapter.ExploreHashTagVideoAdapter Adapter);
    @Nullable
    public app.velbenor.music.adapter.ExploreHashTagVideoAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ItemSearchHashListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchHashListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchHashListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.item_search_hash_list, root, attachToRoot, component);
    }
    /**
     * Inflates detached with a null parent, so the returned root must be added to a container
     * before it can be shown.
     */
    @NonNull
    public static ItemSearchHashListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchHashListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchHashListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.item_search_hash_list, null, false, component);
    }
    public static ItemSearchHashListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view inflated from item_search_hash_list and casts the result to this
     * type.
     */
    @Deprecated
    public static ItemSearchHashListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSearchHashListBinding)bind(component, view, app.velbenor.music.R.layout.item_search_hash_list);
    }
}
