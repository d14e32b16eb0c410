/*
 * Holds process-wide interstitial state in static fields, together with the two static operations
 * that drive it. loadInterAd either reports success without loading or starts InterstitialAd.load
 * with an InterAdLoadCallback that fills interstitialAd and interAdLoaded. It skips loading when
 * the network is down, an ad is already loaded, or the purchase preference is set. showInterAd
 * attaches an InterAdContentCallback to the stored ad and shows it. That callback clears the ad
 * again on dismissal or failure, so a fresh load is needed before the next show.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.AlertDialogs;

public final class InterAdState {
    /**
     * Set on load success. Cleared on load failure, dismissal, show failure, and by showInterAd
     * when no ad is stored. While it is true, loadInterAd skips loading.
     */
    public static boolean interAdLoaded;
    public static boolean interAdShown;

    public static InterstitialAd interstitialAd;

    public static final class InterAdController {

        public static void loadInterAd(FragmentActivity activity, String admobInterId, Function0<Unit> onLoaded, Function0<Unit> onFailed) {
            Intrinsics.checkNotNullParameter(admobInterId, "admobInterId");
            Log.e("interAdmob", "In Inter admob load ad");
            Log.e("AdmobLoadInterCount", "AdmobInterLoadFun");
            // An empty id fails at once; a null id has already thrown in the check above.
            if (admobInterId.length() == 0) {
                Log.e("interAdmob", "Id.isNullOrEmpty = " + (admobInterId.length() == 0));
                AlertDialogs.logEvent(activity, "native id null");
                onFailed.invoke();
                if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
                    AlertDialogs.getDialog().dismiss();
                    return;
                }
                return;
            }
            // When offline, or when an ad is already loaded, control falls through to the final
            // onLoaded call without making a request.
            if (AlertDialogs.isNetworkAvailable(activity) && !InterAdState.interAdLoaded) {
                // A true purchase flag in the "pref" file skips the request and reports success
                // directly.
                boolean purchase = activity.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("purchase", false);
                if (purchase) {
                    Log.e("interAdmob", "In Inter admob else case");
                    onLoaded.invoke();
                    return;
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterAdLoadCallback adLoadCallback = new InterAdLoadCallback(onFailed, activity, onLoaded);
                    InterstitialAd.load(activity, admobInterId, adRequest, adLoadCallback);
                    return;
                }
            }
            Log.e("interAdmob", "In Inter admob else case");
            onLoaded.invoke();
        }

        public static void showInterAd(FragmentActivity activity, Function0<Unit> onImpression, Function0<Unit> onClicked, Function0<Unit> onFailed, Function0<Unit> onDismissed) {
            Log.e("interAdmob", " in inter show function.");
            if (InterAdState.interstitialAd != null) {
                Log.e("interAdmob", " onshow Ad != null");
                InterstitialAd ad = InterAdState.interstitialAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new InterAdContentCallback(activity, onDismissed, onClicked, onFailed, onImpression));
                }
                InterstitialAd adToShow = InterAdState.interstitialAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                }
            } else {
                InterAdState.interAdLoaded = false;
                Log.e("interAdmob", "Ad wasn't loaded");
                if (AlertDialogs.getDialog().isShowing() && AlertDialogs.getDialog().getWindow() != null) {
                    AlertDialogs.getDialog().dismiss();
                }
            }
        }
    }
}
