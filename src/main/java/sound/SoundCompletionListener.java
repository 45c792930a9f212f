package sound;

import android.media.MediaPlayer;

import refs.PlayerRef;

/**
 * Releases the player held in the ref once its sound has finished.
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PlayerRef playerRef;

    public SoundCompletionListener(PlayerRef playerRef) {
        this.playerRef = playerRef;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer player = (MediaPlayer) playerRef.value;
        // The player is released only once; clearing the ref makes a later completion do nothing.
        if (player != null) {
            player.release();
            playerRef.value = null;
        }
    }
}
