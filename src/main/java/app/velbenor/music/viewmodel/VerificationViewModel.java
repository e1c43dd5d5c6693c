/*
 * Collects the fields of a verification request and sends them as one multipart upload. Every text
 * change or new photo recomputes isEnabled, and requestVerify checks it before building the parts.
 * A sent request leaves sending disabled and sets isSent. A refused or failed one restores
 * isEnabled from the current input and puts the reason in message.
 */
package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A verification request: full name, username and id number (the three fields in layout order)
 * and a photo of the id. The request can be sent once all four are given.
 */
public class VerificationViewModel extends ViewModel {
    public ObservableBoolean isEnabled = new ObservableBoolean(false);
    /** True once the server has taken the request. */
    public MutableLiveData<Boolean> isSent = new MutableLiveData<>();
    /** The server's refusal. */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Indexed by the type passed to afterTextChanged: 0 is sent as full_name, 1 as user_name and 2
     * as id_number.
     */
    private final String[] fields = {"", "", ""};
    private File proofImage;
    private CompositeDisposable disposable = new CompositeDisposable();

    /** type 0, 1, 2: the three text fields in layout order. */
    public void afterTextChanged(Editable s, int type) {
        // Trimmed, so a field of only spaces counts as empty. A type outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        fields[type] = s.toString().trim();
        checkEnabled();
    }

    public void setProofImage(File proofImage) {
        this.proofImage = proofImage;
        checkEnabled();
    }

    private void checkEnabled() {
        isEnabled.set(!fields[0].isEmpty() && !fields[1].isEmpty() && !fields[2].isEmpty() && proofImage != null);
    }

    public void requestVerify() {
        if (!isEnabled.get()) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // Each text goes as its own plain-text part named by its map key. The photo goes as the
        // file part photo_id_image under the file's own name.
        map.put("full_name", RequestBody.create(fields[0], MediaType.parse("text/plain")));
        map.put("user_name", RequestBody.create(fields[1], MediaType.parse("text/plain")));
        map.put("id_number", RequestBody.create(fields[2], MediaType.parse("text/plain")));
        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo_id_image", proofImage.getName(),
                RequestBody.create(proofImage, MediaType.parse("image/*")));
        // Disabled while the request is out, so further taps return at the guard above.
        isEnabled.set(false);
        disposable.add(Global.initRetrofit()
                .requestVerification(Global.ACCESS_TOKEN, map, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (response != null && Boolean.TRUE.equals(response.getStatus())) {
                        isSent.setValue(true);
                    } else {
                        // Re-enables from the current fields and photo, so the user can send again
                        // without retyping anything.
                        checkEnabled();
                        message.setValue(response != null ? response.getMessage()
                                : throwable != null ? throwable.getMessage() : null);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
