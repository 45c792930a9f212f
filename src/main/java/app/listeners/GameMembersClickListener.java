/*
 * Handles the buttons of the player list screen, choosing the action by caseId. Case 0 shows an
 * information dialog, 1 opens AddQuestionsActivity, 2 starts GameActivity, and 3 or any other
 * value opens the add-player dialog. Every branch except case 0 first plays a click sound. It then
 * reads the activity's adapter, either to pass on the player names or to open the dialog with that
 * adapter. When the adapter is null, these branches call Helpers.throwUninitialized instead of
 * acting.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.alsadimoh.sara7a.AddQuestionsActivity;
import com.alsadimoh.sara7a.GameActivity;
import com.alsadimoh.sara7a.GameMembersActivity;
import com.alsadimoh.sara7a.R;

import adapters.PlayerListAdapter;
import sound.SoundCompletionListener;
import refs.PlayerRef;
import ui.AlertBuilder;
import util.Helpers;

public final class GameMembersClickListener implements View.OnClickListener {

    public final int caseId;
    /**
     * Shared by every branch as both the Context for sounds, dialogs and intents and the owner of
     * the adapter.
     */
    public final GameMembersActivity activity;

    public GameMembersClickListener(GameMembersActivity gameMembersActivity, int caseId) {
            this.caseId = caseId;
            this.activity = gameMembersActivity;
        }


    @Override
    public final void onClick(View view) {
        int mode = caseId;
        GameMembersActivity gameMembersActivity = activity;
        switch (mode) {
            case 0:
                Helpers.checkParameterNotNull(gameMembersActivity, "this$0");
                // A new dialog with fixed Arabic title and message text is built on each click.
                // Its single positive button uses DismissDialogClickListener(2), which only closes
                // it.
                AlertBuilder dialogBuilder = new AlertBuilder(gameMembersActivity);
                dialogBuilder.setTitle("حول اللاعبين");
                dialogBuilder.setMessage("الحد الأدنى للاعبين هو 3 ويمكن اضافة اعداد اكبر مهما كانت، وكل ما كبر العدد كل ما زادت المتعة، بالنسبة لإسم اللاعبين فيجب ألا تتشابه الأسماء.. غير ذلك يمكنك اضافة أي اسم تريده.");
                dialogBuilder.setPositiveButton("فهمت", new DismissDialogClickListener(2));
                dialogBuilder.create().show();
                return;

            case 1:
                Helpers.checkParameterNotNull(gameMembersActivity, "this$0");
                // Sound errors are swallowed so the navigation below still proceeds.
                try {
                    PlayerRef playerRef = new PlayerRef();
                    playerRef.value = MediaPlayer.create(gameMembersActivity, R.raw.click1);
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
                // The catch below returns quietly on any Exception raised in this block, including
                // a failed startActivity and the NullPointerException from throw null. So a
                // missing adapter here ends the click without crashing.
                try {
                    Intent intent = new Intent(gameMembersActivity, AddQuestionsActivity.class);
                    PlayerListAdapter playerListAdapter = gameMembersActivity.adapter;
                    if (playerListAdapter != null) {
                        // toArray(new String[0]) allocates an array sized to the list, so three
                        // players give a three-element String[] under PlayersListExtra.
                        intent.putExtra("PlayersListExtra", playerListAdapter.items.toArray(new String[0]));
                        gameMembersActivity.startActivity(intent);
                        return;
                    }
                    Helpers.throwUninitialized("adapter");
                    throw null;
                } catch (Exception ignored) {
                    return;
                }

            case 2:
                Helpers.checkParameterNotNull(gameMembersActivity, "this$0");
                try {
                    PlayerRef playerRef = new PlayerRef();
                    playerRef.value = MediaPlayer.create(gameMembersActivity, R.raw.click1);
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
                // Unlike case 1, this lookup sits outside any try, so a missing adapter makes
                // onClick end with an exception.
                PlayerListAdapter gameAdapter = gameMembersActivity.adapter;
                if (gameAdapter != null) {
                    String[] players = gameAdapter.items.toArray(new String[0]);
                    Intent gameIntent = new Intent(gameMembersActivity, GameActivity.class);
                    gameIntent.putExtra("PlayersListExtra", players);
                    // A new game is started with an empty string for lastOutOfSpeechPlayerExtra.
                    gameIntent.putExtra("lastOutOfSpeechPlayerExtra", "");
                    gameMembersActivity.startActivity(gameIntent);
                    return;
                }
                Helpers.throwUninitialized("adapter");
                throw null;
            case 3:
                Helpers.checkParameterNotNull(gameMembersActivity, "this$0");
                try {
                    PlayerRef playerRef = new PlayerRef();
                    playerRef.value = MediaPlayer.create(gameMembersActivity, R.raw.click1);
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
                PlayerListAdapter addAdapter = gameMembersActivity.adapter;
                if (addAdapter != null) {
                    // showPlayerDialog receives the activity, its adapter, an empty string and -1.
                    gameMembersActivity.showPlayerDialog(gameMembersActivity, addAdapter, "", -1);
                    return;
                }
                Helpers.throwUninitialized("adapter");
                throw null;
            // Performs the same steps as case 3, so every caseId above 3 also opens the player
            // dialog.
            default:
                Helpers.checkParameterNotNull(gameMembersActivity, "this$0");
                try {
                    PlayerRef playerRef = new PlayerRef();
                    playerRef.value = MediaPlayer.create(gameMembersActivity, R.raw.click1);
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
                PlayerListAdapter otherAdapter = gameMembersActivity.adapter;
                if (otherAdapter != null) {
                    gameMembersActivity.showPlayerDialog(gameMembersActivity, otherAdapter, "", -1);
                    return;
                }
                Helpers.throwUninitialized("adapter");
                throw null;
        }
    }
}
