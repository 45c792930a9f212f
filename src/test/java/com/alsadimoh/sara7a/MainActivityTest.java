/*
 * Checks that the main menu's two buttons start the player-setup screen and the team game. It also
 * checks that the interstitial is loaded as the activity starts and that a failed load clears it.
 */
package com.alsadimoh.sara7a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.InterstitialAdLoadListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenThePlayersGameAndTheTeamGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnPlayersGame).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // team game's intent.
        assertEquals(GameMembersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnTeamGame).performClick();
        assertEquals(TeamGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialIsLoadedAtStartAndAFailedLoadClearsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The load completes during setup, so the flag and the ad are both set straight after it.
        assertTrue(activity.isAdLoaded);
        assertNotNull(activity.interstitialAd);
        // A load failure reported to this activity resets both isAdLoaded and the ad.
        new InterstitialAdLoadListener(activity, 1).onAdFailedToLoad(new LoadAdError("No fill."));
        assertFalse(activity.isAdLoaded);
        assertNull(activity.interstitialAd);
    }
}
