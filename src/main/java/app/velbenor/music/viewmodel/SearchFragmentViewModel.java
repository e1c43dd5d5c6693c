/*
 * Fills the explore page with two things: a fixed list of four banner drawables for the
 * auto-scrolling pager, and hashtag rows fetched from the server five at a time. A first fetch
 * replaces the rows and a load-more appends them. Both read from and advance the shared
 * exploreStart offset.
 */
package app.velbenor.music.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.R;
import app.velbenor.music.adapter.AutoViewPagerAdapter;
import app.velbenor.music.adapter.ExploreHashTagAdapter;
import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The explore page: the banner's four images (edit profile, wallet, invite, record, in the order
 * SearchFragment maps the taps) and the server's hashtag rows, paged by exploreStart.
 */
public class SearchFragmentViewModel extends ViewModel {
    private static final int COUNT = 5;
    public AutoViewPagerAdapter autoAdapter = new AutoViewPagerAdapter();
    public ExploreHashTagAdapter adapter = new ExploreHashTagAdapter();
    public MutableLiveData<Boolean> isApiCalling = new MutableLiveData<>();
    public MutableLiveData<Boolean> onLoadMoreComplete = new MutableLiveData<>();
    public int exploreStart = 0;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public void fetchPagerItem() {
        autoAdapter.updateData(new int[]{R.drawable.banner_edit_profile, R.drawable.banner_wallet,
                R.drawable.banner_invite, R.drawable.banner_record});
    }

    /**
     * The rows from exploreStart: a first page (with the loading dialog) replaces the rows, a
     * load-more appends them.
     */
    public void fetchExploreItems(boolean isLoadMore) {
        // Only a first page shows the loading state. When the call ends, either kind clears it and
        // also reports load-more done, so both signals are set whichever was asked.
        if (!isLoadMore) isApiCalling.setValue(true);
        // exploreStart is not reset here, so a first-page fetch made after paging starts where
        // paging stopped, unless the caller sets it to 0 first.
        disposable.add(Global.initRetrofit().getExploreItems(exploreStart, COUNT, Global.USER_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    isApiCalling.setValue(false);
                    onLoadMoreComplete.setValue(true);
                })
                .subscribe((explore, throwable) -> {
                    if (explore != null && explore.getData() != null) {
                        if (isLoadMore) adapter.loadMore(explore.getData());
                        else adapter.updateData(explore.getData());
                        // A 5-row page moves the offset from 0 to 5; a load-more that returns 3
                        // rows then moves it to 8.
                        exploreStart += explore.getData().size();
                    }
                }));
    }

    public void onExploreLoadMore() {
        fetchExploreItems(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
