/*
 * Connects the comment sheet layout to a CommentSheetViewModel. The constructor maps 13 views,
 * keeps them, creates the text callback and schedules a full rebind. Changes are recorded as bits
 * in mDirtyFlags: 0x1 for the isEmpty observable, 0x2 for the commentCount observable, 0x4 for a
 * replaced view model and 0x8 for a full invalidate. executeBindings takes and clears those bits,
 * reads only the view model parts they require and pushes the values into the views. Edits in the
 * comment field go back through mCallback30 to afterCommentTextChanged on whichever view model is
 * set when the edit happens.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;

/**
 * The class acts as the AfterTextChanged listener, so the callback object built in the constructor
 * can route text events back into _internalCallbackAfterTextChanged.
 */
public class FragmentCommentSheetBindingImpl extends FragmentCommentSheetBinding implements app.velbenor.music.generated.callback.AfterTextChanged.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings walks only this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 6 to 12, which mapBindings fills by id lookup. Slots 0 to 5
     * hold the tagged views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lout_count, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.lout_comment, 8);
        sViewsWithIds.put(R.id.refreshlout, 9);
        sViewsWithIds.put(R.id.lout_addComment, 10);
        sViewsWithIds.put(R.id.ivAt, 11);
        sViewsWithIds.put(R.id.img_send, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    /**
     * Created once in the constructor with source id 1 and handed to setTextWatcher on the comment
     * field.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback30;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCommentSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCommentSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 for isEmpty
        // and slot 1 for commentCount. Each cast index must match the superclass parameter order,
        // for example bindings[5] becomes etComment.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags on slots 0 to 5 frees the views' tag field once the mapping is
        // done.
        this.etComment.setTag(null);
        this.loutNoComments.setTag(null);
        // The NestedScrollView in slot 3 has no field in the superclass, so it is kept here
        // because its visibility depends on isEmpty.
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerview.setTag(null);
        this.root.setTag(null);
        this.tvCommentCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new app.velbenor.music.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with 0x8. That bit alone installs the text watcher, and
                // it is part of every mask used later (0xc, 0xd and 0xe), so a full invalidate
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This layout has no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id that setViewmodel announces. Any other id is ignored and reported with
        // false.
        if (32 == variableId) {
            setViewmodel((app.velbenor.music.viewmodel.CommentSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.velbenor.music.viewmodel.CommentSheetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xc, 0xd and 0xe, so a new view model makes the adapter,
            // both visibilities and the count text be read again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewmodel property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks for a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelCommentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEmpty(androidx.databinding.ObservableBoolean ViewmodelIsEmpty, int fieldId) {
        // Only a whole-object change notification (BR._all) sets the bit. Any other field id
        // leaves the flags alone and returns false.
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommentCount(androidx.databinding.ObservableInt ViewmodelCommentCount, int fieldId) {
        if (fieldId == app.velbenor.music.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: not empty, so the list is shown and
        // the empty layout hidden, with a count of 0.
        boolean viewmodelIsEmpty = false;
        app.velbenor.music.adapter.CommentAdapter viewmodelAdapter = null;
        int viewmodelCommentCount = 0;
        androidx.databinding.ObservableInt viewmodelCommentCount1 = null;
        java.lang.String viewmodelCommentCountText = null;
        androidx.databinding.ObservableBoolean viewmodelIsEmpty1 = null;
        app.velbenor.music.viewmodel.CommentSheetViewModel viewmodel = mViewmodel;
        int viewmodelIsEmptyViewGONEViewVISIBLE = 0;
        int viewmodelIsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc means the adapter is read only after a new view model or a full invalidate,
            // never after an observable change.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                }
            }
        }
        // Mask 0xd covers an isEmpty change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isEmpty
                    viewmodelIsEmpty1 = viewmodel.isEmpty;
                }
                // Points listener slot 0 at the current observable. A new view model's observable
                // replaces the old one, and null drops the registration.
                updateRegistration(0, viewmodelIsEmpty1);


                if (viewmodelIsEmpty1 != null) {
                    // read viewmodel.isEmpty.get()
                    viewmodelIsEmpty = viewmodelIsEmpty1.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewmodel.isEmpty ? View.GONE : View.VISIBLE
            viewmodelIsEmptyViewGONEViewVISIBLE = ((viewmodelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewmodel.isEmpty ? View.VISIBLE : View.GONE
            viewmodelIsEmptyViewVISIBLEViewGONE = ((viewmodelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.commentCount
                    viewmodelCommentCount1 = viewmodel.commentCount;
                }
                // Slot 1 follows the current commentCount observable, so a later set() on it
                // reaches onChangeViewmodelCommentCount.
                updateRegistration(1, viewmodelCommentCount1);


                if (viewmodelCommentCount1 != null) {
                    // read viewmodel.commentCount.get()
                    viewmodelCommentCount = viewmodelCommentCount1.get();
                }


                // read Global.prettyCount(viewmodel.commentCount.get())
                viewmodelCommentCountText = app.velbenor.music.utils.Global.prettyCount(viewmodelCommentCount) + " Comments";
        }
        // The watcher is attached only under 0x8, which only invalidateAll sets. setViewmodel does
        // not need to re-attach it because the callback reads mViewmodel at event time.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change hook is supplied. The before, on-change and inverse listeners
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback30, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loutNoComments.setVisibility(viewmodelIsEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewmodelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model sets a null adapter, which detaches any previous one.
            this.recyclerview.setAdapter(viewmodelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewmodelCommentCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.velbenor.music.viewmodel.CommentSheetViewModel viewmodel = mViewmodel;



        // mViewmodel is read when the event fires, so an edit made while no view model is set is
        // dropped. sourceId is not checked because this is the only callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.afterCommentTextChanged(callbackArg_0);
        }
    }
}
