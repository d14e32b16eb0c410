/*
 * Connects AdMob native ad events to caller callbacks, to analytics events through
 * AlertDialogs.logEvent, and to the static flags in NativeAdHolder. Only load success and load
 * failure reach the callbacks; impression and click update only the shimmer and the holder state.
 */
package app.ads;

import android.view.View;
import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ads.NativeAdHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ui.listeners.AlertDialogs;

/**
 * Forwards native ad events to the given callbacks and to the shared NativeAdHolder flags. The
 * shimmer placeholder is hidden once the ad loads or records an impression.
 */
public final class NativeAdListener extends AdListener {
    public final Activity activity;
    public final Function0<Unit> onFailedListener;
    public final Function0<Unit> onLoadedListener;
    /**
     * Hidden on load and on impression. On failure it is not touched; onFailedListener runs with
     * the shimmer still in its current state.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdListener(FragmentActivity activity, Function0<Unit> onFailedListener, ShimmerFrameLayout shimmerLayout, Function0<Unit> onLoadedListener) {
        this.activity = activity;
        this.onFailedListener = onFailedListener;
        this.shimmerLayout = shimmerLayout;
        this.onLoadedListener = onLoadedListener;
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("nativeAdFun", "onAdFailedToLoad: " + adError);
        Log.e("nativeSplash", "onAdFailedToLoad: " + adError + " ");
        AlertDialogs.logEvent(this.activity, "native ad failed");
        this.onFailedListener.invoke();
    }

    @Override // AdListener
    public final void onAdImpression() {
        Log.e("nativeAdFun", "onAdImpression");
        AlertDialogs.logEvent(this.activity, "native ad impression");
        this.shimmerLayout.setVisibility(View.GONE);
        // Resets the flag that onAdClicked sets, so a click on an earlier ad is no longer reported
        // after a new impression.
        NativeAdHolder.adClicked = false;
    }

    @Override // AdListener
    public final void onAdLoaded() {
        Log.e("nativeAdFun", "onAdLoaded");
        AlertDialogs.logEvent(this.activity, "native ad loaded");
        this.shimmerLayout.setVisibility(View.GONE);
        this.onLoadedListener.invoke();
    }

    @Override // AdListener
    public final void onAdClicked() {
        Log.e("nativeAdFun", "onAdClicked()");
        // Logs the flag before it is set, so the logged value shows whether a click was already
        // recorded since the last impression.
        Log.e("nativeAdFun", "onAdClicked() adClicked = " + NativeAdHolder.adClicked);
        AlertDialogs.logEvent(this.activity, "native ad clicked");
        NativeAdHolder.adClicked = true;
        // A click also drops the cached NativeAdHolder.nativeAd reference.
        NativeAdHolder.nativeAd = null;
    }
}
