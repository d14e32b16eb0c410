/*
 * Handles the lifecycle of a shown interstitial ad. Each event updates the static flags in
 * InterAdState and then runs the matching callback supplied by the caller. Impression, full-screen
 * show and click mark the ad as shown. Dismissal and show failure clear the stored ad and its
 * loaded flag, so a new load is needed, and close the shared AlertDialogs dialog if it is up.
 * After that cleanup they run onDismissed or onFailed.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.listeners.AlertDialogs;

public final class InterAdContentCallback extends FullScreenContentCallback {

    public final Function0<Unit> onDismissed;

    public final Function0<Unit> onClicked;

    public final Function0<Unit> onFailed;

    public final Activity activity;

    /**
     * Invoked from two overrides, so callers can receive it more than once for a single ad.
     */
    public final Function0<Unit> onImpression;

    public InterAdContentCallback(FragmentActivity activity, Function0<Unit> onDismissed, Function0<Unit> onClicked, Function0<Unit> onFailed, Function0<Unit> onImpression) {
        this.onDismissed = onDismissed;
        this.onClicked = onClicked;
        this.onFailed = onFailed;
        this.activity = activity;
        this.onImpression = onImpression;
    }

    @Override // FullScreenContentCallback
    public final void onAdImpression() {
        InterAdState.interAdShown = true;
        Log.e("interAdmob", "onAdImpression: " + InterAdState.interAdShown);
        AlertDialogs.logEvent(this.activity, "inter ad impression");
        this.onImpression.invoke();
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
        Log.e("interAdmob", "Ad showed fullscreen content.");
        // Same effect as onAdImpression without the event log, so onImpression runs from either
        // override.
        InterAdState.interAdShown = true;
        this.onImpression.invoke();
    }

    @Override // FullScreenContentCallback
    public final void onAdClicked() {
        InterAdState.interAdShown = true;
        this.onClicked.invoke();
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.e("ContentValues", "Ad was dismissed.");
        Log.e("interAdmob", " inter show Ad was dismissed.");
        // Clearing the ad here means showInterAd finds null next time and takes its not-loaded
        // branch until loadInterAd stores a new one.
        InterAdState.interstitialAd = null;
        InterAdState.interAdLoaded = false;
        // Dismisses the dialog only while it is still showing and attached to a window, so a
        // dialog that is already closed is left alone.
        if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
            AlertDialogs.getDialog().dismiss();
        }
        this.onDismissed.invoke();
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ContentValues", "Ad failed to show.");
        Log.e("interAdmob", "Ad failed to show.");
        InterAdState.interstitialAd = null;
        InterAdState.interAdLoaded = false;
        if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
            AlertDialogs.getDialog().dismiss();
        }
        // Unlike dismissal, a failed show also resets interAdShown, so the ad is not counted as
        // shown.
        InterAdState.interAdShown = false;
        this.onFailed.invoke();
    }
}
