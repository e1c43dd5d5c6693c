/*
 * Typed holder for the fragment_followers layout. It exposes four views as final fields and a
 * bindable FragmentFollowersViewModel, and leaves setViewmodel to a subclass. The static inflate
 * and bind methods pass the fragment_followers layout id to ViewDataBinding or DataBindingUtil and
 * cast the result. The variants that take no component use DataBindingUtil's default component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.viewmodel.FragmentFollowersViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loutNothing;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshlout;
    @NonNull
    public final RelativeLayout wholeLayout;
    /**
     * Protected so the subclass's setViewmodel can write it. getViewmodel returns the last value
     * set, or null before any call.
     */
    @Bindable
    protected FragmentFollowersViewModel mViewmodel;

    protected FragmentFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loutNothing
        , RecyclerView recyclerview
        , SmartRefreshLayout refreshlout
        , RelativeLayout wholeLayout
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        // FragmentFollowersBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loutNothing = loutNothing;
        this.recyclerview = recyclerview;
        this.refreshlout = refreshlout;
        this.wholeLayout = wholeLayout;
    }
    public abstract void setViewmodel(@Nullable FragmentFollowersViewModel viewmodel);
    @Nullable
    public FragmentFollowersViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return ((FragmentFollowersBinding)ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.fragment_followers, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ((FragmentFollowersBinding)ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.fragment_followers, null, false, component));
    }
    public static FragmentFollowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFollowersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_followers layout for the cast to this
        // type to hold.
        return (FragmentFollowersBinding)bind(component, view, app.velbenor.music.R.layout.fragment_followers);
    }
}
