/*
 * Reports a tap on the negative button, which is the second label, as index 1 no matter what which
 * holds.
 */
package JaldaVex.Utility;

import android.content.DialogInterface;

class AlertNegativeClickListener implements DialogInterface.OnClickListener {
    final AlertDialogRunnable owner;

    AlertNegativeClickListener(AlertDialogRunnable owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        BCSystemAlertHelper.alertCallback(this.owner.alertId, 1);
    }
}
