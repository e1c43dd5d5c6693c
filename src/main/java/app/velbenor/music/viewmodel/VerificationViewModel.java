package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

/**
 * Verification request state as activity_verification binds it. Filling the fields and sending
 * the request are the verification job's (issue 11): the callbacks do nothing yet.
 */
public class VerificationViewModel extends ViewModel {
    public ObservableBoolean isEnabled = new ObservableBoolean(false);

    /** type 0, 1, 2: the three text fields in layout order. */
    public void afterTextChanged(Editable s, int type) {
    }

    public void requestVerify() {
    }
}
