package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.model.user.User;

/**
 * Edit-profile screen state as activity_edit_profile binds it. The username check, the bio counter
 * and the save are the edit-profile job's (issue 11): the text callbacks do nothing yet.
 */
public class EditProfileViewModel extends ViewModel {
    public User user;
    public ObservableBoolean isUsernameAvailable = new ObservableBoolean(false);
    public ObservableBoolean isUsernameLoading = new ObservableBoolean(false);
    public ObservableInt length = new ObservableInt(0);

    /** type 1: full name, 2: bio. */
    public void afterTextChanged(Editable s, int type) {
    }

    public void afterUserNameTextChanged(Editable s) {
    }
}
