/*
 * Abstract binding for a notification row. It exposes four located views (an image, a user
 * container, a Lottie animation view and a date text) and one bindable Notification.Data input
 * whose setter a subclass supplies. The static inflate and bind factories all resolve to the
 * item_notification layout. They pass the default DataBindingUtil component unless a deprecated
 * overload supplies another.
 */
package app.velbenor.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
abstract public class ItemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivNotification;
    @NonNull
    public final android.widget.LinearLayout llUser;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieProfile;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Null until setNotification runs. getNotification returns it as last set without triggering
     * any view update.
     */
    @Bindable
    protected app.velbenor.music.model.notification.Notification.Data mNotification;

    /**
     * Subclasses resolve these views from the inflated tree before calling this constructor, so
     * the public fields are final and set once.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNotification
        , android.widget.LinearLayout llUser
        , com.airbnb.lottie.LottieAnimationView lottieProfile
        , android.widget.TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotification = ivNotification;
        this.llUser = llUser;
        this.lottieProfile = lottieProfile;
        this.tvDate = tvDate;
    }
    public abstract void setNotification(@Nullable app.velbenor.music.model.notification.Notification.Data Notification);
    @Nullable
    public app.velbenor.music.model.notification.Notification.Data getNotification() {
        return mNotification;
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters for the inflated view even when attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.item_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.item_notification, null, false, component);
    }
    /**
     * For a view inflated elsewhere from item_notification. The cast assumes the returned binding
     * belongs to that layout.
     */
    public static ItemNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemNotificationBinding)bind(component, view, app.velbenor.music.R.layout.item_notification);
    }
}
