/*
 * Shared engine of the two game screens. It sets the game layout, starts loading an interstitial,
 * and deals questions from questionSet in shuffled passes. It also runs a once-per-second
 * countdown on timerHandler that calls the subclass's onTimeUp at zero. isRunning both ends the
 * tick chain and gates the next button, so the button works only while a countdown runs.
 * Subclasses must set questionSet before the first nextQuestion and record each round in model,
 * which endGame hands on to the results.
 */
package com.alsadimoh.sara7a;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsadimoh.sara7a.models.GameResultModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

import app.listeners.DismissDialogClickListener;
import app.listeners.ExitGameClickListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.InterstitialAdLoadListener;
import ui.AlertBuilder;

/**
 * What GameActivity and TeamGameActivity share: questions taken in random order, a countdown on
 * timerHandler, the end of the game with an interstitial or the results, and the exit dialog.
 */
public abstract class GameBaseActivity extends AppCompatActivity {

    /**
     * Also used by MainActivity's load.
     */
    public static final String AD_UNIT_ID = "interstitial-game-end";

    /** The case of ExitGameClickListener, DismissDialogClickListener and InterstitialAdCallback. */
    public final int gameCaseId;
    /** The case of InterstitialAdLoadListener. */
    public final int adLoadCaseId;
    /**
     * Built in the constructor with the subclass's team flag; rounds are appended to it by the
     * subclasses.
     */
    public final GameResultModel model;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    public String tag;
    public SharedPreferences myShared;
    /**
     * True from startCountdown until tick reaches zero, or until a subclass or endGame clears it.
     */
    public boolean isRunning;
    /**
     * Not set in this class; endGame shows the ad only when this is true and interstitialAd is
     * set.
     */
    public boolean isAdLoaded;
    public InterstitialAd interstitialAd;
    /**
     * The next value tick displays; it counts down to 0.
     */
    public int secondsLeft;
    public TextView txtPlayer;
    public TextView txtQuestion;
    public TextView txtTimer;
    public String[] questionSet;
    /**
     * Questions not yet dealt in the current pass.
     */
    private final ArrayList<String> questionsLeft = new ArrayList<>();

    protected GameBaseActivity(int gameCaseId, int adLoadCaseId, boolean teamGame) {
        this.gameCaseId = gameCaseId;
        this.adLoadCaseId = adLoadCaseId;
        this.model = new GameResultModel(teamGame);
    }

    /** The player, or the group, moves on. */
    protected abstract void next();

    /** The countdown ran out. */
    protected abstract void onTimeUp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        tag = getClass().getSimpleName();
        myShared = getSharedPreferences("sara7a", MODE_PRIVATE);
        txtPlayer = findViewById(R.id.txtPlayer);
        txtQuestion = findViewById(R.id.txtQuestion);
        txtTimer = findViewById(R.id.txtTimer);
        findViewById(R.id.btnNext).setOnClickListener(view -> {
            if (isRunning) {
                next();
            }
        });
        // The result arrives later through the load listener, which gets this activity and the
        // subclass's case.
        InterstitialAd.load(this, AD_UNIT_ID, new InterstitialAdLoadListener(this, adLoadCaseId));
    }

    /** The next question of the set in random order; it starts over when all were taken. */
    public String nextQuestion() {
        // questionSet must hold at least one question, or remove(-1) throws. Refilling only when
        // empty means no question repeats within a pass.
        if (questionsLeft.isEmpty()) {
            Collections.addAll(questionsLeft, questionSet);
            Collections.shuffle(questionsLeft);
        }
        // Taking from the end avoids shifting elements; with 6 questions, six calls return each
        // once and the seventh starts a new shuffle.
        return questionsLeft.remove(questionsLeft.size() - 1);
    }

    public void startCountdown(int seconds) {
        // Drops any tick still queued from an earlier countdown, so only one chain runs.
        timerHandler.removeCallbacksAndMessages(null);
        secondsLeft = seconds;
        isRunning = true;
        // Shows the starting value at once: with 30 the display reads 30, 29, … 0, and time-up
        // fires at 0, about 30 seconds later.
        tick();
    }

    private void tick() {
        // A tick still queued after isRunning was cleared ends the chain here.
        if (!isRunning) {
            return;
        }
        txtTimer.setText(String.valueOf(secondsLeft));
        if (secondsLeft == 0) {
            // Cleared before onTimeUp so that the next button is ignored from then on.
            isRunning = false;
            onTimeUp();
            return;
        }
        secondsLeft--;
        timerHandler.postDelayed(this::tick, 1000);
    }

    /** Shows the loaded interstitial, whose dismissal opens the results; without one, the results. */
    public void endGame() {
        isRunning = false;
        // No tick may run after the game has ended.
        timerHandler.removeCallbacksAndMessages(null);
        if (isAdLoaded && interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this, model, gameCaseId));
            interstitialAd.show(this);
        } else {
            // The model travels serialized under gameEndModel, the key ResultsActivity reads.
            startActivity(new Intent(this, ResultsActivity.class).putExtra("gameEndModel", model));
        }
    }

    @Override
    public void onBackPressed() {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        alertBuilder.setTitle("الخروج من اللعبة");
        alertBuilder.setMessage("هل تريد انهاء اللعبة والعودة الى القائمة الرئيسية؟");
        // Both listeners take gameCaseId: 0 from GameActivity, 1 from TeamGameActivity.
        alertBuilder.setPositiveButton("نعم", new ExitGameClickListener(this, gameCaseId));
        alertBuilder.setNegativeButton("لا", new DismissDialogClickListener(gameCaseId));
        alertBuilder.create().show();
    }
}
