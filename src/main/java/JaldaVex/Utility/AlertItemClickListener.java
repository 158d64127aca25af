/*
 * Reports a list tap as the dialog's alert id plus the zero-based position that Android passes as
 * which.
 */
package JaldaVex.Utility;

import android.content.DialogInterface;

class AlertItemClickListener implements DialogInterface.OnClickListener {
    final AlertDialogRunnable owner;

    AlertItemClickListener(AlertDialogRunnable owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        BCSystemAlertHelper.alertCallback(this.owner.alertId, which);
    }
}
