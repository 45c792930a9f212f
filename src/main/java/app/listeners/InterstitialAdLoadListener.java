/*
 * Receives the result of an interstitial ad load and stores it on the activity that asked: caseId
 * 0 GameActivity, 1 MainActivity, any other TeamGameActivity. On success, onAdLoaded casts the ad
 * and passes it to storeLoadedAd, which sets isAdLoaded to true and keeps the ad. On failure, both
 * fields are reset so the activity holds no earlier ad. A target that does not match caseId throws
 * ClassCastException.
 */
package app.listeners;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alsadimoh.sara7a.GameActivity;
import com.alsadimoh.sara7a.MainActivity;
import com.alsadimoh.sara7a.TeamGameActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoadListener extends InterstitialAdLoadCallback {

    public final int caseId;
    public final AppCompatActivity target;
    public InterstitialAdLoadListener(AppCompatActivity target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int mode = caseId;
        Object obj = target;

        switch (mode) {
            case 0:
                // The LoadAdError is neither inspected nor logged; only a fixed message is written
                // under the tag devlog.
                Log.e("devlog", "onAdFailedToLoad: ");
                GameActivity gameActivity = (GameActivity) obj;
                gameActivity.isAdLoaded = false;
                gameActivity.interstitialAd = null;
                return;

            case 1:
                Log.e("devlog", "onAdFailedToLoad: ");
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.isAdLoaded = false;
                mainActivity.interstitialAd = null;
                return;

            default:
                Log.e("devlog", "onAdFailedToLoad: ");
                TeamGameActivity teamGameActivity = (TeamGameActivity) obj;
                teamGameActivity.isAdLoaded = false;
                teamGameActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        int mode = caseId;
        switch(mode){
            case 0:
                InterstitialAd gameAd = (InterstitialAd) ad;
                storeLoadedAd(gameAd) ;
                break;
            case 1:
                InterstitialAd mainAd = (InterstitialAd) ad;
                storeLoadedAd(mainAd) ;
                break;
            default:
                InterstitialAd teamAd = (InterstitialAd) ad;
                storeLoadedAd(teamAd) ;


        }

    }

    /**
     * Public, so an ad can be stored without going through onAdLoaded; the target's type must
     * still match caseId.
     */
    public final void storeLoadedAd(InterstitialAd interstitialAd) {
        int mode = caseId;
        Object obj = target;
        switch (mode) {
            case 0:
                Log.e("devlog", "onAdLoaded: ");
                GameActivity gameActivity = (GameActivity) obj;
                gameActivity.isAdLoaded = true;
                gameActivity.interstitialAd = interstitialAd;
                return;

            case 1:
                Log.e("devlog", "onAdLoaded: ");
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.isAdLoaded = true;
                mainActivity.interstitialAd = interstitialAd;
                return;

            default:
                Log.e("devlog", "onAdLoaded: ");
                TeamGameActivity teamGameActivity = (TeamGameActivity) obj;
                teamGameActivity.isAdLoaded = true;
                teamGameActivity.interstitialAd = interstitialAd;
                return;
        }
    }
}
