/*
 * Builds and shows an Android alert dialog on the UI thread from a title, a message and a list of
 * labels. It attaches a listener to each button or list entry, and that listener reports the
 * chosen index through BCSystemAlertHelper. With up to three labels, they become the positive,
 * negative and neutral buttons, reporting 0, 1 and 2. With more labels, they become a list and the
 * message is not set.
 */
package JaldaVex.Utility;

import android.app.AlertDialog;

import org.cocos2dx.cpp.AppActivity;

final class AlertDialogRunnable implements Runnable {
    final String title;
    final String[] items;
    final String message;
    final int alertId;

    AlertDialogRunnable(String title,String[] items, String message, int alertId) {
        this.title = title;
        this.items = items;
        this.message = message;
        
        this.alertId = alertId;
    }

    public void run() {
        AppActivity app = AppActivity.sharedInstance();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(app);

        dialogBuilder.setTitle(this.title);

        // With any labels the dialog cannot be cancelled, so it closes through a choice that
        // reports back. With no labels it stays cancelable and reports nothing.
        if (this.items.length > 0) {
            dialogBuilder.setCancelable(false);
        }

        // Up to three entries become buttons, more become a list
        if (this.items.length <= 3) {
            dialogBuilder.setMessage(this.message);

            if (this.items.length > 0) {
                dialogBuilder.setPositiveButton(this.items[0], new AlertPositiveClickListener(this));
            }
            if (this.items.length > 1) {
                dialogBuilder.setNegativeButton(this.items[1], new AlertNegativeClickListener(this));
            }
            if (this.items.length > 2) {
                dialogBuilder.setNeutralButton(this.items[2], new AlertNeutralClickListener(this));
            }
        } else {
            // List taps report their zero-based position, so the fourth of five entries reports 3.
            dialogBuilder.setItems(this.items, new AlertItemClickListener(this));
        }

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
}
