package app.velbenor.music.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.CoinPlansAdapter;
import app.velbenor.music.model.user.RestResponse;
import app.velbenor.music.utils.Global;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Coin purchase sheet state as CoinPurchaseSheetFragment and fragment_purchase_coin_sheet use it:
 * the plans for sale, and the server's answer once a paid plan's coins are credited.
 */
public class CoinPurchaseViewModel extends ViewModel {
    public MutableLiveData<Boolean> itemPurchased = new MutableLiveData<>();
    public CoinPlansAdapter adapter = new CoinPlansAdapter();
    public MutableLiveData<List<SkuDetails>> skuDetails = new MutableLiveData<>();
    public MutableLiveData<RestResponse> purchase = new MutableLiveData<>();
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Credits the coins of a completed purchase to the signed-in user. purchase gets the server's
     * answer, or an answer without status when the server could not be reached.
     */
    public void purchaseCoin(String amount) {
        disposable.add(Global.initRetrofit()
                .purchaseCoin(Global.ACCESS_TOKEN, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((restResponse, throwable) -> {
                    purchase.setValue(restResponse != null ? restResponse : new RestResponse());
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
