package com.android.billingclient.api;

/** Stand-in for the Play Billing library's BillingClientStateListener: told when the client has connected. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
