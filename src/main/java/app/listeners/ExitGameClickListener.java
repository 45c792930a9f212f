/*
 * Handles the confirm button of an exit prompt shown over the single-game or team-game screen.
 * onClick dismisses the prompt and plays a click sound. It then clears the game's isRunning flag
 * and its pending handler work, starts MainActivity with preventToResetAdActions set to true, and
 * finishes the game screen. caseId 0 expects a GameActivity and clears both its timer and round
 * handlers. Any other value expects a TeamGameActivity, which has only its timer handler cleared.
 * Exceptions from the sound or the navigation are caught and ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import com.alsadimoh.sara7a.GameActivity;
import com.alsadimoh.sara7a.MainActivity;
import com.alsadimoh.sara7a.R;
import com.alsadimoh.sara7a.TeamGameActivity;

import sound.SoundCompletionListener;
import refs.PlayerRef;
import util.Helpers;

public final class ExitGameClickListener implements DialogInterface.OnClickListener {

    public final int caseId;
    /**
     * Typed broadly so both game screens fit; the cast in onClick must match caseId, or it throws
     * ClassCastException.
     */
    public final AppCompatActivity target;

    public ExitGameClickListener(AppCompatActivity target, int caseId) {
            this.caseId = caseId;
            this.target = target;
        }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = caseId;
        Object obj = target;

        switch (mode) {
            case 0:
                GameActivity gameActivity = (GameActivity) obj;
                Helpers.checkParameterNotNull(gameActivity, "this$0");
                // The prompt is dismissed before the activity that owns it finishes.
                dialogInterface.dismiss();
                try {
                    PlayerRef playerRef = new PlayerRef();
                    playerRef.value = MediaPlayer.create(gameActivity, R.raw.click1);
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
                try {
                    // The outer try means a failure in any step below skips the remaining ones, so
                    // the activity might not finish.
                    gameActivity.isRunning = false;
                    try {
                        // Passing null to removeCallbacksAndMessages drops every pending Runnable
                        // and message on that handler, which stops scheduled timer and round
                        // updates.
                        gameActivity.timerHandler.removeCallbacksAndMessages(null);
                        gameActivity.roundHandler.removeCallbacksAndMessages(null);
                    } catch (Exception ignored) {
                    }
                    // FLAG_ACTIVITY_CLEAR_TOP with NEW_TASK brings an existing MainActivity
                    // forward and removes the activities above it instead of stacking another
                    // copy. The boolean extra is passed along for MainActivity to read.
                    gameActivity.startActivity(new Intent(gameActivity, MainActivity.class).putExtra("preventToResetAdActions", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // finish() follows startActivity so the game screen does not stay on the back
                    // stack behind the home screen.
                    gameActivity.finish();
                } catch (Exception ignored) {
                }
                return;

            default:
                TeamGameActivity teamGameActivity = (TeamGameActivity) obj;
                Helpers.checkParameterNotNull(teamGameActivity, "this$0");
                dialogInterface.dismiss();
                try {
                    PlayerRef playerRef = new PlayerRef();
                    playerRef.value = MediaPlayer.create(teamGameActivity, R.raw.click1);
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
                try {
                    teamGameActivity.isRunning = false;
                    try {
                        // Unlike case 0, only timerHandler is cleared on this path.
                        teamGameActivity.timerHandler.removeCallbacksAndMessages(null);
                    } catch (Exception ignored) {
                    }
                    teamGameActivity.startActivity(new Intent(teamGameActivity, MainActivity.class).putExtra("preventToResetAdActions", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    teamGameActivity.finish();
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
