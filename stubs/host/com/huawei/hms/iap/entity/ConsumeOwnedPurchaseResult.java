package com.huawei.hms.iap.entity;

/** Stand-in for an HMS IAP entity (billing, not rebuilt here). */
public class ConsumeOwnedPurchaseResult {
}
