/*
 * Receives the result of the InterstitialAd.load call started by
 * InterAdState.InterAdController.loadInterAd. On success it stores the ad in InterAdState, sets
 * interAdLoaded and runs onLoaded. On failure it clears the stored ad and runs onFailed. It then
 * logs an event with the error's domain, code and message, resets interAdLoaded and closes the
 * shared dialog if it is showing.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.listeners.AlertDialogs;

public final class InterAdLoadCallback extends InterstitialAdLoadCallback {

    public final Function0<Unit> onFailed;

    public final Activity activity;

    public final Function0<Unit> onLoaded;

    public InterAdLoadCallback(Function0<Unit> onFailed, FragmentActivity activity, Function0<Unit> onLoaded) {
        this.onFailed = onFailed;
        this.activity = activity;
        this.onLoaded = onLoaded;
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("ContentValues", "Ad was loaded.");
        Log.e("interAdmob", " Ad was loaded.");
        AlertDialogs.logEvent(this.activity, "inter ad loaded");
        Log.e("interAdmob", " Ad = " + ad);
        InterAdState.interstitialAd = ad;
        InterAdState.interAdLoaded = true;
        this.onLoaded.invoke();
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        String msg = adError.getMessage();
        Log.d("ContentValues", msg);
        InterAdState.interstitialAd = null;
        // onFailed runs before interAdLoaded is reset, so code inside it still sees the old flag
        // value.
        this.onFailed.invoke();

        // Example: domain "d", code 3 and message "m" give the event text "onAdFailedToLoad() with
        // error domain: d, code: 3, message: m".
        String domain = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + msg;
        String errorLog = "onAdFailedToLoad() with error ".concat(domain);
        AlertDialogs.logEvent(this.activity, errorLog);
        Log.e("interAdmob", " ".concat(errorLog));
        InterAdState.interAdLoaded = false;
        if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
            AlertDialogs.getDialog().dismiss();
        }

    }
}
