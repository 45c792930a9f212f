package app.listeners;

import android.media.MediaPlayer;

import c1.h0_2;

import com.alsadimoh.sara7a.AddQuestionsActivity;
import com.alsadimoh.sara7a.GameMembersActivity;
import com.alsadimoh.sara7a.R;

import adapters.PlayerListAdapter;
import sound.SoundCompletionListener;
import y4.i_2;

/**
 * Callback taking a player name and a row position. caseId 0 acts on GameMembersActivity; any
 * other value acts on AddQuestionsActivity.
 */
public final class PlayerRemoveCallback extends y4.d_2 implements x4.p_2 {

    public final int caseId;
    public final e.n_2 target;

    public PlayerRemoveCallback(e.n_2 activity, int mode) {
            super(2);
            this.caseId = mode;
            this.target = activity;
        }

    /**
     * The order matters. The name leaves the backing list before the row at position is notified,
     * then the count and controls are refreshed from the updated list, and the sound plays last.
     */
    public final void removePlayer(String name, int position) {
        switch (caseId) {
            case 0:
                b4.a_2.l(name, "name");
                GameMembersActivity gameMembersActivity = (GameMembersActivity) target;
                PlayerListAdapter playerListAdapter = gameMembersActivity.adapter;
                if (playerListAdapter != null) {
                    // Removal is by name, not by index, so it relies on names being unique. With
                    // duplicates, one matching entry is removed while position still refers to the
                    // clicked row.
                    playerListAdapter.players.remove(name);
                    h0_2 recyclerAdapter = gameMembersActivity.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.a.d(position);
                        PlayerListAdapter countAdapter = gameMembersActivity.adapter;
                        if (countAdapter != null) {
                            gameMembersActivity.refreshPlayersCount(countAdapter);
                            PlayerListAdapter controlsAdapter = gameMembersActivity.adapter;
                            if (controlsAdapter != null) {
                                gameMembersActivity.updateControls(controlsAdapter, true);
                                try {
                                    i_2 playerRef = new i_2();
                                    playerRef.j = MediaPlayer.create(gameMembersActivity, R.raw.click1);
                                    MediaPlayer player = (MediaPlayer) playerRef.j;
                                    if (player != null) {
                                        player.start();
                                    }
                                    MediaPlayer mediaPlayer = (MediaPlayer) playerRef.j;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.setOnCompletionListener(new SoundCompletionListener(playerRef));
                                    }
                                } catch (Exception ignored) {
                                }
                                return;
                            }
                            // The adapter field is re-read and null-checked at each step. A null
                            // ends in throw null with earlier steps already applied, for example a
                            // name removed but the count not refreshed.
                            b4.a_2.q0("adapter");
                            throw null;
                        }
                        b4.a_2.q0("adapter");
                        throw null;
                    }
                    b4.a_2.q0("adapter");
                    throw null;
                }
                b4.a_2.q0("adapter");
                throw null;
            default:
                b4.a_2.l(name, "name");
                AddQuestionsActivity addQuestionsActivity = (AddQuestionsActivity) target;
                PlayerListAdapter questionsAdapter = addQuestionsActivity.adapter;
                if (questionsAdapter != null) {
                    questionsAdapter.players.remove(name);
                    h0_2 recyclerAdapter = addQuestionsActivity.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.a.d(position);
                        PlayerListAdapter countAdapter = addQuestionsActivity.adapter;
                        if (countAdapter != null) {
                            addQuestionsActivity.refreshPlayersCount(countAdapter);
                            PlayerListAdapter controlsAdapter = addQuestionsActivity.adapter;
                            if (controlsAdapter != null) {
                                addQuestionsActivity.updateControls(controlsAdapter, true);
                                try {
                                    i_2 playerRef = new i_2();
                                    playerRef.j = MediaPlayer.create(addQuestionsActivity, R.raw.click1);
                                    MediaPlayer player = (MediaPlayer) playerRef.j;
                                    if (player != null) {
                                        player.start();
                                    }
                                    MediaPlayer mediaPlayer = (MediaPlayer) playerRef.j;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.setOnCompletionListener(new SoundCompletionListener(playerRef));
                                    }
                                } catch (Exception ignored) {
                                }
                                return;
                            }
                            b4.a_2.q0("adapter");
                            throw null;
                        }
                        b4.a_2.q0("adapter");
                        throw null;
                    }
                    b4.a_2.q0("adapter");
                    throw null;
                }
                b4.a_2.q0("adapter");
                throw null;
        }
    }

    @Override
    public final Object g(Object name, Object position) {
        p4.g_2 unit = p4.g_2.a;
        switch (caseId) {
            case 0:
                removePlayer((String) name, ((Number) position).intValue());
                return unit;
            default:
                removePlayer((String) name, ((Number) position).intValue());
                return unit;
        }
    }

}
