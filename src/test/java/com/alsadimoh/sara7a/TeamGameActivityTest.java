/*
 * Runs TeamGameActivity, in which one shared countdown of GAME_SECONDS spans the whole game over
 * the built-in normal questions. endGame idles past the countdown and returns the model that the
 * results intent carries. The tests check the rounds, the ad being used at the end, the path with
 * no ad, and leaving by Back.
 */
package com.alsadimoh.sara7a;

import static com.alsadimoh.sara7a.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alsadimoh.sara7a.models.GameResultModel;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import app.listeners.InterstitialAdLoadListener;
import data.GameDefaults;

@RunWith(RobolectricTestRunner.class)
public class TeamGameActivityTest {

    static TeamGameActivity start() {
        return Robolectric.buildActivity(TeamGameActivity.class).setup().get();
    }

    static GameResultModel endGame(TeamGameActivity activity) {
        // Two seconds past GAME_SECONDS lets the last tick and the ending run before the results
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(TeamGameActivity.GAME_SECONDS + 2));
        assertFalse(activity.isRunning);
        Intent results = next(activity);
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        return (GameResultModel) results.getSerializableExtra("gameEndModel");
    }

    @Test
    public void groupMovesThroughTheBuiltInQuestionsUntilTheCountdownEndsWithTheAd() {
        TeamGameActivity activity = start();
        // Set ahead of the end. The test later expects the ad consumed and the counter back to 0.
        activity.myShared.edit().putInt("actionsNumberForInterstitialAd", 4).apply();
        int questions = GameDefaults.normalQuestions().length;
        // Starts at 1 because the first question shows when the game starts. Count minus one
        // presses of Next reach every question.
        for (int i = 1; i < questions; i++) {
            activity.findViewById(R.id.btnNext).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Next does not reset the timer: one second later it reads GAME_SECONDS minus 1.
        assertEquals(String.valueOf(TeamGameActivity.GAME_SECONDS - 1), activity.txtTimer.getText().toString());
        GameResultModel model = endGame(activity);
        assertTrue(model.teamGame);
        // Compared as sets, because the order is not fixed. Each built-in question must be
        // recorded.
        assertEquals(new HashSet<>(Arrays.asList(GameDefaults.normalQuestions())), new HashSet<>(model.questions));
        // Team rounds record a null player.
        assertNull(model.players.get(0));
        assertNull(activity.interstitialAd);
        assertEquals(0, activity.myShared.getInt("actionsNumberForInterstitialAd", -1));
    }

    @Test
    public void endWithoutAnAdOpensTheResultsAtOnce() {
        TeamGameActivity activity = start();
        new InterstitialAdLoadListener(activity, 2).onAdFailedToLoad(new LoadAdError("No fill."));
        // With no Next pressed, only the opening question is recorded.
        assertEquals(1, endGame(activity).questions.size());
    }

    @Test
    public void backAsksToLeave() {
        TeamGameActivity activity = start();
        Screens.leaveByBack(activity);
    }
}
