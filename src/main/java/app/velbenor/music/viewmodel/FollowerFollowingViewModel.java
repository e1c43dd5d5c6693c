/*
 * Holds a bindable item type, starting at 0, and a User for the views bound to it.
 */
package app.velbenor.music.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.model.user.User;

public class FollowerFollowingViewModel extends ViewModel {
    public ObservableInt itemType = new ObservableInt(0);
    public User user;
}
