/*
 * Shows the signed-in user's notifications and keeps the empty-state view in step with them. Both
 * onResume and pull-to-refresh call fetchNotifications. For a signed-out user it shows an empty
 * list at once; otherwise it requests the list with the access token. Every path ends in showList,
 * which also stops the refresh spinner. Requests are held in a CompositeDisposable that
 * onDestroyView clears before dropping the binding.
 */
package app.velbenor.music.view.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.velbenor.music.R;
import app.velbenor.music.adapter.NotificationAdapter;
import app.velbenor.music.databinding.FragmentNotificationBinding;
import app.velbenor.music.model.notification.Notification;
import app.velbenor.music.utils.Global;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The notifications page of the main screen: the signed-in user's notifications from the server,
 * loaded each time the page is shown and on pull to refresh; "No notifications yet" when there
 * are none or nobody is signed in.
 */
public class NotificationFragment extends BaseFragment {
    private FragmentNotificationBinding binding;
    /**
     * Created once per fragment and attached again to each new RecyclerView in onCreateView.
     */
    private final NotificationAdapter adapter = new NotificationAdapter();
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        binding.recyclerview.setAdapter(adapter);
        binding.refreshlout.setOnRefreshListener(refreshLayout -> fetchNotifications());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchNotifications();
    }

    private void fetchNotifications() {
        if (!new SessionManager(getContext()).getBooleanValue("is_login")) {
            showList(new ArrayList<>());
            return;
        }
        disposable.add(Global.initRetrofit().getNotificationList(Global.ACCESS_TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((notification, throwable) -> {
                    // The two-argument callback gets either the response or an error. An error, or
                    // a response without data, shows an empty list instead of leaving the spinner
                    // running.
                    showList(notification != null && notification.getData() != null
                            ? notification.getData() : new ArrayList<>());
                }));
    }

    private void showList(List<Notification.Data> list) {
        binding.refreshlout.finishRefresh();
        adapter.updateData(list);
        binding.loutNothing.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The disposable is cleared before binding is nulled, so a late response cannot reach
        // showList with a null binding.
        disposable.clear();
        binding = null;
        super.onDestroyView();
    }
}
