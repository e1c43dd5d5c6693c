package app.velbenor.music.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of in-app billing: connects the billing client on creation and tells its
 * listener once it is connected, and of the products looked up, the purchases owned and how each
 * purchase flow ended. Requests made while the client is not connected run once it is.
 */
public class PurchaseHelper {
    private static final String TAG = "PurchaseHelper";

    private final Context context;
    private final PurchaseHelperListener listener;
    private final BillingClient billingClient;
    private final List<Runnable> pendingRequests = new ArrayList<>();
    private boolean connected;
    private boolean connecting;

    public PurchaseHelper(Context context, PurchaseHelperListener listener) {
        this.context = context;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases) ->
                        listener.onPurchasesUpdated(billingResult.getResponseCode(), purchases))
                .enablePendingPurchases()
                .build();
        connect();
    }

    private void connect() {
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                connecting = false;
                connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (connected) {
                    listener.onServiceConnected(billingResult.getResponseCode());
                    List<Runnable> requests = new ArrayList<>(pendingRequests);
                    pendingRequests.clear();
                    for (Runnable request : requests) {
                        request.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
                connecting = false;
            }
        });
    }

    private void whenConnected(Runnable request) {
        if (connected) {
            request.run();
            return;
        }
        pendingRequests.add(request);
        if (!connecting) {
            connect();
        }
    }

    /** The purchases of the type that are paid and not consumed, to onPurchasehistoryResponse. */
    public void getPurchasedItems(String skuType) {
        whenConnected(() -> listener.onPurchasehistoryResponse(
                billingClient.queryPurchases(skuType).getPurchasesList()));
    }

    /** The products of the type among skus, to onSkuQueryResponse. */
    public void getSkuDetails(List<String> skus, String skuType) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build();
        whenConnected(() -> billingClient.querySkuDetailsAsync(params, (billingResult, skuDetails) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                listener.onSkuQueryResponse(skuDetails);
            }
        }));
    }

    /** Opens the purchase of the product; its end comes to onPurchasesUpdated. */
    public void launchBillingFLow(SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        whenConnected(() -> billingClient.launchBillingFlow((Activity) context, params));
    }

    /** Uses up a paid purchase so that its product can be bought again. */
    public void consumePurchase(Purchase purchase) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        whenConnected(() -> billingClient.consumeAsync(params, (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "consume failed: " + billingResult.getResponseCode());
            }
        }));
    }

    public interface PurchaseHelperListener {
        void onServiceConnected(int resultCode);

        void onSkuQueryResponse(List<SkuDetails> skuDetails);

        void onPurchasehistoryResponse(List<Purchase> purchases);

        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }
}
