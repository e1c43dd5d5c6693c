/*
 * Typed holder for the fragment_for_u layout. It exposes nine views as final fields, among them a
 * DiscreteScrollView, a SmartRefreshLayout inside a SwipeRefreshLayout-typed field and a
 * RecyclerView, plus a bindable ForUViewModel. setViewmodel is abstract, so a subclass decides how
 * the model reaches the views. The static inflate overloads and the bind overloads pass the
 * fragment_for_u layout id to ViewDataBinding and cast the result to this type. The overloads
 * without a component use DataBindingUtil's default component.
 */
package app.velbenor.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.velbenor.music.viewmodel.ForUViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentForUBinding extends ViewDataBinding {
    @NonNull
    public final DiscreteScrollView dsv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final LinearLayout loutPopular;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshlout;
    @NonNull
    public final SwipeRefreshLayout swipeHome;
    @NonNull
    public final TextView tvFollowSome;
    @NonNull
    public final TextView tvGoToTop;
    @NonNull
    public final TextView tvUsername;
    /**
     * Protected so the subclass's setViewmodel can store it. It stays null until set, which is
     * what getViewmodel then returns.
     */
    @Bindable
    protected ForUViewModel mViewmodel;

    /**
     * The parameter order here must match the cast order in the subclass constructor, which passes
     * the views by array slot.
     */
    protected FragmentForUBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DiscreteScrollView dsv
        , ImageView iv1
        , LinearLayout loutPopular
        , RecyclerView recyclerview
        , SmartRefreshLayout refreshlout
        , SwipeRefreshLayout swipeHome
        , TextView tvFollowSome
        , TextView tvGoToTop
        , TextView tvUsername
    ) {
        // _localFieldCount is the number of observable slots. FragmentForUBindingImpl passes 1,
        // for isEmpty.
        super(_bindingComponent, _root, _localFieldCount);
        this.dsv = dsv;
        this.iv1 = iv1;
        this.loutPopular = loutPopular;
        this.recyclerview = recyclerview;
        this.refreshlout = refreshlout;
        this.swipeHome = swipeHome;
        this.tvFollowSome = tvFollowSome;
        this.tvGoToTop = tvGoToTop;
        this.tvUsername = tvUsername;
    }
    public abstract void setViewmodel(@Nullable ForUViewModel viewmodel);
    @Nullable
    public ForUViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentForUBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForUBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root. Otherwise root only
        // supplies layout parameters.
        return ((FragmentForUBinding)ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.fragment_for_u, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentForUBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForUBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container.
        return ((FragmentForUBinding)ViewDataBinding.inflateInternal(inflater, app.velbenor.music.R.layout.fragment_for_u, null, false, component));
    }
    public static FragmentForUBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForUBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when the view is the root of a fragment_for_u layout, because the result is
        // cast to this type.
        return (FragmentForUBinding)bind(component, view, app.velbenor.music.R.layout.fragment_for_u);
    }
}
