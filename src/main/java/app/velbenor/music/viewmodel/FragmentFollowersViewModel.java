/*
 * Pages the followers or followings of userId into a FollowersAdapter, twenty at a time, picking
 * the endpoint by itemType and tracking the next offset in start. userId and itemType must be set
 * before the first fetch.
 */
package app.velbenor.music.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.velbenor.music.adapter.FollowersAdapter;
import app.velbenor.music.model.follower.Follower;
import app.velbenor.music.utils.Global;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** One page of FollowerFollowingActivity: the user's followers (itemType 0) or followings (1). */
public class FragmentFollowersViewModel extends ViewModel {
    public FollowersAdapter adapter = new FollowersAdapter();
    public MutableLiveData<Boolean> onLoadMoreComplete = new MutableLiveData<>();
    public String userId;
    public int itemType;
    /**
     * Offset for the next load-more; a refresh ignores it and asks from 0.
     */
    private int start = 0;
    private static final int COUNT = 20;
    private CompositeDisposable disposable = new CompositeDisposable();

    /** The first page again, or the next one when isLoadMore. */
    public void fetchFollowers(boolean isLoadMore) {
        int from = isLoadMore ? start : 0;
        // itemType 0 asks for followers; any other value asks for followings.
        Single<Follower> call = itemType == 0
                ? Global.initRetrofit().getFollowers(userId, COUNT, from)
                : Global.initRetrofit().getFollowing(userId, COUNT, from);
        disposable.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((follower, throwable) -> {
                    if (follower != null && follower.getData() != null) {
                        List<Follower.Data> list = follower.getData();
                        if (isLoadMore) {
                            adapter.loadMore(list);
                        } else {
                            adapter.updateData(list);
                        }
                        // From 0 with 20 returned, start becomes 20; a load-more from 20 that
                        // returns 5 sets it to 25.
                        start = from + list.size();
                    }
                    // Signalled outside the null check, so the indicator stops even when the
                    // request failed and nothing changed.
                    onLoadMoreComplete.setValue(true);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
