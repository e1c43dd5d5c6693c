package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/**
 * Upload sheet state as item_upload_sheet binds it: position is the description's length, shown
 * as "n/175". Following the description and publishing are the publish job's (issue 15).
 */
public class PreviewViewModel extends ViewModel {
    public ObservableInt position = new ObservableInt(0);

    public void onDescriptionTextChanged(Editable s) {
    }
}
