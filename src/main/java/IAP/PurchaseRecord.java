/*
 * Immutable value that holds a purchase's product id, token and order id; each is set once by the
 * constructor and only read back through the getters, with no checks, so any of them may be null.
 */
package IAP;

/**
 * One paid purchase as the store reported it.
 */
public class PurchaseRecord {

    private final String productId;
    private final String purchaseToken;
    private final String orderId;

    public PurchaseRecord(String productId, String purchaseToken, String orderId) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }
}
