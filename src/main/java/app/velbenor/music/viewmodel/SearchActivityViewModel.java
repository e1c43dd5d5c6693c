/*
 * Runs a text search against the server for users and videos and feeds each result list into its
 * own adapter. search fetches the first page of both lists together and sets where each list's
 * paging resumes. loadMoreUsers and loadMoreVideos then each ask for the next page from their own
 * offset, always with the text of the last search. isApiCalling brackets only the first-page
 * search, while onLoadMoreComplete is set after every load-more, whether it succeeded or failed.
 */
package app.velbenor.music.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.SearchUserAdapter;
import app.velbenor.music.adapter.SearchVideosAdapter;
import app.velbenor.music.model.user.SearchUser;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.Global;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The search screen's results for searchText: the matching users and videos from the server, each
 * list paged on its own.
 */
public class SearchActivityViewModel extends ViewModel {
    /**
     * Page size, sent as the count of every users and videos request.
     */
    private static final int COUNT = 10;
    private String searchText = "";
    public SearchUserAdapter userAdapter = new SearchUserAdapter();
    public SearchVideosAdapter videosAdapter = new SearchVideosAdapter();
    public MutableLiveData<Boolean> isApiCalling = new MutableLiveData<>();
    public MutableLiveData<Boolean> onLoadMoreComplete = new MutableLiveData<>();
    /**
     * Offsets of each list's next page. A search sets each one to the size of its first page, and
     * each load-more adds what it got, so 10 users and then 4 more make the next request start at
     * 14.
     */
    private int userStart = 0;
    private int videoStart = 0;
    private final CompositeDisposable disposable = new CompositeDisposable();

    /** Both lists from their first page for the text. */
    public void search(String text) {
        searchText = text;
        isApiCalling.setValue(true);
        // zip emits only once both requests succeed. If either fails, the subscriber gets a null
        // result with the throwable, neither adapter is touched and both offsets keep their old
        // values.
        disposable.add(Single.zip(users(0), videos(0), (users, videos) -> new Object[]{users, videos})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> isApiCalling.setValue(false))
                .subscribe((result, throwable) -> {
                    if (result != null) {
                        SearchUser users = (SearchUser) result[0];
                        Video videos = (Video) result[1];
                        userAdapter.updateData(users.getData());
                        videosAdapter.updateData(videos.getData());
                        userStart = users.getData().size();
                        videoStart = videos.getData().size();
                    }
                }));
    }

    /** The next page of users. */
    public void loadMoreUsers() {
        // Uses searchText as the last search left it; before any search, that is the empty string,
        // from offset 0.
        disposable.add(users(userStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onLoadMoreComplete.setValue(true))
                .subscribe((users, throwable) -> {
                    if (users != null && users.getData() != null) {
                        userAdapter.loadMore(users.getData());
                        userStart += users.getData().size();
                    }
                }));
    }

    /** The next page of videos. */
    public void loadMoreVideos() {
        disposable.add(videos(videoStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onLoadMoreComplete.setValue(true))
                .subscribe((videos, throwable) -> {
                    if (videos != null && videos.getData() != null) {
                        videosAdapter.loadMore(videos.getData());
                        videoStart += videos.getData().size();
                    }
                }));
    }

    private Single<SearchUser> users(int start) {
        return Global.initRetrofit().searchUsers(searchText, start, COUNT);
    }

    private Single<Video> videos(int start) {
        // Unlike the users request, this one also sends the signed-in user's id.
        return Global.initRetrofit().searchVideos(searchText, start, COUNT, Global.USER_ID);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
