/*
 * Reports a tap on the positive button, which is the first label, as index 0 no matter what which
 * holds.
 */
package JaldaVex.Utility;

import android.content.DialogInterface;

class AlertPositiveClickListener implements DialogInterface.OnClickListener {
    final AlertDialogRunnable owner;

    AlertPositiveClickListener(AlertDialogRunnable owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        BCSystemAlertHelper.alertCallback(this.owner.alertId, 0);
    }
}
