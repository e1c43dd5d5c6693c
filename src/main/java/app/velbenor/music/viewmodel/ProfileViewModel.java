package app.velbenor.music.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.R;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A profile as fragment_profile shows it. isMyAccount: 0 the signed-in user's own, 1 a user they
 * follow, 2 one they don't. Taps that the screen must act on arrive in onItemClick (with
 * setOnItemClick's number) and socialUrl; a follow/unfollow tap is sent to the server here.
 */
public class ProfileViewModel extends ViewModel {
    public MutableLiveData<User> user = new MutableLiveData<>();
    public ObservableInt isMyAccount = new ObservableInt(0);
    public ObservableBoolean isBackBtn = new ObservableBoolean(false);
    public ObservableBoolean isLikedVideos = new ObservableBoolean(false);
    /** The tap to act on; the screen sets it back to null once handled. */
    public MutableLiveData<Integer> onItemClick = new MutableLiveData<>();
    /** The user's link to open; the screen sets it back to null once opened. */
    public MutableLiveData<String> socialUrl = new MutableLiveData<>();
    /** The user shown. */
    public String userId;
    private final String editString;
    private final String followString;
    private final String unfollowString;
    private CompositeDisposable disposable = new CompositeDisposable();

    public ProfileViewModel(Context context) {
        editString = context.getString(R.string.edit_profile);
        followString = context.getString(R.string.follow);
        unfollowString = context.getString(R.string.unfollow);
    }

    public String getEditString() {
        return editString;
    }

    public String getFollowtring() {
        return followString;
    }

    public String getUnfollowString() {
        return unfollowString;
    }

    /** Loads the user as the signed-in user (if any) sees them, and the follow state with it. */
    public void fetchUser() {
        disposable.add(Global.initRetrofit()
                .getUserProfile(userId, Global.USER_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((user, throwable) -> {
                    if (user != null && Boolean.TRUE.equals(user.getStatus()) && user.getData() != null) {
                        isMyAccount.set(userId.equals(Global.USER_ID) ? 0 : user.getData().isFollowing() ? 1 : 2);
                        this.user.setValue(user);
                    }
                }));
    }

    /** 0 options, 1 follow/unfollow or edit, 2 back, 3 videos, 4 liked videos, 5 followers, 6 following. */
    public void setOnItemClick(int item) {
        if (item == 1 && isMyAccount.get() != 0 && !Global.ACCESS_TOKEN.isEmpty()) {
            followUnfollow();
            return;
        }
        if (item == 3 || item == 4) {
            isLikedVideos.set(item == 4);
        }
        onItemClick.setValue(item);
    }

    /** 1 Facebook, 2 Instagram, 3 YouTube. */
    public void onSocialClick(int type) {
        User.Data data = user.getValue() == null ? null : user.getValue().getData();
        if (data == null) {
            return;
        }
        String url = type == 1 ? data.getFbUrl() : type == 2 ? data.getInstaUrl() : data.getYoutubeUrl();
        if (!TextUtils.isEmpty(url)) {
            socialUrl.setValue(url);
        }
    }

    /** The server flips the follow; the user is then read again for the new state and counts. */
    private void followUnfollow() {
        disposable.add(Global.initRetrofit()
                .followUnFollow(Global.ACCESS_TOKEN, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (response != null && Boolean.TRUE.equals(response.getStatus())) {
                        fetchUser();
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
