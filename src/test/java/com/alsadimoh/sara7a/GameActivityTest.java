/*
 * Drives GameActivity under Robolectric and checks its behaviour. The tests cover the
 * question-type dialog, the per-second countdown and turn order, the end of a game with and
 * without a loaded interstitial, and leaving by Back. Each test builds a fresh activity through
 * start and reads the shown question through question. Time moves only when the main looper is
 * idled, because the countdown and the turn changes run as posted work on it. The ad state lives
 * in the activity's myShared preferences and its interstitialAd and isAdLoaded fields.
 */
package com.alsadimoh.sara7a;

import static com.alsadimoh.sara7a.Screens.idle;
import static com.alsadimoh.sara7a.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alsadimoh.sara7a.models.GameResultModel;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.listeners.InterstitialAdLoadListener;
import data.GameDefaults;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Three players make a game of three rounds. The end tests rely on this count when they press
     * Next three times or idle 31 seconds per player.
     */
    static final String[] PLAYERS = {"سارة", "علي", "منى"};
    /**
     * Two questions cover three rounds, so a question must come up twice. The end test only checks
     * that the first two rounds differ.
     */
    static final String[] QUESTIONS = {"سؤال 1", "سؤال 2"};

    /**
     * A null questions array makes the activity open the question-type dialog first. A real list
     * starts the rounds at once with no dialog. setup() takes the activity through create, start
     * and resume.
     */
    static GameActivity start(String[] questions) {
        Intent intent = new Intent().putExtra("PlayersListExtra", PLAYERS).putExtra("QuestionsListExtra", questions);
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    static String question(GameActivity activity) {
        return activity.txtQuestion.getText().toString();
    }

    @Test
    public void typeDialogStartsTheRoundsWithTheChosenSet() {
        GameActivity activity = start(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Selecting a set marks only that option, and the normal option loses its selection.
        dialog.findViewById(R.id.layoutNoSadQuestions).performClick();
        assertTrue(dialog.findViewById(R.id.layoutNoSadQuestions).isSelected());
        assertFalse(dialog.findViewById(R.id.layoutNormalQuestions).isSelected());
        // Choosing a set does not start the game; only the start button does.
        assertFalse(activity.isRunning);
        dialog.findViewById(R.id.btnStartGame).performClick();
        // Runs the work posted by the start click before the dialog and the first round are
        // checked.
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isRunning);
        assertEquals("سارة", activity.txtPlayer.getText().toString());
        // Only membership is checked, because the shown question is picked from the set.
        assertTrue(Arrays.asList(GameDefaults.noSadQuestions()).contains(question(activity)));
    }

    @Test
    public void backKeyOnTheTypeDialogStartsTheNormalSet() {
        GameActivity activity = start(null);
        // Cancelling acts like the Back key on the dialog, and the activity falls back to the
        // normal set.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertTrue(Arrays.asList(GameDefaults.normalQuestions()).contains(question(activity)));
    }

    @Test
    public void roundsCountDownAndMoveOnToEachPlayerInTurn() {
        GameActivity activity = start(QUESTIONS);
        // Given questions skip the type dialog, so this test has no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("30", activity.txtTimer.getText().toString());
        String first = question(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("29", activity.txtTimer.getText().toString());
        // One second plus thirty runs past the 30-second turn. The turn ends by itself, the second
        // player comes up, and a different question is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("علي", activity.txtPlayer.getText().toString());
        assertNotEquals(first, question(activity));
        // Next ends the turn early, without waiting for the countdown.
        activity.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals("منى", activity.txtPlayer.getText().toString());
        assertTrue(Arrays.asList(QUESTIONS).contains(question(activity)));
    }

    @Test
    public void endWithALoadedAdShowsItThenTheResults() {
        GameActivity activity = start(QUESTIONS);
        // Kept before the game ends, because the end clears the activity's field once the ad is
        // used.
        InterstitialAd ad = activity.interstitialAd;
        // Sets the counter ahead of the end. Afterwards the ad field must be null and the counter
        // back to 0.
        activity.myShared.edit().putInt("actionsNumberForInterstitialAd", 4).apply();
        for (int i = 0; i < PLAYERS.length; i++) {
            activity.findViewById(R.id.btnNext).performClick();
            idle();
        }
        assertFalse(activity.isRunning);
        assertNull(activity.interstitialAd);
        assertEquals(0, activity.myShared.getInt("actionsNumberForInterstitialAd", -1));
        // InterstitialAd.show reports shown and then dismissed in one call, so the results screen
        // is already started when the loop ends.
        Intent results = next(activity);
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        GameResultModel model = (GameResultModel) results.getSerializableExtra("gameEndModel");
        assertEquals(Arrays.asList(PLAYERS), model.players);
        List<String> questions = model.questions;
        assertNotEquals(questions.get(0), questions.get(1));
        // A second show of the same ad reports a failure to its callback, and the activity then
        // clears isAdLoaded.
        ad.show(activity);
        assertFalse(activity.isAdLoaded);
    }

    @Test
    public void endWithoutAnAdOpensTheResultsAtOnce() {
        GameActivity activity = start(QUESTIONS);
        // A failed load leaves the activity with no ad, so the end opens the results directly.
        new InterstitialAdLoadListener(activity, 0).onAdFailedToLoad(new LoadAdError("No fill."));
        // 31 seconds for each of the 3 players is 93 seconds, enough for every 30-second turn to
        // run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31 * PLAYERS.length));
        GameResultModel model = (GameResultModel) next(activity).getSerializableExtra("gameEndModel");
        // One question is recorded per round: 3 rounds give 3 questions.
        assertEquals(PLAYERS.length, model.questions.size());
    }

    @Test
    public void backAsksToLeave() {
        GameActivity activity = start(QUESTIONS);
        Screens.leaveByBack(activity);
        // After leaving, a minute of idle time does not change the player label, so the countdown
        // has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("سارة", activity.txtPlayer.getText().toString());
    }
}
