/*
 * Declares typed handles for the views of the activity_my_q_r layout in final public fields that
 * the constructor sets once. It also holds a bindable User.Data whose setter is supplied by the
 * concrete binding. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * use DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.R;
import app.velbenor.music.model.user.User;

public abstract class ActivityMyQRBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBranding;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final RelativeLayout loutHeader;

    @NonNull
    public final CardView loutQR;

    @NonNull
    public final LinearLayout loutSaveCode;

    @NonNull
    public final LinearLayout loutShareCode;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final ImageView userDp;

    /**
     * Null until setUser is called. The concrete binding reads the name, bio, profile and verified
     * flag from it.
     */
    @Bindable
    protected User.Data mUser;


    /**
     * Parameter order is fixed and the concrete binding fills it from mapped slots.
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ActivityMyQRBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgBranding, ImageView imgQr, RelativeLayout loutHeader, CardView loutQR, LinearLayout loutSaveCode, LinearLayout loutShareCode, TextView tvBio, ImageView userDp) {
        super(_bindingComponent, _root, _localFieldCount);


        this.imgBack = imgBack;


        this.imgBranding = imgBranding;


        this.imgQr = imgQr;


        this.loutHeader = loutHeader;


        this.loutQR = loutQR;


        this.loutSaveCode = loutSaveCode;


        this.loutShareCode = loutShareCode;


        this.tvBio = tvBio;


        this.userDp = userDp;

    }


    /**
     * Returns the user last given to setUser, or null.
     */
    @Nullable
    public User.Data getUser() {

        return mUser;
    }

    public abstract void setUser(@Nullable User.Data User);

    @NonNull
    public static ActivityMyQRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the default binding component, so the result matches the four-argument overload
        // when that component is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyQRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast relies on activity_my_q_r producing a binding of this type.
        return ((ActivityMyQRBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_q_r, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityMyQRBinding inflate(@NonNull LayoutInflater inflater) {

        // No parent and no attaching here, so the caller has to add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyQRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return ((ActivityMyQRBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_q_r, null, false, component));
    }

    public static ActivityMyQRBinding bind(@NonNull View view) {

        // For a view that has already been inflated from activity_my_q_r.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyQRBinding bind(@NonNull View view, @Nullable Object component) {

        return ((ActivityMyQRBinding) bind(component, view, R.layout.activity_my_q_r));
    }
}
