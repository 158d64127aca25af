/*
 * Checks the shapes of BCSystemAlertHelper's dialogs and BCSystemMessageHelper's toast. Three
 * items become the positive, negative and neutral buttons in that order, four become a list that
 * drops the message, and neither dialog can be cancelled. The chosen index reaches
 * jniAlertCallback, with the alert's id, only after Game.idle.
 */
package JaldaVex.Utility;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Toast;

import host.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemDialogsTest {

    @Before
    public void launch() {
        Game.launch();
    }

    @Test
    public void upToThreeItemsAreButtonsAndTheChosenIndexReachesTheGame() {
        BCSystemAlertHelper.showAlert(7, "Quit?", "Progress is saved.", new String[] {"Yes", "No", "Later"});
        Game.idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Progress is saved.", shadowOf(dialog).getMessage());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The click reports nothing synchronously, because the callback is posted.
        assertEquals(asList(), Game.calls("BCSystemAlertHelper"));
        Game.idle();
        // The neutral button is the third item, so its index is 2.
        assertEquals(asList("BCSystemAlertHelper.jniAlertCallback(7, 2)"), Game.calls("BCSystemAlertHelper"));
    }

    @Test
    public void moreItemsAreAListWithoutTheMessage() {
        BCSystemAlertHelper.showAlert(8, "Pick", "Unused", new String[] {"A", "B", "C", "D"});
        Game.idle();

        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[] {"A", "B", "C", "D"}, dialog.getItems());
        // In list form the message is not set, so the shadow reports it as empty.
        assertEquals("", dialog.getMessage().toString());
        assertFalse(dialog.isCancelable());

        // Picks the last of four items, index 3.
        dialog.clickOnItem(3);
        Game.idle();
        assertEquals(asList("BCSystemAlertHelper.jniAlertCallback(8, 3)"), Game.calls("BCSystemAlertHelper"));
    }

    @Test
    public void showMessageShowsAShortToast() {
        BCSystemMessageHelper.showMessage("Saved");
        Game.idle();

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
