/*
 * Pages a user's own posts or liked posts into a ProfileVideosAdapter, fifteen at a time. The
 * endpoint is chosen by type, and the next offset is kept in start. userId and type must be set
 * before the first fetch, and Global.USER_ID is sent with each request alongside userId.
 */
package app.velbenor.music.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.velbenor.music.adapter.ProfileVideosAdapter;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.Global;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** One page of a profile's pager: the user's posts (type 0) or the posts they like (type 1). */
public class ProfileVideosViewModel extends ViewModel {
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ProfileVideosAdapter adapter = new ProfileVideosAdapter();
    public MutableLiveData<Boolean> onLoadMoreComplete = new MutableLiveData<>();
    public String userId;
    public int type;
    private int start = 0;
    private static final int COUNT = 15;
    private CompositeDisposable disposable = new CompositeDisposable();

    /** The first page again, or the next one when isLoadMore. */
    public void fetchPosts(boolean isLoadMore) {
        int from = isLoadMore ? start : 0;
        // type 0 uses the user's videos; any other value uses the liked videos.
        Single<Video> call = type == 0
                ? Global.initRetrofit().getUserVideos(userId, COUNT, from, Global.USER_ID)
                : Global.initRetrofit().getUserLikedVideos(userId, COUNT, from, Global.USER_ID);
        disposable.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((video, throwable) -> {
                    if (video != null && video.getData() != null) {
                        List<Video.Data> list = video.getData();
                        if (isLoadMore) {
                            adapter.loadMore(list);
                        } else {
                            adapter.updateData(list);
                        }
                        // Example: a refresh returning 15 sets start to 15, and a load-more then
                        // asks from 15.
                        start = from + list.size();
                        // Updated only when an answer is decoded, so a failed request keeps the
                        // previous empty state.
                        isEmpty.set(adapter.getItemCount() == 0);
                    }
                    // Sent whether or not the request succeeded, so the load indicator always
                    // stops.
                    onLoadMoreComplete.setValue(true);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
