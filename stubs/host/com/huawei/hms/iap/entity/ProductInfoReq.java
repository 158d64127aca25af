package com.huawei.hms.iap.entity;

import java.util.List;

/** Stand-in for an HMS IAP entity (billing, not rebuilt here). */
public class ProductInfoReq {
    private List<String> productIds;

    // Every product of the stand-in's catalogue is consumable (price type 0).
    public void setPriceType(int priceType) {
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public List<String> getProductIds() {
        return productIds;
    }
}
