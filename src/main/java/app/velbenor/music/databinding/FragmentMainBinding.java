/*
 * Typed holder for the fragment_main layout. It exposes two TextViews and a CustomViewPager as
 * final fields and declares no bindable variable. The static inflate and bind methods pass the
 * fragment_main layout id to ViewDataBinding and cast the result to this type. The overloads that
 * take no component fall back to DataBindingUtil's default component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.customview.CustomViewPager;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvForu;
    @NonNull
    public final CustomViewPager viewPager;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFollowing
        , TextView tvForu
        , CustomViewPager viewPager
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFollowing = tvFollowing;
        this.tvForu = tvForu;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view joins root only if attachToRoot is true. Otherwise root just supplies layout
        // parameters.
        return ((FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.fragment_main, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is detached and the caller must add it to a
        // container.
        return ((FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.fragment_main, null, false, component));
    }
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_main layout, or the cast to this type fails.
        return (FragmentMainBinding)bind(component, view, app.velbenor.music.R.layout.fragment_main);
    }
}
