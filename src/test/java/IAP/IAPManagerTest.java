/*
 * Exercises IAPManager against the store's pay screen under Robolectric. A purchase starts
 * PayActivity for a result, payScreen runs that activity from the started intent, and deliver
 * hands its result back to AppActivity, which forwards it to IAPManager. The pay screen pays only
 * if IapClient.approvePayment was called for the product; otherwise the purchase fails with code
 * 1. relaunchAndInit shows that a purchase owned at the store but not yet consumed is delivered at
 * init and is gone afterwards.
 */
package IAP;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.PayActivity;

import host.Game;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IAPManagerTest {

    private AppActivity activity;

    @Before
    public void launchAndInit() {
        activity = Game.launch();
        IAPManager.staticInit();
        Game.idle();
    }

    @Test
    public void paidPurchaseIsDeliveredAndConsumed() {
        IAPManager.staticPurchaseProduct("coins_small", true);
        Game.idle();
        // A waiting dialog stays up while the pay screen is open.
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals("Purchasing", shadowOf(waiting).getMessage());

        // Approved before the pay screen runs, so it answers with a payment.
        IapClient.approvePayment("coins_small");
        deliver(payScreen());
        // The delivered result closes the waiting dialog.
        assertFalse(waiting.isShowing());
        List<String> calls = Game.calls("IAPManager");
        assertEquals(1, calls.size());
        // The order id is order- followed by digits, so it is matched with a regex, with true as
        // the last argument.
        assertTrue(calls.get(0), calls.get(0).matches("IAPManager\\.jniPurchaseCompleted\\(coins_small, order-\\d+, true\\)"));

        // The purchase was consumed, so a fresh init finds nothing left to deliver.
        relaunchAndInit();
        assertEquals(emptyList(), Game.calls("IAPManager"));
    }

    @Test
    public void purchaseCancelledAtThePayScreenFailsWithoutAlert() {
        IAPManager.staticPurchaseProduct("coins_small", true);
        Game.idle();
        // Without approvePayment the pay screen cancels, and the latest dialog, the waiting one,
        // is closed with no alert shown.
        deliver(payScreen());

        assertEquals(asList("IAPManager.jniPurchaseFailed(coins_small, 1)"), Game.calls("IAPManager"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void alreadyOwnedProductAlertsFailsAndDeliversTheOwnedPurchase() {
        // Leaves coins_large owned at the store but never consumed.
        paidButNeverDelivered("coins_large");

        IAPManager.staticPurchaseProduct("coins_large", true);
        Game.idle();
        deliver(payScreen());

        List<String> calls = Game.calls("IAPManager");
        // Buying it again first fails with 9, and then the owned purchase is delivered, in that
        // order.
        assertEquals("IAPManager.jniPurchaseFailed(coins_large, 9)", calls.get(0));
        assertTrue(calls.get(1).startsWith("IAPManager.jniPurchaseCompleted(coins_large, order-"));
        assertEquals(2, calls.size());
        assertEquals("AlreadyHaveItemMessage", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void unknownProductFailsWithAnAlert() {
        // The fake catalogue has no such id, so the purchase fails with 4 and an alert, without
        // any pay screen.
        IAPManager.staticPurchaseProduct("no_such_product", true);
        Game.idle();

        assertEquals(asList("IAPManager.jniPurchaseFailed(no_such_product, 4)"), Game.calls("IAPManager"));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("PurchaseFailedTitle", alert.getTitle());
        assertEquals("ConnectFailedMessage", alert.getMessage());
    }

    @Test
    public void pricesComeFromTheCatalogueAndAnEmptyListFails() {
        IAPManager.staticUpdateAllPrices(new String[] {"remove_ads", "no_such_product"});
        IAPManager.staticUpdateAllPrices(new String[0]);
        Game.idle();

        // The empty list's failure is recorded first although that call was made second, and the
        // unknown id is left out of both result lists.
        assertEquals(asList("IAPManager.jniUpdateAllPricesFailed()",
                "IAPManager.jniUpdateAllPricesSuccess([remove_ads], [US$2.99])"), Game.calls("IAPManager"));
    }

    @Test
    public void initDeliversOwnedPurchasesOnceAndConsumesThem() {
        paidButNeverDelivered("remove_ads");

        // init finds remove_ads owned and delivers it exactly once.
        relaunchAndInit();
        List<String> calls = Game.calls("IAPManager");
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("IAPManager.jniPurchaseCompleted(remove_ads, order-"));

        // It was consumed on delivery, so a second init delivers nothing.
        relaunchAndInit();
        assertEquals(emptyList(), Game.calls("IAPManager"));
    }

    @Test
    public void systemAlertSettingChoosesTheAlertsThatShow() {
        // {setting, success alert shows, failure alert shows}
        int[][] settings = {{0, 1, 1}, {1, 1, 0}, {2, 0, 1}, {3, 0, 0}};
        for (int[] setting : settings) {
            // Setting 1 keeps only the success alert, 2 only the failure alert, 3 neither and 0
            // both; each row's setting replaces the last one.
            IAPManager.staticSetSystemAlert(setting[0]);
            Dialog success = shownAfter(() -> IAPManager.staticShowAlertPurchaseSuccess("Gems added"));
            // An unknown product serves as the failure, because it fails with an alert without
            // needing a pay screen.
            Dialog failure = shownAfter(() -> IAPManager.staticPurchaseProduct("no_such_product", true));
            assertEquals("success alert for " + setting[0], setting[1] == 1, success != null);
            assertEquals("failure alert for " + setting[0], setting[2] == 1, failure != null);
        }
    }

    @Test
    public void successAlertShowsTheMessageOrTheDefaultText() {
        ShadowAlertDialog given = shadowOf((AlertDialog) shownAfter(() -> IAPManager.staticShowAlertPurchaseSuccess("Gems added")));
        assertEquals("ThankYou", given.getTitle());
        assertEquals("Gems added", given.getMessage());

        // An empty message falls back to the PurchasedSuccess text.
        ShadowAlertDialog empty = shadowOf((AlertDialog) shownAfter(() -> IAPManager.staticShowAlertPurchaseSuccess("")));
        assertEquals("PurchasedSuccess", empty.getMessage());
    }

    private void relaunchAndInit() {
        // The new activity comes with an empty record of started activities, which payScreen reads
        // next.
        activity = Game.launch();
        IAPManager.staticInit();
        Game.idle();
    }

    /** A purchase paid at the store whose answer never reached the game: it stays owned. */
    private void paidButNeverDelivered(String productId) {
        IapClient.approvePayment(productId);
        IAPManager.staticPurchaseProduct(productId, true);
        Game.idle();
        // The pay screen pays but its result is never delivered, so IAPManager never consumes the
        // purchase.
        payScreen();
    }

    /** The store's pay screen that the purchase opened; it answers at once. */
    private PayActivity payScreen() {
        // Takes the next intent started for a result, so each purchase needs exactly one payScreen
        // call before the next one.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PayActivity.class, request).setup().get();
    }

    /** Hands the pay screen's answer back to AppActivity, as Android does. */
    private void deliver(PayActivity pay) {
        // Passing the pay screen's own intent lets the shadow match it to the request code it was
        // started with.
        shadowOf(activity).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Game.idle();
    }

    private static Dialog shownAfter(Runnable call) {
        Dialog before = ShadowDialog.getLatestDialog();
        call.run();
        Game.idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Returns null when no new dialog appeared, or when the new one is not showing, so a
        // hidden dialog counts as no alert.
        return latest != before && latest.isShowing() ? latest : null;
    }
}
