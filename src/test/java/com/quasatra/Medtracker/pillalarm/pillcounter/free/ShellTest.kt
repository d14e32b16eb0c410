/*
 * Each test drives the app's activity under Robolectric as a user would. It starts at home or on
 * the first screen, taps views by id, presses back and runs the main looper. It then checks the
 * navigation destination, the showing dialog, view visibility, and the permission request and
 * started intents that the shadows record. later() advances the main looper's clock so that work
 * posted with a delay has run before the next step.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialogs.ExitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Onboarding, settings, leaving screens, the shared dialogs and the bottom bar, as a user meets them. */
@RunWith(RobolectricTestRunner::class)
class ShellTest : AppTest() {
    /**
     * Runs the main-looper tasks due within ms (1100 by default) and then settles, so a step
     * posted up to that long ahead has happened before the next tap or check.
     */
    private fun later(ms: Long = 1100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * View.isShown is false when the bar or any of its parents is not visible, or when the bar is
     * not attached, so a hidden parent also counts as a hidden bar.
     */
    private fun barShown() = activity.binding.customNavBar.isShown

    @Test
    fun howToUseFromSettingsPagesThroughFourPagesAndComesBack() {
        startAtHome()
        tap(R.id.settings_bt)
        tap(R.id.howToCon)
        assertEquals(R.id.onBoardingFragment, destination)
        // Opening the guide has already written firstTime as false; a missing key would read as
        // the default true and fail this check.
        assertFalse(activity.getSharedPreferences("pref", 0).getBoolean("firstTime", true))
        // Pages one to three show Next with Skip visible; the fourth shows Done with Skip
        // INVISIBLE, and Done returns to Settings.
        repeat(3) {
            assertEquals("Next", text(R.id.fabNext))
            assertEquals(View.VISIBLE, view<View>(R.id.skiptext).visibility)
            later(); tap(R.id.fabNext)
        }
        assertEquals("Done", text(R.id.fabNext))
        assertEquals(View.INVISIBLE, view<View>(R.id.skiptext).visibility)
        later(); tap(R.id.fabNext)
        assertEquals(R.id.settingsFragment, destination)
    }

    @Test
    fun settingsFromRemindersAsksBeforeQuittingAndItsBackArrowReturns() {
        startAtHome()
        tap(R.id.settings_bt)
        assertEquals(R.id.settingsFragment, destination)
        assertEquals(View.GONE, view<View>(R.id.upgradeNowCon).visibility) // remote config says nothing: no upgrade row
        tap(R.id.quitCon)
        assertTrue(dialog() is ExitDialog)
        tap(R.id.exitNo)
        assertNull(dialog())
        assertEquals(R.id.settingsFragment, destination)
        later(); tap(R.id.back_arrow)
        assertEquals(R.id.remindersFragment, destination)
        for (tab in listOf(R.id.medicinesFragment, R.id.plansFragment)) { // their settings icons lead here too
            tap(tab)
            tap(R.id.settings_bt)
            assertEquals(R.id.settingsFragment, destination)
            back()
        }
    }

    @Test
    fun backOnRemindersAsksToExitAndBackOnATabGoesHome() {
        startAtHome()
        // Back on Reminders shows ExitDialog instead of leaving; No closes it and the activity
        // keeps running.
        back()
        assertTrue(dialog() is ExitDialog)
        tap(R.id.exitNo)
        assertNull(dialog())
        assertFalse(activity.isFinishing)
        tap(R.id.historyFragment)
        // On any other tab, back goes to Reminders without asking.
        back()
        assertEquals(R.id.remindersFragment, destination)
    }

    @Test
    fun aRefusedNotificationPermissionOffersTheAppsNotificationSettings() {
        startAtHome()
        later(1600) // the first visit home asks for the permission 1.5 s later
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        // Robolectric only records the request, so the test delivers the denial itself through the
        // activity's result callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
        assertTrue(withText("Allow notifications to get your medicine reminders.") != null)
        tap("Settings")
        // The Settings action starts the notification settings screen for this package and leaves
        // no dialog open.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(activity.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertNull(dialog())
    }

    @Test
    fun theBottomBarShowsOnTheFourTabsOnly() {
        start()
        assertFalse(barShown())
        tap(R.id.continueBt)
        later(400) // Reminders shows it 300 ms after arriving
        assertTrue(barShown())
        for (tab in listOf(R.id.plansFragment, R.id.medicinesFragment, R.id.historyFragment)) {
            tap(tab)
            assertEquals(tab, destination)
            assertTrue(barShown())
        }
        tap(R.id.remindersFragment)
        later(400)
        // Settings, reached from Reminders after its delay, hides the bar.
        tap(R.id.settings_bt)
        assertFalse(barShown())
    }
}
