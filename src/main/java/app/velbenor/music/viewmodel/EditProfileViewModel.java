/*
 * Keeps editable copies of the profile fields, filled by setUser and updated from text watchers,
 * and sends them as a multipart form with an optional photo. A username edit starts a request
 * whose in-flight and result states drive isUsernameLoading and isUsernameAvailable, and
 * updateProfile will not send while either says no. setUser must run before any username edit,
 * because the check compares against user's saved name. The result of a save arrives as
 * updatedUser on success or as message otherwise.
 */
package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The signed-in user's fields as activity_edit_profile edits them. The username is checked against
 * the server as it is typed; the bio's length feeds the "n/80" counter.
 */
public class EditProfileViewModel extends ViewModel {
    public User user;
    public ObservableBoolean isUsernameAvailable = new ObservableBoolean(true);
    public ObservableBoolean isUsernameLoading = new ObservableBoolean(false);
    /**
     * Bio length for the counter, set by setUser and by each bio edit.
     */
    public ObservableInt length = new ObservableInt(0);
    public String fullName = "";
    public String userName = "";
    public String bio = "";
    public String fbUrl = "";
    public String instaUrl = "";
    public String youtubeUrl = "";
    /** A new photo picked for the profile, else null. */
    public File imageFile;
    /** The saved user, once the server accepts the update. */
    public MutableLiveData<User> updatedUser = new MutableLiveData<>();
    /** The server's refusal. */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * The latest username check, kept apart from the composite so that it alone can be cancelled.
     */
    private Disposable usernameCheck;
    private CompositeDisposable disposable = new CompositeDisposable();

    /** Starts from the user's saved fields. */
    public void setUser(User user) {
        this.user = user;
        User.Data data = user.getData();
        fullName = orEmpty(data.getFullName());
        userName = orEmpty(data.getUserName());
        bio = orEmpty(data.getBio());
        fbUrl = orEmpty(data.getFbUrl());
        instaUrl = orEmpty(data.getInstaUrl());
        youtubeUrl = orEmpty(data.getYoutubeUrl());
        // The counter starts at the saved bio's length, which is 0 when the bio was null.
        length.set(bio.length());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** type 1: full name, 2: bio. */
    public void afterTextChanged(Editable s, int type) {
        // Any type other than 1 is treated as the bio.
        if (type == 1) {
            fullName = s.toString();
        } else {
            bio = s.toString();
            length.set(s.length());
        }
    }

    /** The user's own name is available as it is; any other is asked of the server. */
    public void afterUserNameTextChanged(Editable s) {
        userName = s.toString();
        if (usernameCheck != null) {
            // Cancelling the previous check stops a slow answer for an older value from
            // overwriting the newer one: typing "ab" then "abc" leaves only the "abc" answer.
            usernameCheck.dispose();
        }
        // The comparison is exact and case-sensitive, so a change only in letter case is still
        // sent to the server.
        if (userName.equals(user.getData().getUserName())) {
            isUsernameLoading.set(false);
            isUsernameAvailable.set(true);
            return;
        }
        isUsernameLoading.set(true);
        usernameCheck = Global.initRetrofit()
                .checkUsername(Global.ACCESS_TOKEN, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    isUsernameLoading.set(false);
                    // An error, or a status other than true, counts as taken.
                    isUsernameAvailable.set(response != null && Boolean.TRUE.equals(response.getStatus()));
                });
        disposable.add(usernameCheck);
    }

    /** Saves the fields (and the new photo, if any) while the username is available; false if not. */
    public boolean updateProfile() {
        // Returning false sends nothing. A true return only means the request went out, not that
        // the profile was saved.
        if (isUsernameLoading.get() || !isUsernameAvailable.get()) {
            return false;
        }
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("full_name", text(fullName));
        fields.put("user_name", text(userName));
        fields.put("bio", text(bio));
        fields.put("fb_url", text(fbUrl));
        fields.put("insta_url", text(instaUrl));
        fields.put("youtube_url", text(youtubeUrl));
        // With no picked file the part is null and only the text fields are sent.
        MultipartBody.Part photo = imageFile == null ? null : MultipartBody.Part.createFormData("user_profile",
                imageFile.getName(), RequestBody.create(imageFile, MediaType.parse("image/*")));
        disposable.add(Global.initRetrofit()
                .editProfile(Global.ACCESS_TOKEN, fields, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((user, throwable) -> {
                    if (user != null && Boolean.TRUE.equals(user.getStatus())) {
                        updatedUser.setValue(user);
                    } else {
                        // Uses the server's message first, then the error's message, else null.
                        message.setValue(user != null ? user.getMessage()
                                : throwable != null ? throwable.getMessage() : null);
                    }
                }));
        return true;
    }

    private static RequestBody text(String value) {
        // Each field is sent as its own text/plain part; an empty string is sent as an empty part
        // rather than left out.
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
