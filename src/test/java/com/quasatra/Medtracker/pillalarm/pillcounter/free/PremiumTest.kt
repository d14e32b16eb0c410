/*
 * Exercises the paywall, PremiumBilling's purchases listener, and the places where a stored
 * premium flag hides things, with the real billing library running and no Play service behind it.
 * @Before gives SplashFragment.remoteSettings a config whose in-app screen entry is on, and @After
 * resets that static along with PremiumBilling's tag and INSTANCE and the interstitial-loaded
 * flag. Premium is read from the "purchase" boolean in the "pref" shared preferences: the listener
 * writes it, and shown() sets it directly. later() advances the main looper so that delayed UI,
 * such as the close button, appears before the next check.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.ads.InterAdState
import app.ads.RemoteAdConfig
import app.billing.PremiumBilling
import app.callbacks.ResultHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The paywall, buying premium, and what premium turns off. Billing is the real library: here it answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest : AppTest() {
    /**
     * Response code 0 is BillingResponseCode.OK; this result is passed wherever a successful
     * billing answer is needed.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(0).build()

    @Before
    fun remoteAsksForThePaywall() {
        // As Remote Config would answer with the in-app screens on (the stand-in has no values).
        SplashFragment.remoteSettings = Gson().fromJson(
            """{"Inner_InApp_Screen":{"value":"on"}}""", RemoteAdConfig::class.java
        )
    }

    /**
     * These are statics, and Robolectric keeps class statics across tests in the same JVM, so a
     * leftover config, billing INSTANCE or ad flag would carry into the next test.
     */
    @After
    fun defaults() {
        SplashFragment.remoteSettings = RemoteAdConfig(0)
        PremiumBilling.tag = null
        PremiumBilling.INSTANCE = null
        InterAdState.interAdLoaded = false
    }

    /**
     * Runs the main-looper tasks that fall due within ms, 1.1 s by default.
     */
    private fun later(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Mode 0 is MODE_PRIVATE; the flag reads false when it was never written.
     */
    private fun purchased() = activity.getSharedPreferences("pref", 0).getBoolean("purchase", false)

    /**
     * ProductDetails has no public constructor, so its private String constructor is called by
     * reflection with JSON of the shape the library parses.
     */
    private fun productDetails(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    @Test
    fun premiumButtonOpensThePaywallWhereContinueStartsTheUnpaidPurchaseAndCloseGoesBack() {
        startAtHome()
        // The price line comes from the product details billing returns (made here as the library would).
        val id = activity.getString(R.string.Premium_product_id)
        val billing = PremiumBilling(activity)
        var answer: Int? = null // what the library tells the purchases listener
        // Wraps the purchases listener so the response code is recorded before the result is
        // passed on to PremiumBilling's own listener.
        billing.billingClientRef = BillingClient.newBuilder(activity).enablePendingPurchases()
            .setListener { result, purchases -> answer = result.responseCode; billing.listener.onPurchasesUpdated(result, purchases) }.build()
        // The crafted details are handed to ResultHandler as a product query answer; their
        // formattedPrice is what the paywall later shows, followed by ", Cancel Anytime".
        ResultHandler(7, billing).onProductDetailsResponse(ok, listOf(productDetails(
            """{"productId":"$id","type":"inapp","title":"Premium","name":"Premium","description":"",
               "oneTimePurchaseOfferDetails":{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99"}}"""
        )))
        later(); tap(R.id.premium_bt)
        assertEquals(R.id.inAppFragment, destination)
        assertEquals("dashboard", nav.currentBackStackEntry!!.arguments!!.getString("isFrom"))
        assertEquals("$4.99, Cancel Anytime", view<TextView>(R.id.inapp_price).text.toString())

        later(1600); tap(R.id.continueBt) // launchBillingFlow: without a Play service the library answers "disconnected"
        // The recorded answer shows the flow reached the library; with no connection nothing is
        // stored and the paywall stays open.
        assertEquals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, answer)
        assertFalse(purchased())
        assertEquals(R.id.inAppFragment, destination)

        later(); tap(R.id.tvPrivacyPloicy)
        // The privacy link's intent is taken from the shadow's queue of started activities:
        // ACTION_VIEW with the URL from resources.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), page.dataString)

        // The close button is checked only after another 3 s have passed on the looper.
        later(3000)
        assertEquals(View.VISIBLE, view<View>(R.id.inapp_close).visibility)
        tap(R.id.inapp_close)
        assertEquals(R.id.remindersFragment, destination)
    }

    @Test
    fun aCompletedPurchaseTurnsPremiumOnAndTheRestartedScreenHidesThePremiumButton() {
        startAtHome()
        // Before any purchase, the premium button is visible.
        assertEquals(View.VISIBLE, view<View>(R.id.premium_bt).visibility)
        val billing = PremiumBilling(activity)
        // A pending purchase (state 4 in the purchase JSON) does not make the user premium.
        billing.listener.onPurchasesUpdated(ok, listOf(Purchase("""{"productId":"p","purchaseState":4,"purchaseToken":"t"}""", "")))
        // The pending purchase stores nothing and starts no restart.
        assertFalse(purchased())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // purchaseState 0 is the purchased state in the Purchase JSON; now the flag is written and
        // MainActivity is started again.
        billing.listener.onPurchasesUpdated(ok, listOf(Purchase("""{"productId":"p","purchaseState":0,"purchaseToken":"t"}""", "")))
        assertTrue(purchased())
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // MainActivity is singleTop: the host hands the intent to the running activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, restart)
        settle()
        assertEquals(R.id.remindersFragment, destination)
        // After the new intent is handled, the app is back on Reminders and the button is
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, view<View>(R.id.premium_bt).visibility)
    }

    @Test
    fun premiumHidesEveryPremiumButtonAndTheUpgradeRowAndLoadsNoAd() {
        // For one flag value, visits the four tab screens and then Settings, reporting whether
        // each premium button and Settings' upgrade row is VISIBLE; commit() writes synchronously,
        // so the screens read the new value.
        fun shown(premium: Boolean): List<Boolean> {
            activity.getSharedPreferences("pref", 0).edit().putBoolean("purchase", premium).commit()
            return listOf(R.id.remindersFragment, R.id.plansFragment, R.id.medicinesFragment, R.id.historyFragment).map {
                nav.navigate(it); settle()
                view<View>(R.id.premium_bt).visibility == View.VISIBLE
            } + run { nav.navigate(R.id.settingsFragment); settle(); view<View>(R.id.upgradeNowCon).visibility == View.VISIBLE }
        }
        startAtHome()
        // Not premium: all four buttons and the upgrade row are visible.
        assertEquals(listOf(true, true, true, true, true), shown(false))
        tap(R.id.upgradeNowCon) // Settings' upgrade row opens the paywall too
        assertEquals(R.id.inAppFragment, destination)
        assertEquals("settings", nav.currentBackStackEntry!!.arguments!!.getString("isFrom"))
        // Premium: every one of the five is hidden.
        assertEquals(listOf(false, false, false, false, false), shown(true))

        // A premium user's interstitial request reports "loaded" at once and loads nothing.
        var loaded = false
        var failed = false
        // The flag is still true from shown(true), so the success callback runs and the failure
        // callback does not.
        InterAdState.InterAdController.loadInterAd(activity, "ad-id", { loaded = true }, { failed = true })
        settle()
        assertTrue(loaded)
        assertFalse(failed)
    }
}
