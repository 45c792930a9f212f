/*
 * Removes a named player from an activity's list when called as a two-argument Kotlin function
 * with a name and a position. invoke unboxes both arguments and calls removePlayer. removePlayer
 * uses GameMembersActivity for caseId 0 and AddQuestionsActivity otherwise. It deletes the name
 * from the adapter's items, notifies the list of the removed row, refreshes the player count,
 * updates the controls and then plays a click sound. Before each step it rereads the activity's
 * adapter field and calls Helpers.throwUninitialized if that field is null.
 */
package app.listeners;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsadimoh.sara7a.AddQuestionsActivity;
import com.alsadimoh.sara7a.GameMembersActivity;
import com.alsadimoh.sara7a.R;

import adapters.PlayerListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import sound.SoundCompletionListener;
import refs.PlayerRef;
import util.Helpers;

/**
 * Extends Kotlin's Lambda and implements Function2 so Kotlin code can call an instance directly
 * with (name, position).
 */
public final class PlayerRemoveCallback extends Lambda implements Function2 {

    public final int caseId;
    public final AppCompatActivity target;

    public PlayerRemoveCallback(AppCompatActivity activity, int mode) {
            // super(2) declares an arity of two, matching invoke's two parameters.
            super(2);
            this.caseId = mode;
            this.target = activity;
        }

    public final void removePlayer(String name, int position) {
        switch (caseId) {
            case 0:
                Helpers.checkParameterNotNull(name, "name");
                GameMembersActivity gameMembersActivity = (GameMembersActivity) target;
                PlayerListAdapter playerListAdapter = gameMembersActivity.adapter;
                if (playerListAdapter != null) {
                    // The entry is removed by value, not by index, so position is used only for
                    // the notification below. If two entries share the name, the one removed need
                    // not be the row at position.
                    playerListAdapter.items.remove(name);
                    RecyclerView.Adapter recyclerAdapter = gameMembersActivity.adapter;
                    if (recyclerAdapter != null) {
                        // notifyItemRemoved tells RecyclerView that the row at position is gone;
                        // it is called after the data change so the adapter already reflects the
                        // smaller list.
                        recyclerAdapter.notifyItemRemoved(position);
                        PlayerListAdapter countAdapter = gameMembersActivity.adapter;
                        if (countAdapter != null) {
                            // Count and controls are refreshed after the removal, so both see the
                            // reduced size; updateControls is passed true.
                            gameMembersActivity.refreshPlayersCount(countAdapter);
                            PlayerListAdapter controlsAdapter = gameMembersActivity.adapter;
                            if (controlsAdapter != null) {
                                gameMembersActivity.updateControls(controlsAdapter, true);
                                try {
                                    // The click sound plays only after the list is updated, and
                                    // any failure in it is ignored.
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
                                return;
                            }
                            Helpers.throwUninitialized("adapter");
                            throw null;
                        }
                        Helpers.throwUninitialized("adapter");
                        throw null;
                    }
                    Helpers.throwUninitialized("adapter");
                    throw null;
                }
                Helpers.throwUninitialized("adapter");
                throw null;
            // Runs the same sequence on AddQuestionsActivity's adapter for any caseId other than
            // 0.
            default:
                Helpers.checkParameterNotNull(name, "name");
                AddQuestionsActivity addQuestionsActivity = (AddQuestionsActivity) target;
                PlayerListAdapter questionsAdapter = addQuestionsActivity.adapter;
                if (questionsAdapter != null) {
                    questionsAdapter.items.remove(name);
                    RecyclerView.Adapter recyclerAdapter = addQuestionsActivity.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemRemoved(position);
                        PlayerListAdapter countAdapter = addQuestionsActivity.adapter;
                        if (countAdapter != null) {
                            addQuestionsActivity.refreshPlayersCount(countAdapter);
                            PlayerListAdapter controlsAdapter = addQuestionsActivity.adapter;
                            if (controlsAdapter != null) {
                                addQuestionsActivity.updateControls(controlsAdapter, true);
                                try {
                                    PlayerRef playerRef = new PlayerRef();
                                    playerRef.value = MediaPlayer.create(addQuestionsActivity, R.raw.click1);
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
                                return;
                            }
                            Helpers.throwUninitialized("adapter");
                            throw null;
                        }
                        Helpers.throwUninitialized("adapter");
                        throw null;
                    }
                    Helpers.throwUninitialized("adapter");
                    throw null;
                }
                Helpers.throwUninitialized("adapter");
                throw null;
        }
    }

    @Override
    public final Object invoke(Object name, Object position) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                // position arrives boxed, and casting to Number accepts any numeric box before
                // intValue(). A non-String name or a non-numeric position throws
                // ClassCastException.
                removePlayer((String) name, ((Number) position).intValue());
                // Returns Unit.INSTANCE, the value Kotlin expects from a function with no
                // meaningful result.
                return unit;
            default:
                removePlayer((String) name, ((Number) position).intValue());
                return unit;
        }
    }

}
