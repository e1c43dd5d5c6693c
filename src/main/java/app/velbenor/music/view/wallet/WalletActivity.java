/*
 * Reads the coin count from the wallet endpoint on start and again after a
 * CoinPurchaseSheetFragment is destroyed. That second fetch is triggered by a fragment lifecycle
 * callback rather than by a result from the sheet. The buy button only opens the sheet.
 */
package app.velbenor.music.view.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityWalletBinding;
import app.velbenor.music.utils.Global;
import app.velbenor.music.view.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's coins, as the server counts them, and the way to buy more: the coin
 * purchase sheet. The count is fetched again when the sheet closes.
 */
public class WalletActivity extends BaseActivity {
    ActivityWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnBuy.setOnClickListener(v ->
                new CoinPurchaseSheetFragment().show(getSupportFragmentManager(), "coins"));
        // false limits the callback to fragments added directly to this manager, which is where
        // the buy button shows the sheet; a sheet closed by any means triggers a fetch.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof CoinPurchaseSheetFragment) {
                    fetchCoins();
                }
            }
        }, false);
        fetchCoins();
    }

    private void fetchCoins() {
        // The request is added to the activity's disposable. A failure, or a status other than
        // true, leaves the shown count as it was.
        disposable.add(Global.initRetrofit()
                .getMyWallet(Global.ACCESS_TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((wallet, throwable) -> {
                    if (wallet != null && Boolean.TRUE.equals(wallet.getStatus())) {
                        binding.tvCoins.setText(String.valueOf(wallet.getData().getCoins()));
                    }
                }));
    }
}
