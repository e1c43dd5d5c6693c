package app.velbenor.music.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.model.user.User;

/**
 * Profile state as fragment_profile binds it. isMyAccount: 0 own, 1 followed, 2 not followed.
 * Loading the user, the button texts and the actions are the profile job's (issue 11): the
 * members below are placeholders until then.
 */
public class ProfileViewModel extends ViewModel {
    public MutableLiveData<User> user = new MutableLiveData<>();
    public ObservableInt isMyAccount = new ObservableInt(0);
    public ObservableBoolean isBackBtn = new ObservableBoolean(false);
    public ObservableBoolean isLikedVideos = new ObservableBoolean(false);

    public String getEditString() {
        return null;
    }

    public String getFollowtring() {
        return null;
    }

    public String getUnfollowString() {
        return null;
    }

    /** 0 options, 1 follow/unfollow or edit, 2 back, 3 videos, 4 liked videos, 5 followers, 6 following. */
    public void setOnItemClick(int item) {
    }

    /** 1 Facebook, 2 Instagram, 3 YouTube. */
    public void onSocialClick(int type) {
    }
}
