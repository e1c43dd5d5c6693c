package app.velbenor.music.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

/** A profile's videos page as fragment_profile_videos binds it; its loading is issue 11's. */
public class ProfileVideosViewModel extends ViewModel {
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
}
