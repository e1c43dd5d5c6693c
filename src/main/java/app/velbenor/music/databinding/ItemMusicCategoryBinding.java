/*
 * Abstract binding for the item_music_category layout. It exposes the rvMusics list view and two
 * bindable inputs, a Musics.Category model and a click listener, whose setters a subclass
 * implements. The static factories inflate or attach that layout through ViewDataBinding. They use
 * the default DataBindingUtil component unless a deprecated overload passes one in.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
abstract public class ItemMusicCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMusics;
    /**
     * These protected inputs are written by the subclass setters. The getters only return the last
     * value set, which can be null.
     */
    @Bindable
    protected app.velbenor.music.model.music.Musics.Category mModel;
    @Bindable
    protected android.view.View.OnClickListener mOnMoreClick;

    /**
     * Takes rvMusics already located, so the field can stay final. _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected ItemMusicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMusics
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMusics = rvMusics;
    }
    public abstract void setModel(@Nullable app.velbenor.music.model.music.Musics.Category Model);
    @Nullable
    public app.velbenor.music.model.music.Musics.Category getModel() {
        return mModel;
    }
    public abstract void setOnMoreClick(@Nullable android.view.View.OnClickListener OnMoreClick);
    @Nullable
    public android.view.View.OnClickListener getOnMoreClick() {
        return mOnMoreClick;
    }
    @NonNull
    public static ItemMusicCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMusicCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.item_music_category, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static ItemMusicCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemMusicCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.item_music_category, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from item_music_category and casts the result to this
     * type.
     */
    public static ItemMusicCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMusicCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemMusicCategoryBinding)bind(component, view, app.velbenor.music.R.layout.item_music_category);
    }
}
