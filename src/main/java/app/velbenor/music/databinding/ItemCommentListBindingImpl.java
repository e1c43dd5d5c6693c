/*
 * Fills a comment row from a Comment.Data: profile image, verified badge visibility, comment text
 * and an at-prefixed user name. The private constructor resolves seven view slots, clears their
 * binding tags and requests a first bind. setComment stores the comment, sets the comment dirty
 * bit and schedules a rebind. executeBindings snapshots and clears the dirty bits under a lock,
 * reads the comment's fields once, derives the badge visibility and name text, then writes all
 * four views together.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velbenor.music.R;

public class ItemCommentListBindingImpl extends ItemCommentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 go to views located by id; slots 1 to 4 come from tagged views in the
        // layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.lout_username, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent that no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgProfile.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvComment.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the bit; 0x2 is inside the 0x3 mask checked in
                // executeBindings, so every view is rewritten.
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
        // Id 10 is the only variable this row accepts; it is the same id setComment passes to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setComment((app.velbenor.music.model.comment.Comment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable app.velbenor.music.model.comment.Comment.Data Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Taken under the lock that executeBindings uses to snapshot and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean commentIsVerify = false;
        int commentIsVerifyViewVISIBLEViewGONE = 0;
        java.lang.String commentUserProfile = null;
        java.lang.String commentComment = null;
        java.lang.String commentUserName = null;
        java.lang.String commentUserNameAt = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before the view writes, means a setComment call made during binding
            // leaves a bit set and gets its own pass.
            mDirtyFlags = 0;
        }
        app.velbenor.music.model.comment.Comment.Data comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every local keeps its default: no image URL, null texts and
                // a false verified flag, which hides the badge.
                if (comment != null) {
                    // read comment.isVerify
                    commentIsVerify = comment.getIsVerify();
                    // read comment.userProfile
                    commentUserProfile = comment.getUserProfile();
                    // read comment.comment
                    commentComment = comment.getComment();
                    // read comment.userName
                    commentUserName = comment.getUserName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsVerify) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read comment.isVerify ? View.VISIBLE : View.GONE
                commentIsVerifyViewVISIBLEViewGONE = ((commentIsVerify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read "@" + comment.userName
                commentUserNameAt = "@" + commentUserName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to the app's BindingAdapters.loadProfileImage with the raw
            // URL, which may be null.
            app.velbenor.music.utils.BindingAdapters.loadProfileImage(this.imgProfile, commentUserProfile);
            this.mboundView3.setVisibility(commentIsVerifyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, commentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, commentUserNameAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): comment.isVerify ? View.VISIBLE : View.GONE
        flag 3 (0x8L): comment.isVerify ? View.VISIBLE : View.GONE
    flag mapping end*/
}
