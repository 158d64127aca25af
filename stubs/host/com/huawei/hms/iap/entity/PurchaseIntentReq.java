package com.huawei.hms.iap.entity;

/** Stand-in for an HMS IAP entity (billing, not rebuilt here). */
public class PurchaseIntentReq {
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    // Every product of the stand-in's catalogue is consumable (price type 0).
    public void setPriceType(int priceType) {
    }

    // The stand-in's store keeps no payload.
    public void setDeveloperPayload(String developerPayload) {
    }
}
