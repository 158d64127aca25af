/*
 * Reports a tap on the neutral button, which is the third label, as index 2 no matter what which
 * holds.
 */
package JaldaVex.Utility;

import android.content.DialogInterface;

class AlertNeutralClickListener implements DialogInterface.OnClickListener {
    final AlertDialogRunnable owner;

    AlertNeutralClickListener(AlertDialogRunnable owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        BCSystemAlertHelper.alertCallback(this.owner.alertId, 2);
    }
}
