/*
 * Keeps one native ad in process-wide fields and loads it through the Google Mobile Ads AdLoader.
 * loadNativeAd stores each ad that arrives in nativeAd and leaves success, failure and the shimmer
 * placeholder to the NativeAdListener it builds. bind later copies the ad's headline, body and
 * call-to-action into a NativeAdView.
 */
package ads

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.NativeAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R

/**
 * Process-wide native ad state (the splash native ad) and its loader. NativeAdListener updates the
 * flags from the ad events.
 */
object NativeAdHolder {
    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var nativeLoaded: Boolean = false

    @JvmField
    var adClicked: Boolean = false

    fun loadNativeAd(
        activity: FragmentActivity,
        nativeAdId: String,
        onSuccess: () -> Unit,
        onFail: () -> Unit,
        shimmerFrameLayout: ShimmerFrameLayout
    ) {
        val adLoader = AdLoader.Builder(activity, nativeAdId)
            .forNativeAd { ad -> nativeAd = ad }
            .withAdListener(NativeAdListener(activity, onFail, shimmerFrameLayout, onSuccess))
            .build()
        // Each call sends a new request built with a default AdRequest. The caller hears of
        // success or failure only through the NativeAdListener callbacks.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /** Fills the google_native layout with the ad's assets. */
    fun bind(nativeAd: NativeAd, adView: NativeAdView) {
        // The asset views are registered on adView before setNativeAd so the SDK can link them to
        // the ad. The casts below expect all three ids to be TextViews in the inflated layout.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as TextView).text = nativeAd.callToAction
        adView.setNativeAd(nativeAd)
    }
}
