/*
 * Carries out one of five click actions on the object it was built with. It can dismiss a dialog,
 * play a click sound and close the results screen, clear a text field, toggle a dropdown, or flip
 * password masking. The constructor stores a case number and a target, and onClick switches on
 * that number to choose both the cast and the action. The creator must therefore pass a matching
 * pair. Each click works only through the stored target and ignores the clicked view.
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsadimoh.sara7a.R;
import com.alsadimoh.sara7a.ResultsActivity;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import sound.SoundCompletionListener;
import refs.PlayerRef;
import util.Helpers;

/**
 * One click handler for several views. caseId decides how target is cast: 0 Dialog, 1
 * ResultsActivity, 2 ClearTextEndIconDelegate, 3 DropdownMenuEndIconDelegate, anything else
 * PasswordToggleEndIconDelegate. A mismatched target throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int caseId;
    /**
     * Held as Object so unrelated owners share one listener; its runtime type is checked only by
     * the cast in the branch that caseId selects.
     */
    public final Object target;

    public DialogActionClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = caseId;
        Object obj = target;

        switch (mode) {
            case 0:
                Dialog dialog = (Dialog) obj;
                Helpers.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;

                case 1:
                ResultsActivity resultsActivity = (ResultsActivity) obj;
                Helpers.checkParameterNotNull(resultsActivity, "this$0");
                // Any exception from creating or starting the sound is swallowed here, so finish()
                // below still runs.
                try {
                    PlayerRef playerRef = new PlayerRef();
                    // MediaPlayer.create returns null when the resource cannot be prepared, which
                    // is why both uses below test the holder's value for null.
                    playerRef.value = MediaPlayer.create(resultsActivity, R.raw.click1);
                    MediaPlayer player = (MediaPlayer) playerRef.value;
                    if (player != null) {
                        player.start();
                    }
                    MediaPlayer mediaPlayer = (MediaPlayer) playerRef.value;
                    if (mediaPlayer != null) {
                        // The completion listener is attached after start() and is given the same
                        // PlayerRef holder that keeps the player.
                        mediaPlayer.setOnCompletionListener(new SoundCompletionListener(playerRef));
                    }
                } catch (Exception ignored) {
                }
                // finish() runs right after start() without waiting for playback, so the sound
                // plays while the screen closes.
                resultsActivity.finish();
                return;

            case 2:
                ClearTextEndIconDelegate inputFieldHolder = (ClearTextEndIconDelegate) obj;
                EditText editText = inputFieldHolder.editText;
                // With no bound field, nothing is cleared and updateIconState() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputFieldHolder.updateIconState();
                    return;
                }
                return;

            case 3:
                ((DropdownMenuEndIconDelegate) obj).showHideDropdown();
                return;

            default:
                PasswordToggleEndIconDelegate passwordFieldHolder = (PasswordToggleEndIconDelegate) obj;
                TextView textView = passwordFieldHolder.editText;
                if (textView != null) {
                    // The cursor position is read before the transformation changes so that it can
                    // be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordFieldHolder.editText;
                    // A current PasswordTransformationMethod is replaced by null, which shows the
                    // text; any other method is replaced by the password mask. Each click
                    // therefore flips between masked and shown.
                    passwordFieldHolder.editText.setTransformationMethod((currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) ? null : PasswordTransformationMethod.getInstance());
                    // getSelectionEnd returns -1 when the view has no cursor, and in that case
                    // restoring the selection is skipped.
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.editText.setSelection(selectionEnd);
                    }
                    // The delegate's icon state is refreshed only after the new masking is in
                    // place.
                    passwordFieldHolder.updateIconState();
                    return;
                }
                return;
        }
    }
}
