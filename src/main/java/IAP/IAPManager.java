/*
 * Bridges native game code to in-app purchasing. Static entry points post work to the UI thread,
 * and the singleton forwards purchase and price requests to a lazily created PurchaseManager.
 * Results return through IAPPurchaseListener, which calls the onCallback methods; these post tasks
 * to the GL thread. While a purchase runs, m_purchasingProductID and m_consumeOwnedProduct record
 * it and a non-cancelable progress dialog is shown. Alerts take localized text from one plist and
 * are filtered by m_systemAlert.
 */
package IAP;

import JaldaVex.Localization.BCLocalizedString;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class IAPManager {
    /**
     * Every localized key lookup passes this plist, so all IAP text comes from this one file.
     */
    private static final String kIAPManagerTextFile = "Text/IAP/IAPText.plist";

    /**
     * Created by init(); purchaseProduct and updateAllPrices call init() while it is still null.
     */
    PurchaseManager m_iapHuawei = null;
    /**
     * Product ID to consumable flag. purchaseProduct fills it with the caller's flag, and
     * isConsumableProduct fills it from native code on a miss.
     */
    private Map<String, Boolean> m_productConsumableCache = new HashMap<>();
    /**
     * ID of the purchase in progress, or null; IAPPurchaseListener compares results against it and
     * clears it when a purchase ends.
     */
    String m_purchasingProductID = null;
    /**
     * Non-null while a dialog is showing, which stops showWaitingScreen from opening a second one.
     */
    private ProgressDialog m_dialog = null;
    /**
     * Set when a purchase starts; on error 9, IAPPurchaseListener checks it to decide whether to
     * re-run PurchaseManager.init().
     */
    boolean m_consumeOwnedProduct = false;

    /**
     * 0 shows both success and failure alerts, 1 shows only success alerts, 2 shows only failure
     * alerts, and any other value shows neither.
     */
    int m_systemAlert = 0;

    private final PurchaseManager.PurchaseListener m_listener = new IAPPurchaseListener(this);

    /**
     * With true and a live activity, the dismissal is posted to the UI thread; with a null
     * activity, it runs on the calling thread even when true is passed.
     */
    final void dismissWaitingScreen(boolean useRunOnUIThread) {
        Activity activity = AppActivity.sharedInstance();
        if (activity != null && useRunOnUIThread) {
            activity.runOnUiThread(new DismissWaitingScreenTask(this));
        } else {
            dismissWaitingScreen();
        }
    }

    /**
     * For example, 9 gives AlreadyHaveItemMessage, and any unlisted code, such as the 0 from
     * purchaseProduct's catch block, gives the generic PurchaseFailedMessage.
     */
    private String getPurchaseFailedMessage(int error) {
        if (error == 9) {
            return localizedString("AlreadyHaveItemMessage");
        } else if (error == 7) {
            return localizedString("PurchaseFailedMessageInvalidReceipt");
        } else if (error == 3) {
            return localizedString("PurchaseFailedMessageInvalidProduct");
        } else if (error == 4) {
            return localizedString("ConnectFailedMessage");
        } else if (error == 2) {
            return localizedString("SystemDisableMessage");
        } else {
            return localizedString("PurchaseFailedMessage");
        }
    }

    private String getPurchaseFailedTitle(int error) {
        return localizedString("PurchaseFailedTitle");
    }

    /**
     * Calling it again keeps the existing PurchaseManager and its listener.
     */
    final void init() {
        if (m_iapHuawei == null) {
            m_iapHuawei = new PurchaseManager(m_listener);
        }
    }

    //region Lifecycles

    private static final Object __shareIAPManagerLock = new Object();
    private static IAPManager __sharedIAPManagerInstance;

    /**
     * The singleton is created under a lock; the return reads the field that the locked block has
     * just ensured is set.
     */
    public static IAPManager sharedInstance() {
        synchronized (__shareIAPManagerLock) {
            if (__sharedIAPManagerInstance == null) {
                __sharedIAPManagerInstance = new IAPManager();
            }
        }
        return __sharedIAPManagerInstance;
    }

    public void onDestroy() {
        dismissWaitingScreen();
    }

    //region IAPManager Jni

    private boolean isConsumableProduct(String productId) {
        // Cached answers are returned first; any exception from the lookup falls through to asking
        // native code, and that answer is then cached.
        try {
            if (m_productConsumableCache.containsKey(productId)) {
                return m_productConsumableCache.get(productId).booleanValue();
            }
        } catch (Exception e) {
            // ignore, needs to call jni
        }

        boolean isConsumable = IAPManager.jniIsConsumableProduct(productId);
        m_productConsumableCache.put(productId, isConsumable);
        return isConsumable;
    }

    private String localizedString(String key) {
        return BCLocalizedString.jniGetLocalizedString(key, kIAPManagerTextFile);
    }

    /**
     * Native methods implemented by the game's C++ side.
     */
    public static native boolean jniIsConsumableProduct(String productId);
    public static native void jniPurchaseCompleted(String orderId, String productId, boolean isConsumable);
    public static native void jniPurchaseFailed(String productId, int errorCode);
    public static native void jniUpdateAllPricesFailed();
    public static native void jniUpdateAllPricesSuccess(String[] productIds, String[] productPrices);

    //endregion

    //region Purchase Manager

    private void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results arriving before init() are dropped.
        if (m_iapHuawei != null) {
            m_iapHuawei.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each of the four onCallback methods posts its result to the Cocos2d-x GL thread, so the game
     * receives results on its own thread.
     */
    final void onCallbackPurchaseFailed(final String productId, final int errorCode) {
        AppActivity.sharedInstance().runOnGLThread(new PurchaseFailedTask(this, productId, errorCode));
    }

    final void onCallbackPurchaseSuccess(final String productId, final String orderId) {
        AppActivity.sharedInstance().runOnGLThread(new PurchaseCompletedTask(this, orderId, productId));
    }

    final void onCallbackUpdateAllPricesFailed() {
        AppActivity.sharedInstance().runOnGLThread(new PricesUpdateFailedTask(this));
    }

    final void onCallbackUpdateAllPricesSuccess(final String[] ids, final String[] prices) {
        AppActivity.sharedInstance().runOnGLThread(new PricesUpdateSuccessTask(this, ids, prices));
    }

    /**
     * Any exception along the way shows an alert with code 0, reports code 0 to native code and
     * clears the purchase state.
     */
    final void purchaseProduct(String productId, boolean consumable) {
        if (m_iapHuawei == null) {
            init();
        }

        try {
            m_purchasingProductID = productId;
            // Null or empty IDs are not cached, but the purchase is still attempted.
            if (!TextUtils.isEmpty(productId)) {
                m_productConsumableCache.put(productId, consumable);
            }
            // false builds the dialog on the calling thread; staticPurchaseProduct posts its task
            // to the UI thread for this reason.
            showWaitingScreenPurchasing(false);
            m_consumeOwnedProduct = true;
            m_iapHuawei.purchaseProduct(productId);
        } catch (Exception e) {
            showAlertPurchaseFailed(0, false);
            onCallbackPurchaseFailed(productId, 0);
            m_purchasingProductID = null;
            m_consumeOwnedProduct = false;
        }
    }

    private boolean shouldShowFailureAlert() {
        return m_systemAlert == 0 || m_systemAlert == 2;
    }

    final boolean shouldShowSuccessAlert() {
        return m_systemAlert == 0 || m_systemAlert == 1;
    }

    /**
     * With true, it re-posts itself to the UI thread with false. The direct path always closes the
     * waiting dialog, even when m_systemAlert suppresses the alert.
     */
    final void showAlertPurchaseFailed(final int errCode, boolean useRunOnUIThread) {
        if (useRunOnUIThread) {
            AppActivity.sharedInstance().runOnUiThread(new ShowAlertPurchaseFailedTask(this, errCode));
            return;
        }
        dismissWaitingScreen();
        if (!shouldShowFailureAlert()) {
            return;
        }
        showNoticeAlert(getPurchaseFailedTitle(errCode), getPurchaseFailedMessage(errCode), localizedString("OK"));
    }

    final void showAlertPurchaseSuccess(String productId) {
        if (!shouldShowSuccessAlert()) {
            return;
        }
        // A null or empty argument falls back to the PurchasedSuccess text; any other argument is
        // shown as the message itself.
        String message = TextUtils.isEmpty(productId) ? localizedString("PurchasedSuccess") : productId;
        showNoticeAlert(localizedString("ThankYou"), message, localizedString("OK"));
    }

    //endregion

    //region Public Static Functions

    public static void staticInit() {
        AppActivity.sharedInstance().runOnUiThread(new InitTask());
    }

    /**
     * Unlike the other entry points, this runs on the caller's thread and does nothing until the
     * singleton exists.
     */
    public static void staticOnActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (__sharedIAPManagerInstance != null) {
            __sharedIAPManagerInstance.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void staticPurchaseProduct(final String productId, final boolean isConsumable) {
        AppActivity.sharedInstance().runOnUiThread(new PurchaseProductTask(productId, isConsumable));
    }

    public static void staticSetSystemAlert(final int systemAlert) {
        AppActivity.sharedInstance().runOnUiThread(new SetSystemAlertTask(systemAlert));
    }

    public static void staticShowAlertPurchaseSuccess(final String message) {
        AppActivity.sharedInstance().runOnUiThread(new ShowPurchaseSuccessAlertTask(message));
    }

    public static void staticUpdateAllPrices(final String[] productIds) {
        AppActivity.sharedInstance().runOnUiThread(new UpdateAllPricesTask(productIds));
    }

    //endregion

    //region UI and Misc Functions

    private void showNoticeAlert(String title, String message, String buttonTitle) {
        // The button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(Cocos2dxActivity.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonTitle, null)
                .create()
                .show();
    }

    final void showWaitingScreen(String message) {
        try {
            // While a dialog is up, a new message is ignored rather than replacing the shown text.
            if (m_dialog != null) {
                return;
            }
            m_dialog = new ProgressDialog(Cocos2dxActivity.getContext());
            // With cancelable set to false, the user cannot close the dialog; only
            // dismissWaitingScreen does.
            m_dialog.setCancelable(false);
            m_dialog.setMessage(message);
            m_dialog.setIndeterminate(true);
            m_dialog.show();
        } catch (Exception e) {
            // ignore, we don't care.
        }
    }

    private void showWaitingScreen(String message, boolean useRunOnUIThread) {
        if (useRunOnUIThread) {
            AppActivity.sharedInstance().runOnUiThread(new ShowWaitingScreenTask(this, message));
        } else {
            showWaitingScreen(message);
        }

    }

    final void dismissWaitingScreen() {
        try {
            if (m_dialog != null) {
                m_dialog.dismiss();
                // Clearing the field lets the next showWaitingScreen create a fresh dialog.
                m_dialog = null;
            }
        } catch (Exception e) {
            // ignore, we don't care.
        }
    }

    private void showWaitingScreenPurchasing(boolean useRunOnUIThread) {
        showWaitingScreen(localizedString("Purchasing"), useRunOnUIThread);
    }

    /**
     * A null or empty array, or an exception while starting the query, is reported as a price
     * failure on the GL thread.
     */
    final void updateAllPrices(String[] productIds) {
        if (m_iapHuawei == null) {
            init();
        }

        if (productIds == null || productIds.length == 0) {
            onCallbackUpdateAllPricesFailed();
        } else {
            try {
                List<String> ids = new ArrayList<String>();
                for (int i = 0; i < productIds.length; ++i) {
                    ids.add(productIds[i]);
                }
                m_iapHuawei.queryProducts(ids);
            } catch (Exception e) {
                onCallbackUpdateAllPricesFailed();
            }
        }
    }

    //endregion

}
