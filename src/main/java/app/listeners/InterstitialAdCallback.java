/*
 * Reacts to a full-screen ad's lifecycle events for one of three owners chosen by caseId. Cases 0
 * (GameActivity) and 1 (TeamGameActivity) log each event and drop the stored ad once it shows.
 * They mark it unloaded when showing fails. On dismissal they reset the interstitial action
 * counter in preferences and open ResultsActivity with the stored game result. Case 2 forwards
 * opened and closed events to a remote mediation listener and requires the main thread.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alsadimoh.sara7a.GameActivity;
import com.alsadimoh.sara7a.ResultsActivity;
import com.alsadimoh.sara7a.TeamGameActivity;
import com.alsadimoh.sara7a.models.GameResultModel;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ForwardingMediationListener;

import util.Helpers;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final int caseId;
    /**
     * Holds the GameResultModel for cases 0 and 1 and the mediation listener for case 2; each
     * branch casts it by caseId.
     */
    public final Object payload;
    public final Object target;

    public InterstitialAdCallback(AppCompatActivity activity, GameResultModel gameEndModel, int mode) {
            this.caseId = mode;
            this.target = activity;
            this.payload = gameEndModel;
        }
    /**
     * Always sets caseId 2. The listener passed here is later cast to ForwardingMediationListener,
     * so it must be one.
     */
    public InterstitialAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
            this.caseId = 2;
            this.target = abstractAdViewAdapter;
            this.payload = listener;
        }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int mode = caseId;
        Object data = payload;
        Object obj = target;

        switch (mode) {
            case 0:
                GameActivity gameActivity = (GameActivity) obj;
                Log.d(gameActivity.tag, "Ad was dismissed.");
                SharedPreferences sharedPreferences = gameActivity.myShared;
                if (sharedPreferences != null) {
                    // The counter returns to 0 only once the ad is dismissed. apply() writes it
                    // asynchronously, so the results screen opens without waiting for the disk
                    // write.
                    sharedPreferences.edit().putInt("actionsNumberForInterstitialAd", 0).apply();
                    GameResultModel gameResultModel = (GameResultModel) data;
                    Intent intent = new Intent(gameActivity, ResultsActivity.class);
                    // The GameResultModel captured at construction goes to ResultsActivity under
                    // the key gameEndModel.
                    intent.putExtra("gameEndModel", gameResultModel);
                    gameActivity.startActivity(intent);
                    return;
                }
                // Without preferences the results screen is never opened. The branch ends in throw
                // null, which raises a NullPointerException if throwUninitialized returns.
                Helpers.throwUninitialized("myShared");
                throw null;
            case 1:
                TeamGameActivity teamGameActivity = (TeamGameActivity) obj;
                Log.d(teamGameActivity.tag, "Ad was dismissed.");
                SharedPreferences teamPreferences = teamGameActivity.myShared;
                if (teamPreferences != null) {
                    teamPreferences.edit().putInt("actionsNumberForInterstitialAd", 0).apply();
                    GameResultModel teamResultModel = (GameResultModel) data;
                    Intent teamIntent = new Intent(teamGameActivity, ResultsActivity.class);
                    teamIntent.putExtra("gameEndModel", teamResultModel);
                    teamGameActivity.startActivity(teamIntent);
                    return;
                }
                Helpers.throwUninitialized("myShared");
                throw null;
            default:
                ForwardingMediationListener closedListener = (ForwardingMediationListener) payload;
                // checkMainThread fails unless the call arrives on the main thread, so the remote
                // call below is never made from another thread.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdClosed.");
                try {
                    // A RemoteException from the remote listener is logged and swallowed, so this
                    // callback always returns normally.
                    closedListener.remoteListener.onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int mode = caseId;
        Object obj = target;

        switch (mode) {
            case 0:
                GameActivity gameActivity = (GameActivity) obj;
                Log.d(gameActivity.tag, "Ad failed to show.");
                // Only isAdLoaded is cleared on this path, and interstitialAd keeps whatever
                // reference it held.
                gameActivity.isAdLoaded = false;
                return;
            case 1:
                TeamGameActivity teamGameActivity = (TeamGameActivity) obj;
                Log.d(teamGameActivity.tag, "Ad failed to show.");
                teamGameActivity.isAdLoaded = false;
                return;
            default:
                // Case 2 ignores show failures.
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int mode = caseId;
        Object obj = target;

        switch (mode) {
            case 0:
                GameActivity gameActivity = (GameActivity) obj;
                Log.d(gameActivity.tag, "Ad showed fullscreen content.");
                // The reference is dropped as soon as the ad is on screen, so the same ad object
                // is not shown a second time.
                gameActivity.interstitialAd = null;
                return;

            case 1:
                TeamGameActivity teamGameActivity = (TeamGameActivity) obj;
                Log.d(teamGameActivity.tag, "Ad showed fullscreen content.");
                teamGameActivity.interstitialAd = null;
                return;

            default:
                ForwardingMediationListener openedListener = (ForwardingMediationListener) payload;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdOpened.");
                try {
                    openedListener.remoteListener.onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
