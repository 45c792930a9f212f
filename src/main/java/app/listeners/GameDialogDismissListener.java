/*
 * Forwards a dialog's dismissal to the GameActivity it was built with by calling
 * onDialogDismissed, whichever way the dialog was closed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.alsadimoh.sara7a.GameActivity;
import util.Helpers;

public final class GameDialogDismissListener implements DialogInterface.OnDismissListener {

    public final GameActivity activity;

    public GameDialogDismissListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GameActivity gameActivity = activity;
        Helpers.checkParameterNotNull(gameActivity, "this$0");
        // The dialogInterface argument is ignored, and only the stored activity is used.
        gameActivity.onDialogDismissed();
    }
}
