package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for HMS IAP's client and the store behind it (billing, not rebuilt here). Products and
 * prices come from catalogue.properties beside this file. The store answers unpaid: its pay screen
 * says "cancelled" unless a test's own call to approvePayment has made that purchase paid. A paid
 * purchase stays owned until it is consumed; buying an owned product answers "already owned".
 */
public class IapClient {

    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_PRODUCT_OWNED = 60051;
    static final int ORDER_PRODUCT_NOT_EXIST = 60052;
    static final int ORDER_PRODUCT_NOT_OWNED = 60053;
    static final String EXTRA_PRODUCT_ID = "productId";
    static final String EXTRA_RETURN_CODE = "returnCode";
    static final String EXTRA_PURCHASE_DATA = "inAppPurchaseData";
    static final String EXTRA_SIGNATURE = "inAppDataSignature";

    private static Properties catalogue = null;
    // purchase token -> purchase data of each owned, unconsumed purchase
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private static final Set<String> approved = new HashSet<>();
    private static int orderCount = 0;

    private final Activity activity;

    IapClient(Activity activity) {
        this.activity = activity;
    }

    /** Makes the next pay screen for the product answer paid. Only tests call it. */
    public static synchronized void approvePayment(String productId) {
        approved.add(productId);
    }

    /**
     * isEnvReady succeeds every time in this stub, while HMS IAP fails it when the device cannot
     * pay, for example when no account is signed in.
     */
    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.succeeded(new IsEnvReadyResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> products = new ArrayList<>();
        for (String productId : req.getProductIds()) {
            String price = catalogue().getProperty(productId);
            if (price != null) {
                products.add(new ProductInfo(productId, price));
            }
        }
        return Task.succeeded(new ProductInfoResult(products));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        if (catalogue().getProperty(req.getProductId()) == null) {
            return Task.failed(new IapApiException(new Status(ORDER_PRODUCT_NOT_EXIST, null)));
        }
        Intent payScreen = new Intent(activity, PayActivity.class).putExtra(EXTRA_PRODUCT_ID, req.getProductId());
        return Task.succeeded(new PurchaseIntentResult(new Status(ORDER_STATE_SUCCESS, payScreen)));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<String> data = new ArrayList<>();
        synchronized (IapClient.class) {
            for (JSONObject purchase : owned.values()) {
                data.add(purchase.toString());
            }
        }
        // Each signature here is an empty string, unlike HMS IAP, whose owned-purchase list
        // carries a real signature for each purchase data entry.
        return Task.succeeded(new OwnedPurchasesResult(data, new ArrayList<>(Collections.nCopies(data.size(), ""))));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        synchronized (IapClient.class) {
            if (owned.remove(req.getPurchaseToken()) == null) {
                return Task.failed(new IapApiException(new Status(ORDER_PRODUCT_NOT_OWNED, null)));
            }
        }
        return Task.succeeded(new ConsumeOwnedPurchaseResult());
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent intent) {
        return new PurchaseResultInfo(intent.getIntExtra(EXTRA_RETURN_CODE, ORDER_STATE_CANCEL),
                intent.getStringExtra(EXTRA_PURCHASE_DATA), intent.getStringExtra(EXTRA_SIGNATURE));
    }

    static synchronized Intent answerPayScreen(String productId) {
        Intent answer = new Intent();
        for (JSONObject purchase : owned.values()) {
            if (purchase.optString("productId").equals(productId)) {
                return answer.putExtra(EXTRA_RETURN_CODE, ORDER_PRODUCT_OWNED);
            }
        }
        if (!approved.remove(productId)) {
            return answer.putExtra(EXTRA_RETURN_CODE, ORDER_STATE_CANCEL);
        }
        try {
            String token = UUID.randomUUID().toString();
            JSONObject purchase = new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", token)
                    .put("orderId", "order-" + (++orderCount))
                    .put("purchaseState", 0);
            owned.put(token, purchase);
            // The purchase data is signed with an empty string here, whereas HMS IAP returns a
            // signature that can be checked with the app's public key.
            return answer.putExtra(EXTRA_RETURN_CODE, ORDER_STATE_SUCCESS)
                    .putExtra(EXTRA_PURCHASE_DATA, purchase.toString())
                    .putExtra(EXTRA_SIGNATURE, "");
        } catch (JSONException e) {
            return answer.putExtra(EXTRA_RETURN_CODE, ORDER_STATE_CANCEL);
        }
    }

    private static synchronized Properties catalogue() {
        if (catalogue == null) {
            catalogue = new Properties();
            try (InputStream in = IapClient.class.getResourceAsStream("catalogue.properties")) {
                catalogue.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("catalogue.properties is missing", e);
            }
        }
        return catalogue;
    }
}
