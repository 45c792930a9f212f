/*
 * AppCompat's AlertDialog.Builder under a local name, adding nothing to it.
 */
package ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class AlertBuilder extends AlertDialog.Builder {

    public AlertBuilder(Context context) {
        super(context);
    }
}
