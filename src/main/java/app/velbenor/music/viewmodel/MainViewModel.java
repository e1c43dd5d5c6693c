package app.velbenor.music.viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds state shared across the main screen. The selection starts at position 0, and
 * loadingVisibility starts at View.GONE.
 */
public class MainViewModel extends ViewModel {
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> onStop = new MutableLiveData<>();
    /**
     * The field holds a View visibility constant, so layouts can bind it directly.
     */
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    public boolean isBack = false;


}
