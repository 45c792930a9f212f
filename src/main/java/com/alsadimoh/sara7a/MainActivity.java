/*
 * Launcher screen: one button opens the player list and the other the team game, and an
 * interstitial starts loading as soon as the screen is created.
 */
package com.alsadimoh.sara7a;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.InterstitialAdLoadListener;

/** The launcher: the players game and the team game. */
public class MainActivity extends AppCompatActivity {

    /**
     * Not set in this class; the load listener receives this activity with case 1.
     */
    public boolean isAdLoaded;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        InterstitialAd.load(this, GameBaseActivity.AD_UNIT_ID, new InterstitialAdLoadListener(this, 1));
        findViewById(R.id.btnPlayersGame).setOnClickListener(view -> startActivity(new Intent(this, GameMembersActivity.class)));
        findViewById(R.id.btnTeamGame).setOnClickListener(view -> startActivity(new Intent(this, TeamGameActivity.class)));
    }
}
