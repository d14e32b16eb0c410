/*
 * Checks how the splash reads remote settings, which are held in the static
 * SplashFragment.remoteSettings, a RemoteAdConfig. The first test checks two things: settings stay
 * at their defaults when nothing is fetched, and JSON parsed by Gson keeps the defaults of keys it
 * leaves out. The second test sets the remote values and the stored "firstTime" and "purchase"
 * flags, continues from the splash, and reads the screen it lands on. The @After reset stops one
 * test's JSON from leaking into the next.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import app.ads.RemoteAdConfig
import com.google.gson.Gson
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Remote Config (a stand-in with no values here) and the splash's choice of the next screen. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest : AppTest() {
    @After
    fun defaults() {
        // The field is static, so without this reset a later test in the same JVM would start with
        // the previous test's remote values.
        SplashFragment.remoteSettings = RemoteAdConfig(0)
    }

    /**
     * The test expects fields whose JSON keys are absent to read "off", so only the named keys
     * change.
     */
    private fun remote(json: String) = Gson().fromJson(json, RemoteAdConfig::class.java)

    @Test
    fun theSplashFetchGetsNoValuesSoEverySettingKeepsItsDefault() {
        SplashFragment.remoteSettings = RemoteAdConfig(0)
        start()
        // Equality against a fresh RemoteAdConfig(0) fails if start() changed any setting at all.
        assertEquals(RemoteAdConfig(0), SplashFragment.remoteSettings)
        assertEquals("off", SplashFragment.remoteSettings.splashInterAd.value)
        // Remote JSON that names some keys keeps the defaults of the others.
        val partial = remote("""{"howToUse":{"value":"on"},"Admob_Inter_ID":{"value":"id-1"}}""")
        // Only howToUse and Admob_Inter_ID are given, so they read "on" and "id-1"; splashInterId
        // and innerInAppScreen are absent and stay "off".
        assertEquals(listOf("on", "id-1", "off", "off"),
            listOf(partial.howToUse.value, partial.interId.value, partial.splashInterId.value, partial.innerInAppScreen.value))
    }

    /**
     * The settings and the flags are written before startAtHome(), since continuing from the
     * splash reads both; commit() writes synchronously, so the flags are stored first.
     */
    private fun nextScreen(json: String, firstTime: Boolean, purchase: Boolean): Int? {
        SplashFragment.remoteSettings = remote(json)
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).edit()
            .putBoolean("firstTime", firstTime).putBoolean("purchase", purchase).commit()
        startAtHome() // Continue on the splash
        return destination
    }

    @Test
    fun continueOnTheSplashGoesToTheIntroThenThePaywallThenHomeAsRemoteValuesAndStoredFlagsSay() {
        // Traced: howToUse "on" with firstTime goes to onboarding; without firstTime, to
        // reminders; Splash_InApp_Screen "on" with purchase true skips the paywall; with purchase
        // false, it opens inAppFragment.
        assertEquals(R.id.onBoardingFragment, nextScreen("""{"howToUse":{"value":"on"}}""", firstTime = true, purchase = false))
        assertEquals(R.id.remindersFragment, nextScreen("""{"howToUse":{"value":"on"}}""", firstTime = false, purchase = false))
        assertEquals(R.id.remindersFragment, nextScreen("""{"Splash_InApp_Screen":{"value":"on"}}""", firstTime = false, purchase = true))
        assertEquals(R.id.inAppFragment, nextScreen("""{"Splash_InApp_Screen":{"value":"on"}}""", firstTime = false, purchase = false))
        back() // the paywall opened by the splash goes on to home
        assertEquals(R.id.remindersFragment, destination)
    }
}
