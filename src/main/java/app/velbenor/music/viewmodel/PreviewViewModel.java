package app.velbenor.music.viewmodel;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.customview.socialView.Hashtags;
import app.velbenor.music.model.Interest;
import app.velbenor.music.utils.Global;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Upload sheet state as item_upload_sheet binds it: position is the description's length, shown
 * as "n/175". Also the description and its hashtags, the server's interests to post under, and
 * the thumbnail file written from the video.
 */
public class PreviewViewModel extends ViewModel {
    public ObservableInt position = new ObservableInt(0);
    public MutableLiveData<List<Interest.DataBean>> interests = new MutableLiveData<>();
    /** The path of the thumbnail once it is written. */
    public MutableLiveData<String> thumbnail = new MutableLiveData<>();
    public String description = "";
    private CompositeDisposable disposable = new CompositeDisposable();

    public void onDescriptionTextChanged(Editable s) {
        description = s.toString();
        position.set(s.length());
    }

    /** The description's hashtags without their '#', each once, comma separated: "dance,fun". */
    public String getHashTags() {
        List<String> tags = new ArrayList<>();
        Matcher matcher = Hashtags.PATTERN.matcher(description);
        while (matcher.find()) {
            if (!tags.contains(matcher.group(1))) {
                tags.add(matcher.group(1));
            }
        }
        return TextUtils.join(",", tags);
    }

    public void fetchInterests() {
        disposable.add(Global.initRetrofit()
                .getInterest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((interest, throwable) -> {
                    if (interest != null) {
                        interests.setValue(interest.getData());
                    }
                }));
    }

    /** Writes the video's first frame as a JPEG into folder, off the main thread. */
    public void makeThumbnail(String video, File folder) {
        File thumb = new File(folder, System.currentTimeMillis() + "thumb.jpg");
        disposable.add(Single.fromCallable(() -> {
                    folder.mkdirs();
                    return FFmpeg.execute(new String[]{"-i", video, "-vframes", "1", thumb.getAbsolutePath()});
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rc, throwable) -> {
                    if (rc != null && rc == Config.RETURN_CODE_SUCCESS) {
                        thumbnail.setValue(thumb.getAbsolutePath());
                    } else {
                        Log.e("PreviewViewModel", "no thumbnail from " + video, throwable);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
