package app.velbenor.music.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.model.videos.Video;

/**
 * Carries the video and share URL for a share sheet, and publishes which item was tapped.
 */
public class ShareSheetViewModel extends ViewModel {
    public MutableLiveData<Integer> onItemClick = new MutableLiveData<>();
    public Video.Data video;
    public String shareUrl;

    public void setOnItemClick(int item) {
        // setValue is a LiveData call that must run on the main thread.
        onItemClick.setValue(item);
    }
}
