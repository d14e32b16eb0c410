/*
 * Starts the app, checks that it opens on the splash screen with Continue showing, and checks that
 * two quick taps on Continue reach Reminders only once.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Test
    fun startsOnTheSplashScreenWithContinue() {
        start()
        assertEquals(R.id.splashFragment, destination)
        assertEquals(View.VISIBLE, view<View>(R.id.continueBt).visibility)
        view<View>(R.id.continueBt).apply { performClick(); performClick() } // a quick second tap goes nowhere
        // Lets the navigation that the taps posted run.
        settle()
        assertEquals(R.id.remindersFragment, destination)
        assertEquals(R.id.splashFragment, nav.previousBackStackEntry!!.destination.id) // Reminders once, over the splash
    }
}
