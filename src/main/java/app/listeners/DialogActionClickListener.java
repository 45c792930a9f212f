package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsadimoh.sara7a.GameActivity;
import com.alsadimoh.sara7a.R;
import com.alsadimoh.sara7a.ResultsActivity;

import k4.d_2;
import k4.k_2;
import k4.u_2;
import sound.SoundCompletionListener;
import refs.PlayerRef;
import util.Helpers;

/**
 * One click handler for several views. caseId decides how target is cast: 0 Dialog, 1
 * ResultsActivity, 2 d_2, 3 k_2, anything else u_2. A mismatched target throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int caseId;
    public final Object target;

    public DialogActionClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = caseId;
        Object obj = target;

        switch (mode) {
            case 0:
                Dialog dialog = (Dialog) obj;
                int dialogState = GameActivity.stateCode;
                Helpers.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;

                case 1:
                ResultsActivity resultsActivity = (ResultsActivity) obj;
                int resultsState = ResultsActivity.stateCode;
                Helpers.checkParameterNotNull(resultsActivity, "this$0");
                // Sound errors are swallowed so finish() always runs.
                try {
                    PlayerRef playerRef = new PlayerRef();
                    playerRef.value = MediaPlayer.create(resultsActivity, R.raw.click1);
                    MediaPlayer player = (MediaPlayer) playerRef.value;
                    if (player != null) {
                        player.start();
                    }
                    MediaPlayer mediaPlayer = (MediaPlayer) playerRef.value;
                    if (mediaPlayer != null) {
                        mediaPlayer.setOnCompletionListener(new SoundCompletionListener(playerRef));
                    }
                } catch (Exception ignored) {
                }
                resultsActivity.finish();
                return;

            case 2:
                d_2 inputFieldHolder = (d_2) obj;
                EditText editText = inputFieldHolder.i;
                // With no bound field, nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputFieldHolder.q();
                    return;
                }
                return;

            case 3:
                ((k_2) obj).u();
                return;

            default:
                u_2 passwordFieldHolder = (u_2) obj;
                TextView textView = passwordFieldHolder.f;
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped, so
                    // it can be put back afterwards. It is restored only when it is 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordFieldHolder.f;
                    // Toggles the mask: a field showing dots becomes plain text (null method), and
                    // anything else becomes masked.
                    passwordFieldHolder.f.setTransformationMethod((currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.f.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.q();
                    return;
                }
                return;
        }
    }
}
