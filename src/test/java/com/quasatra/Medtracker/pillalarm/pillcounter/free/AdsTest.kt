package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.os.Looper
import android.view.View
import app.ads.InterAdState
import app.ads.RemoteAdConfig
import app.ui.listeners.AlertDialogs
import app.ui.listeners.ViewUtils
import com.google.gson.Gson
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Ad flows with every ad switched on remotely and the app installed from Play: no ad ever loads here. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {
    @After
    fun defaults() {
        SplashFragment.remoteSettings = RemoteAdConfig(0)
        RemindersFragment.tooltipShownFlag = false
    }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The loading dialog was the last dialog shown, and it is gone again. */
    private fun loadingDialogShownAndDismissed() {
        assertSame(AlertDialogs.getDialog(), ShadowDialog.getLatestDialog())
        assertFalse(AlertDialogs.getDialog().isShowing)
    }

    @Test
    fun withNoAdTheLoadingDialogsCloseAndEveryScreenGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending") // as if installed from Play
        val on = """{"value":"on"}"""
        SplashFragment.remoteSettings = Gson().fromJson(
            """{"Splash_Inter_Ad":$on,"Splash_Native_Ad":$on,"History_Inter_Ad":$on,"Prescription_Inter_Ad":$on,"Medicines_Inter_Ad":$on,
               "Admob_Splash_Inter_ID":{"value":"a"},"Admob_Splash_Native_ID":{"value":"b"},"Admob_Inter_ID":{"value":"c"}}""",
            RemoteAdConfig::class.java
        )
        SplashFragment.isUserConsent = false // static: set by the splash of any earlier test
        start()
        // Native ad and interstitial both failed: the ad space is hidden and Continue shows.
        assertTrue(SplashFragment.isUserConsent)
        assertEquals(View.GONE, view<View>(R.id.adFrameLayoutSplash).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.continueBt).visibility)
        assertEquals(null, InterAdState.interstitialAd)

        view<View>(R.id.continueBt).performClick()
        assertTrue(AlertDialogs.getDialog().isShowing) // for the 1 s before the splash goes on
        later(1000)
        loadingDialogShownAndDismissed()
        assertEquals(R.id.remindersFragment, destination)

        ViewUtils.lastClickTime = 0 // static: the one-click debounce must not carry over from another test
        later(1100); tap(R.id.hisCard)
        assertEquals(R.id.historyFragment, destination)
        loadingDialogShownAndDismissed()
        back()
        later(1100); tap(R.id.historyCard)
        assertEquals(R.id.plansFragment, destination)
        loadingDialogShownAndDismissed()
        back()
        RemindersFragment.tooltipShownFlag = true // as the reminders screen raises it
        nav.navigate(R.id.medicinesFragment); settle()
        loadingDialogShownAndDismissed()
        assertEquals(R.id.medicinesFragment, destination)
    }

    @Test
    fun aScreenWhoseViewIsMadeAgainAfterItPausedClosesItsLoadingDialog() {
        startAtHome()
        for (screen in listOf(R.id.historyFragment, R.id.plansFragment)) {
            nav.navigate(screen); settle()
            nav.navigate(R.id.settingsFragment); settle() // the screen pauses and loses its view
            RemindersFragment.tooltipShownFlag = true // as the reminders screen raises it
            back()
            assertEquals(screen, destination)
            loadingDialogShownAndDismissed()
        }
    }
}
