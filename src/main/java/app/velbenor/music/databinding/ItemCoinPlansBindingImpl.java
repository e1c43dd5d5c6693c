/*
 * Binds a purchasable plan's price onto the buy button of a coin-plan list item. The public
 * constructor maps the inflated layout into a four-slot array of views, and the private one hands
 * the button, coin layout and title view to the parent class. setPlan stores the plan, marks the
 * binding dirty and schedules a rebind. executeBindings later takes the dirty bits under a lock
 * and writes the price text.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velbenor.music.R;

public class ItemCoinPlansBindingImpl extends ItemCoinPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lout_coin, 2);
        sViewsWithIds.put(R.id.planTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemCoinPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the length of the bindings array, one slot per mapped view, with the root
        // at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoinPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the button and root carried for mapping, so these views are left untagged
        // once the binding holds them.
        this.btnBuy.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a full bind at once so the button text is set even if setPlan is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; executeBindings treats it like a plan change
                // because its 0x3 mask covers both bits.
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
        // Only variable id 24 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (24 == variableId) {
            setPlan((com.android.billingclient.api.SkuDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.android.billingclient.api.SkuDetails Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // Sets the plan bit under the same lock executeBindings uses to read and reset the
            // flags, so a change arriving mid-bind is kept and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String planPrice = null;
        java.lang.String planPriceString = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before the view writes so anything set while they run marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        com.android.billingclient.api.SkuDetails plan = mPlan;

        if ((dirtyFlags & 0x3L) != 0) {

                if (plan != null) {
                    // read plan.price
                    planPrice = plan.getPrice();
                }

                // read "" + plan.price
                planPriceString = "" + planPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, planPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
}
