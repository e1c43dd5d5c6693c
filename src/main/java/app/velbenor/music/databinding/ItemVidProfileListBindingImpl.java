/*
 * Fills a Video.Data profile item: it loads the post image into the thumbnail and shows the view
 * count as text. The model is a plain value with no observables, so refreshes happen only when
 * setModel is called or all bindings are invalidated. Both paths set a bit in mDirtyFlags and
 * request a rebind, and executeBindings consumes the bits and writes both views together.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

public class ItemVidProfileListBindingImpl extends ItemVidProfileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // img_play has no binding expression, so it is found by id in slot 3; slots 0 to 2 are the
    // root, the thumbnail and the view count.
    sViewsWithIds.put(R.id.img_play, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // General variables.
  private long mDirtyFlags = -1L;

  public ItemVidProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVidProfileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imgThumb.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvViewCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit and 0x1 marks a new model; executeBindings acts on either
      // through mask 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 15 is the id of the model variable; any other id returns false.
    if (15 == variableId) {
      setModel((app.velbenor.music.model.videos.Video.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable app.velbenor.music.model.videos.Video.Data Model) {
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
    synchronized(this) {
      // Snapshot and clear under the lock so bits set during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.velbenor.music.model.videos.Video.Data model = mModel;
    java.lang.String modelPostImage = null;
    java.lang.String modelPostViewCount = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model both values stay null and are still pushed, so the image loader receives
      // null and the count text is cleared.
      if (model != null) {
        // read model.postImage
        modelPostImage = model.getPostImage();
        // read model.postViewCount
        modelPostViewCount = model.getPostViewCount();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      app.velbenor.music.utils.BindingAdapters.loadImage(this.imgThumb, modelPostImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, modelPostViewCount);
    }
  }
}
