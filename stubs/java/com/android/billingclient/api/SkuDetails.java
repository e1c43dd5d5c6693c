package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing library's SkuDetails (billing is not rebuilt here): one plan that
 * can be bought, with its sku, its title and its price as shown to the user.
 */
public class SkuDetails {
    private final String sku;
    private final String title;
    private final String price;

    SkuDetails(String sku, String title, String price) {
        this.sku = sku;
        this.title = title;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
