package app.velbenor.music.viewmodel;

import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.FollowersAdapter;

/** One followers/following page as fragment_followers binds it; its loading is issue 11's. */
public class FragmentFollowersViewModel extends ViewModel {
    public FollowersAdapter adapter = new FollowersAdapter();
}
