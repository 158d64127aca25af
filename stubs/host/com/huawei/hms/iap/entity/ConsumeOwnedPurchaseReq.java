package com.huawei.hms.iap.entity;

/** Stand-in for an HMS IAP entity (billing, not rebuilt here). */
public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
