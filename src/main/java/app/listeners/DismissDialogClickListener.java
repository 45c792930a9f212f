/*
 * Dismisses the dialog whose button was clicked; every caseId value and any which argument lead to
 * the same dismiss() call.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Used only to choose a switch branch, and no branch acts differently.
     */
    public final int caseId;

    public DismissDialogClickListener(int caseId) {
            this.caseId = caseId;
        }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (caseId) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
