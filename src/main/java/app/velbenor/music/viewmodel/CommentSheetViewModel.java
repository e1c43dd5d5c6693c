/*
 * Loads a post's comments in pages of ten into a CommentAdapter, using the adapter's item count as
 * the next offset, and signals each finished load through onLoadMoreComplete. The text is mirrored
 * from the input field into a private field. addComment sends that text trimmed, bumps the count
 * and reloads from the first page, while deleteComment removes the item locally once the server
 * agrees. postId must be set before any call, and every request runs on the io scheduler with its
 * result applied on the main thread.
 */
package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.CommentAdapter;
import app.velbenor.music.model.comment.Comment;
import app.velbenor.music.model.user.RestResponse;
import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The comment sheet of one post (postId): its comments a page at a time, the count, the text being
 * written, and the answers to adding and deleting a comment.
 */
public class CommentSheetViewModel extends ViewModel {
    public CommentAdapter adapter = new CommentAdapter();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableInt commentCount = new ObservableInt(0);
    public MutableLiveData<Boolean> onLoadMoreComplete = new MutableLiveData<>();
    public MutableLiveData<RestResponse> addCommentApi = new MutableLiveData<>();
    public MutableLiveData<RestResponse> deleteCommentApi = new MutableLiveData<>();
    public String postId;
    private String comment = "";
    private static final int COUNT = 10;
    private CompositeDisposable disposable = new CompositeDisposable();

    public void afterCommentTextChanged(Editable s) {
        comment = s.toString();
    }

    /** The first page again, or the page after the comments already shown. */
    public void fetchComments(boolean isLoadMore) {
        // The offset is the number of comments already in the adapter: with 10 shown, a load-more
        // asks from 10, while a refresh asks from 0.
        disposable.add(Global.initRetrofit()
                .getPostComments(postId, isLoadMore ? adapter.getItemCount() : 0, COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnTerminate(() -> onLoadMoreComplete.setValue(true))
                .subscribe((comments, throwable) -> {
                    // A failed or empty answer leaves the list and isEmpty as they were.
                    if (comments != null && comments.getData() != null) {
                        if (isLoadMore) {
                            adapter.loadMore(comments.getData());
                        } else {
                            adapter.updateData(comments.getData());
                        }
                        isEmpty.set(adapter.getItemCount() == 0);
                    }
                }));
    }

    public void addComment() {
        // Blank or whitespace-only text sends nothing and leaves addCommentApi untouched.
        if (comment.trim().isEmpty()) {
            return;
        }
        disposable.add(Global.initRetrofit()
                .addComment(Global.ACCESS_TOKEN, postId, comment.trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (response != null && response.getStatus() != null) {
                        if (response.getStatus()) {
                            commentCount.set(commentCount.get() + 1);
                            // The list is reloaded from the first page instead of being inserted
                            // into locally, so the new comment appears where the server orders it.
                            fetchComments(false);
                        }
                        // Set for both true and false statuses, but not when the call failed or
                        // the status is null.
                        addCommentApi.setValue(response);
                    }
                }));
    }

    public void deleteComment(Comment.Data data) {
        disposable.add(Global.initRetrofit()
                .deleteComment(Global.ACCESS_TOKEN, data.getCommentsId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (response != null && response.getStatus() != null) {
                        if (response.getStatus()) {
                            adapter.remove(data);
                            // The count never drops below 0, even if it started at 0.
                            commentCount.set(Math.max(commentCount.get() - 1, 0));
                            isEmpty.set(adapter.getItemCount() == 0);
                        }
                        deleteCommentApi.setValue(response);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
