package nativeside;

import IAP.IAPManager;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native-side stand-in (see NativeSide): answers this class's native methods. */
@Implements(IAPManager.class)
public class ShadowIAPManager {
    @Implementation
    public static boolean jniIsConsumableProduct(String productId) {
        NativeSide.call("IAPManager.jniIsConsumableProduct", productId);
        return Arrays.asList(NativeSide.setting("consumableProducts").split(",")).contains(productId);
    }

    @Implementation
    public static void jniPurchaseCompleted(String orderId, String productId, boolean isConsumable) {
        NativeSide.call("IAPManager.jniPurchaseCompleted", orderId, productId, isConsumable);
    }

    @Implementation
    public static void jniPurchaseFailed(String productId, int errorCode) {
        NativeSide.call("IAPManager.jniPurchaseFailed", productId, errorCode);
    }

    @Implementation
    public static void jniUpdateAllPricesFailed() {
        NativeSide.call("IAPManager.jniUpdateAllPricesFailed");
    }

    @Implementation
    public static void jniUpdateAllPricesSuccess(String[] productIds, String[] productPrices) {
        NativeSide.call("IAPManager.jniUpdateAllPricesSuccess", productIds, productPrices);
    }
}
