package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the Play Billing library's BillingClient (billing is not rebuilt here, and the
 * served client, 4.0+, no longer has Purchase.getSku()). It sells the in-app products of its
 * settings file billing.properties (stubs/resources) and answers unpaid: a launched purchase
 * flow ends with no purchase (USER_CANCELED) when the main thread next runs. Only a test's own
 * call, {@link #payLaunchedPurchase()}, makes the open flow end paid. Paid purchases stay owned,
 * for every client, until consumed. Answers come on the main thread, as the library's do.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static final String INAPP = "inapp";
    /** Paid purchases not yet consumed: the device's account, shared by every client. */
    private static final List<Purchase> owned = new ArrayList<>();
    /** The purchase flow launched and not yet ended. */
    private static Flow openFlow;
    private static Properties products;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /** The owned (paid, not consumed) purchases of the type. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(INAPP.equals(skuType) ? new ArrayList<>(owned) : new ArrayList<>());
    }

    /** The products asked for that the settings sell, in the order asked. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        if (INAPP.equals(params.skuType)) {
            for (String sku : params.skusList) {
                String price = products().getProperty(sku + ".price");
                if (price != null) {
                    found.add(new SkuDetails(sku, products().getProperty(sku + ".title", sku), price));
                }
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** Opens the purchase flow of the product; it ends when the main thread next runs. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Flow flow = new Flow(this, params.skuDetails.getSku());
        openFlow = flow;
        main.post(() -> end(flow));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean consumed = owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        main.post(() -> responseListener.onConsumeResponse(new BillingResult(
                consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
    }

    /**
     * For tests only, acting as the buyer who pays: the open purchase flow ends paid, with a new
     * purchase of its product. The app never calls this, so it never gets a purchase here.
     */
    public static void payLaunchedPurchase() {
        if (openFlow == null) {
            throw new IllegalStateException("no purchase flow is open");
        }
        openFlow.paid = true;
    }

    private static void end(Flow flow) {
        if (openFlow == flow) {
            openFlow = null;
        }
        if (flow.paid) {
            Purchase purchase = new Purchase(flow.sku, UUID.randomUUID().toString());
            owned.add(purchase);
            flow.client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(purchase));
        } else {
            flow.client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
    }

    private static synchronized Properties products() {
        if (products == null) {
            try (InputStream in = BillingClient.class.getResourceAsStream("/billing.properties")) {
                Properties values = new Properties();
                values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                products = values;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return products;
    }

    private static final class Flow {
        final BillingClient client;
        final String sku;
        boolean paid;

        Flow(BillingClient client, String sku) {
            this.client = client;
            this.sku = sku;
        }
    }
}
