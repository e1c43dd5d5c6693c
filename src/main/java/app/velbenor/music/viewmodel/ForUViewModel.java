/*
 * Pages the feed of postType into a VideoFullAdapter, keeping the next offset in start. Each
 * finished load, success or failure, is reported through onLoadComplete. The creator list and the
 * follow handling come into play only after a load leaves the adapter empty. postType must be set
 * before the first fetch, and onCleared releases the adapter's player along with any pending
 * requests.
 */
package app.velbenor.music.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.FamousCreatorAdapter;
import app.velbenor.music.adapter.VideoFullAdapter;
import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One page of the home feed: the server's posts of postType ("following" for the posts of the
 * followed users, "related" for all), ten at a time. With none, isEmpty shows the popular
 * creators instead; following one of them reloads the page.
 */
public class ForUViewModel extends ViewModel {
    public VideoFullAdapter adapter = new VideoFullAdapter();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public FamousCreatorAdapter creatorAdapter = new FamousCreatorAdapter();
    public MutableLiveData<Boolean> onLoadComplete = new MutableLiveData<>();
    public String postType = "related";
    /**
     * Offset for the next load-more, updated only after a successful load.
     */
    private int start = 0;
    private static final int COUNT = 10;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public ForUViewModel() {
        // The follow callback is wired once here, for the life of the view model.
        creatorAdapter.setOnFollowClick(creator -> followUnfollow(creator.getUserId()));
    }

    /** A refresh asks for the first page again; a load-more for the page after those shown. */
    public void fetchPostVideos(boolean isLoadMore) {
        // from is captured now, so start is computed from the offset actually requested even if
        // another load finishes first.
        int from = isLoadMore ? start : 0;
        disposable.add(Global.initRetrofit()
                .getPostVideos(postType, COUNT, from, Global.USER_ID, Global.LAT, Global.LONG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnTerminate(() -> onLoadComplete.setValue(true))
                .subscribe((video, throwable) -> {
                    if (video != null && video.getData() != null) {
                        if (isLoadMore) {
                            adapter.loadMore(video.getData());
                        } else {
                            adapter.updateData(video.getData());
                        }
                        // Worked example: a refresh from 0 returning 10 sets start to 10; a
                        // load-more from 10 returning 7 sets it to 17.
                        start = from + video.getData().size();
                        isEmpty.set(adapter.getItemCount() == 0);
                        if (isEmpty.get()) {
                            // Fetched again each time a load leaves the adapter empty. A load-more
                            // that adds nothing to a list that already has items does not trigger
                            // it.
                            fetchPopularCreators();
                        }
                    }
                }));
    }

    private void fetchPopularCreators() {
        disposable.add(Global.initRetrofit()
                .getPopularCreators(Global.USER_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((video, throwable) -> {
                    if (video != null && video.getData() != null) {
                        // A failed creators request leaves the previous list in place.
                        creatorAdapter.updateData(video.getData());
                    }
                }));
    }

    private void followUnfollow(String userId) {
        disposable.add(Global.initRetrofit()
                .followUnFollow(Global.ACCESS_TOKEN, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((restResponse, throwable) -> {
                    if (restResponse != null && Boolean.TRUE.equals(restResponse.getStatus())) {
                        // Only a true status reloads the feed, from offset 0.
                        fetchPostVideos(false);
                    }
                }));
    }

    public void onRefresh() {
        fetchPostVideos(false);
    }

    public void onLoadMore() {
        fetchPostVideos(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
        // The player is released here because the adapter lives as long as this view model.
        adapter.releasePlayer();
    }
}
