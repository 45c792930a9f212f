package com.alsadimoh.sara7a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** What the screen tests do as a user: type into the open name dialog, reach a row. */
final class Screens {

    /**
     * Runs the tasks already due on the main looper without moving the clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, then confirms the dialog it opened with the given text. */
    static Dialog enter(View opener, String text) {
        opener.performClick();
        // Lets the dialog show before confirm looks it up as the latest dialog.
        idle();
        return confirm(text);
    }

    /** Types the text into the open name dialog and presses its button. */
    static Dialog confirm(String text) {
        // Assumes the name dialog is the most recently shown one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText txtName = dialog.findViewById(R.id.txtName);
        txtName.setText(text);
        dialog.findViewById(R.id.btnAdd).performClick();
        idle();
        // Returned even when it stays open, so callers can check whether the input was rejected.
        return dialog;
    }

    /**
     * A view id of 0 returns the whole row.
     */
    static View row(RecyclerView list, int position, int viewId) {
        // Lays out the list first; otherwise the holder of a row not yet bound is null.
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? row : row.findViewById(viewId);
    }

    /** Presses a button of the latest alert dialog; returns that dialog's title. */
    static String press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        // The title is read after the click, from the dialog object that is kept after dismissal.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Each call takes one started intent off the queue.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Back asks to leave: "no" keeps the game running, "yes" stops it and opens the main menu. */
    static void leaveByBack(GameBaseActivity activity) {
        activity.onBackPressed();
        // Answers "no" first; only the second back press answers "yes".
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isRunning);
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.isRunning);
        assertTrue(activity.isFinishing());
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Leaving returns to the main menu with "preventToResetAdActions" set to true.
        assertTrue(main.getBooleanExtra("preventToResetAdActions", false));
    }
}
