/*
 * Loads the interest list over Retrofit and publishes the result as LiveData, with a bindable
 * loading flag.
 */
package app.velbenor.music.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.model.Interest;
import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class InterestsViewModel extends ViewModel {
    public MutableLiveData<Interest> interest = new MutableLiveData<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    public MutableLiveData<Boolean> isNext = new MutableLiveData<>();
    public ObservableBoolean isloading = new ObservableBoolean(false);


    /**
     * The request runs on the io scheduler and delivers on the main thread. isloading is true from
     * subscribe until the call succeeds or fails. A failure leaves the previous interest value
     * unchanged.
     */
    public void fetchInterests() {
        disposable.add(Global.initRetrofit()
                .getInterest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> isloading.set(true))
                .doOnTerminate(() -> isloading.set(false))
                .subscribe((interest, throwable) -> {
                    // The BiConsumer receives a null interest and a non-null throwable on error,
                    // so this check skips failed calls.
                    if (interest != null) {
                        this.interest.setValue(interest);
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here drops a request still in flight, so it cannot update the LiveData after
        // the view model is gone.
        disposable.dispose();
    }
}
