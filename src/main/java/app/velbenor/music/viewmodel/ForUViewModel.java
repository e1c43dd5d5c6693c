package app.velbenor.music.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.VideoFullAdapter;

/** The home feed page as fragment_for_u binds it; the feed's loading is issue 8's. */
public class ForUViewModel extends ViewModel {
    public VideoFullAdapter adapter = new VideoFullAdapter();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
}
