package app.velbenor.music.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.CoinPlansAdapter;
import app.velbenor.music.model.user.RestResponse;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Coin purchase sheet state as CoinPurchaseSheetFragment and fragment_purchase_coin_sheet use it.
 * Crediting the coins on the server is the wallet job's (issue 16).
 */
public class CoinPurchaseViewModel extends ViewModel {
    public MutableLiveData<Boolean> itemPurchased = new MutableLiveData<>();
    public CoinPlansAdapter adapter = new CoinPlansAdapter();
    public MutableLiveData<List<SkuDetails>> skuDetails = new MutableLiveData<>();
    public MutableLiveData<RestResponse> purchase = new MutableLiveData<>();

    public void purchaseCoin(String amount) {
    }
}
