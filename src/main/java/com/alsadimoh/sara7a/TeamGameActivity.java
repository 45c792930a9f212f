/*
 * Team game on the normal built-in set: each next tap gives the whole group a new question, one
 * GAME_SECONDS countdown covers the game, and endGame runs when it runs out.
 */
package com.alsadimoh.sara7a;

import android.os.Bundle;

import data.GameDefaults;

/** The whole group answers the built-in questions one after another against one countdown. */
public class TeamGameActivity extends GameBaseActivity {

    public static final int GAME_SECONDS = 120;

    public TeamGameActivity() {
        // Case 1 for the game listeners, case 2 for the ad-load listener, and a team result model.
        super(1, 2, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtPlayer.setText("الجميع");
        questionSet = GameDefaults.normalQuestions();
        // questionSet must be set before next deals the first question.
        next();
        startCountdown(GAME_SECONDS);
    }

    @Override
    protected void next() {
        String question = nextQuestion();
        model.addRound(null, question);
        txtQuestion.setText(question);
    }

    @Override
    protected void onTimeUp() {
        endGame();
    }
}
