/*
 * Runs the players game: each player in PlayersListExtra, in order, gets one round with the next
 * random question and a ROUND_SECONDS countdown, and the game ends after the last player. With
 * QuestionsListExtra the rounds start at once. Without it, a dialog picks a built-in set first,
 * and its dismissal leads to onDialogDismissed. Round changes from the next button and from
 * time-up are posted on roundHandler, while the countdown itself runs on the base class's
 * timerHandler.
 */
package com.alsadimoh.sara7a;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.listeners.DialogActionClickListener;
import app.listeners.GameDialogDismissListener;
import app.listeners.GameTypeClickListener;
import binding.DialogBinding;
import data.GameDefaults;
import refs.PlayerRef;

/**
 * Each player in turn gets a round with a question against the countdown. Started with no
 * questions, the game-type dialog first chooses a built-in set.
 */
public class GameActivity extends GameBaseActivity {

    public static final int ROUND_SECONDS = 30;

    public final Handler roundHandler = new Handler(Looper.getMainLooper());
    public String gameType = "typeGameNormal";
    public String[] players;
    public int round;

    public GameActivity() {
        // Case 0 for the game and ad-load listeners, and a result model that is not a team game.
        super(0, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        players = getIntent().getStringArrayExtra("PlayersListExtra");
        String[] questions = getIntent().getStringArrayExtra("QuestionsListExtra");
        // The early return skips the game-type dialog entirely.
        if (questions != null) {
            startRounds(questions);
            return;
        }
        Dialog dialog = new Dialog(this);
        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        // Shared by both frame listeners, which hold the chosen mode in it between taps.
        PlayerRef chosenMode = new PlayerRef();
        dialogBinding.layoutNoSadQuestions.setOnClickListener(new GameTypeClickListener(chosenMode, this, dialogBinding, 0));
        dialogBinding.layoutNormalQuestions.setOnClickListener(new GameTypeClickListener(chosenMode, this, dialogBinding, 1));
        dialogBinding.btnStartGame.setOnClickListener(new DialogActionClickListener(0, dialog));
        // A dismiss listener fires on every dismissal, not only after the start button.
        dialog.setOnDismissListener(new GameDialogDismissListener(this));
        // Marks the default normal set before the dialog is shown.
        selectGameType(gameType, dialogBinding);
        dialog.show();
    }

    /** Remembers the chosen built-in set and marks its frame. */
    public void selectGameType(String type, DialogBinding dialogBinding) {
        gameType = type;
        dialogBinding.layoutNormalQuestions.setSelected(type.equals("typeGameNormal"));
        dialogBinding.layoutNoSadQuestions.setSelected(type.equals("typeGameNoSad"));
    }

    public void onDialogDismissed() {
        // Any type other than typeGameNoSad, the default included, gives the normal set.
        startRounds(gameType.equals("typeGameNoSad") ? GameDefaults.noSadQuestions() : GameDefaults.normalQuestions());
    }

    public void startRounds(String[] questions) {
        questionSet = questions;
        // Round counts the players already served, so it also indexes the next one.
        round = 0;
        nextRound();
    }

    public void nextRound() {
        // With 3 players the game ends on the fourth call, when round is 3.
        if (round == players.length) {
            endGame();
            return;
        }
        // Post-increment: with round 0, players[0] plays and round becomes 1.
        String player = players[round++];
        String question = nextQuestion();
        model.addRound(player, question);
        txtPlayer.setText(player);
        txtQuestion.setText(question);
        startCountdown(ROUND_SECONDS);
    }

    @Override
    protected void next() {
        // The countdown is stopped first so that a queued tick cannot fire onTimeUp for the round
        // being left.
        isRunning = false;
        timerHandler.removeCallbacksAndMessages(null);
        // Posting runs nextRound after this click handler has returned.
        roundHandler.post(this::nextRound);
    }

    @Override
    protected void onTimeUp() {
        // Posted rather than called, so nextRound runs after tick has finished; tick has already
        // cleared isRunning.
        roundHandler.post(this::nextRound);
    }
}
