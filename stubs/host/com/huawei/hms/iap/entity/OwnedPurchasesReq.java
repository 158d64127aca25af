package com.huawei.hms.iap.entity;

/** Stand-in for an HMS IAP entity (billing, not rebuilt here). */
public class OwnedPurchasesReq {
    // Every product of the stand-in's catalogue is consumable (price type 0).
    public void setPriceType(int priceType) {
    }
}
