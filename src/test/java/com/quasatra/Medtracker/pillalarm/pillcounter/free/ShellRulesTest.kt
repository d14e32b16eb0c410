/*
 * Checks the navigation and dialog rules beneath the screens, using AppTest's launch, tap and back
 * helpers. remoteOn writes "on" values into the static SplashFragment.remoteSettings, and @After
 * resets that field after every test. later() lets delayed main-looper posts fall due before the
 * next tap. expectExit traps the process exit so the test JVM keeps running, and checks the status
 * is 0. Each test drives the app through a path, then asserts the destination, dialog text or
 * started intents.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.RatingBar
import android.widget.TextView
import app.ads.RemoteAdConfig
import app.dialogs.DeleteConfirmDialog
import app.model.MedicineTime
import app.prescription.PrescriptionMedicine
import app.dialogs.ToggleConfirmDialog
import app.ui.listeners.AlertDialogs
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.remoteConfig.RemoteDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The rules beneath: back routing per screen, onboarding's end by origin, settings' intents, the shared dialogs. */
@RunWith(RobolectricTestRunner::class)
class ShellRulesTest : AppTest() {
    /**
     * Runs even after a failed test, so a remoteOn call never carries over into the next test.
     */
    @After
    fun defaultRemoteSettings() {
        SplashFragment.remoteSettings = RemoteAdConfig(0) // static: what remote config would have said
    }

    /**
     * Default 1100 ms; tests call this before taps that need earlier delayed work to have run, and
     * use 1600 ms before opening settings.
     */
    private fun later(ms: Long = 1100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }

    /** Remote config answering "on" for the given keys (field names of RemoteAdConfig). */
    private fun remoteOn(vararg fields: String) {
        val config = RemoteAdConfig(0)
        // getField finds only public fields, and a misspelled name throws NoSuchFieldException;
        // unnamed fields keep their RemoteAdConfig(0) values. For example, remoteOn("howToUse",
        // "splashInAppScreen") turns on just those two.
        for (f in fields) RemoteAdConfig::class.java.getField(f).apply { isAccessible = true }.set(config, RemoteDetailModel("on"))
        SplashFragment.remoteSettings = config
    }

    /** Runs [block], which must try to end the process; the exit is trapped so that the test JVM lives on. */
    @Suppress("DEPRECATION", "removal")
    private fun expectExit(block: () -> Unit) {
        // Kept so the finally block can restore the previous manager.
        val old = System.getSecurityManager()
        val trap = object : SecurityManager() {
            // Permits every other check, so only exiting is blocked.
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        // JVMs that disallow a SecurityManager throw here; assumeTrue then skips the test instead
        // of failing it.
        val installed = runCatching { System.setSecurityManager(trap) }.isSuccess
        assumeTrue("this JVM refuses a SecurityManager: the exit cannot be trapped", installed)
        try {
            block()
            // An AssertionError is not a SecurityException, so it escapes the catch and fails the
            // test.
            throw AssertionError("the app did not end")
        } catch (e: SecurityException) {
            // Only status 0 passes; any other exit status fails here.
            assertEquals("exit 0", e.message)
        } finally {
            System.setSecurityManager(old)
        }
    }

    private fun message() = view<TextView>(R.id.dialog_message).text.toString()

    @Test
    fun onboardingFromTheSplashEndsOnRemindersOrOnThePaywallWhenRemoteConfigAsks() {
        remoteOn("howToUse")
        start()
        tap(R.id.continueBt)
        assertEquals(R.id.onBoardingFragment, destination)
        // The skip link ends onboarding on reminders, because remoteOn left splashInAppScreen off.
        later(); tap(R.id.skiptext)
        assertEquals(R.id.remindersFragment, destination)

        remoteOn("howToUse", "splashInAppScreen")
        // Opened directly, without arguments, so the splash-origin rule applies and the paywall
        // setting decides where it ends.
        nav.navigate(R.id.onBoardingFragment) // isFrom defaults to "splash"
        settle()
        // Four Next presses reach the end of onboarding; each one waits for the page change before
        // the next tap.
        repeat(4) { later(); tap(R.id.fabNext) }
        assertEquals(R.id.inAppFragment, destination)
    }

    @Test
    fun backOnEachScreenGoesWhereMainActivityRoutesIt() {
        startAtHome()
        tap(R.id.plansFragment)
        tap(R.id.back_bt) // Plans' own back arrow
        assertEquals(R.id.remindersFragment, destination)
        // Back on either tab returns to reminders rather than stepping back through the tabs.
        for (tab in listOf(R.id.plansFragment, R.id.medicinesFragment)) {
            tap(tab)
            back()
            assertEquals(R.id.remindersFragment, destination)
        }
        tap(R.id.settings_bt)
        later(); tap(R.id.howToCon)
        // Onboarding opened from settings returns to settings, not to reminders.
        back() // onboarding opened from settings
        assertEquals(R.id.settingsFragment, destination)
        back()
        assertEquals(R.id.remindersFragment, destination)

        remoteOn("splashInAppScreen")
        nav.navigate(R.id.onBoardingFragment) // from the splash flow
        settle()
        // Back from splash-origin onboarding follows the same rule as finishing it, so with
        // splashInAppScreen on it opens the paywall.
        back()
        assertEquals(R.id.inAppFragment, destination)
        back() // the paywall reached from the splash flow
        assertEquals(R.id.remindersFragment, destination)
    }

    @Test
    fun backOnAnEditScreenAsksBeforeLeavingWithoutSaving() {
        startAtHome()
        // Runs the insert off the main thread and waits for it, so the row with 31 and "Aspirin"
        // exists before the update screen asks for medId 31.
        runBlocking(Dispatchers.IO) {
            koin(PrescriptionDataBase::class).prescriptionDao().insertMedicine(PrescriptionMedicine("Aspirin", "Tablet", "10",
                "Before Meal", arrayListOf(2), arrayListOf(MedicineTime(8, 0)), 31, "Activated", 1, 10, 1L, "1", 0))
        }
        val screens = mapOf(
            R.id.medInfoWithPresFragment to Bundle(),
            R.id.dortaRenFragment to Bundle(),
            R.id.updateMedFragment to Bundle().apply { putInt("pres_id", 1); putInt("medId", 31); putString("med_name", "Aspirin") },
        )
        // Each screen is checked twice: "No" keeps the screen, and a second back with "Yes" leaves
        // to reminders.
        for ((screen, args) in screens) {
            nav.navigate(screen, args)
            settle()
            back()
            val expected = if (screen == R.id.updateMedFragment) "Are you sure you want to leave without updating the medicine?"
            else "Are you sure about leaving without saving?"
            assertTrue(withText(expected) != null)
            tap("No")
            assertEquals(screen, destination)
            back()
            tap("Yes")
            assertEquals(R.id.remindersFragment, destination)
        }
    }

    @Test
    fun backOnTheSplashAndYesOnTheExitDialogEndTheApp() {
        start()
        // Back on the splash ends the process with status 0.
        expectExit { back() }
        assertTrue(activity.isFinishing)

        startAtHome() // a second launch
        // Set to true first, so the final assertFalse, whose default is true, passes only if
        // exiting stores false.
        activity.getSharedPreferences("MyPref", 0).edit().putBoolean("isFirstTimeOnResumeCalled", true).commit()
        back()
        expectExit { tap(R.id.exitYes) }
        assertTrue(activity.isFinishing)
        assertFalse(activity.getSharedPreferences("MyPref", 0).getBoolean("isFirstTimeOnResumeCalled", true))
    }

    @Test
    fun settingsRowsStartTheirIntents() {
        startAtHome()
        later(1600) // past the notification permission request of the first visit home
        tap(R.id.settings_bt)
        val started = shadowOf(activity)
        // Cleared, so nextStartedActivity returns only intents started by the taps below.
        started.clearNextStartedActivities()
        tap(R.id.feedBackCon)
        assertEquals(Intent.ACTION_SENDTO, started.nextStartedActivity.action)
        later(); tap(R.id.shareCon)
        val share = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share wraps the ACTION_SEND intent inside a chooser.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        later(); tap(R.id.privacyPolCon)
        val privacy = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https", privacy.data!!.scheme)

        // Rate: three stars or fewer are thanked here; more go to the store listing.
        for ((stars, store) in listOf(3f to false, 5f to true)) {
            later(); tap(R.id.rateUsCon)
            view<RatingBar>(R.id.ratingBar).rating = stars
            tap(R.id.ratingSubmit)
            // Submitting closes the rating dialog for both star counts.
            assertNull(dialog())
            val intent = started.nextStartedActivity
            if (store) assertEquals("market://details?id=com.quasatra.Medtracker.pillalarm.pillcounter.free.new", intent.dataString)
            else assertEquals("Thank you for your appreciation", ShadowToast.getTextOfLatestToast())
            // At 3 stars no activity is started; only the toast shows.
            if (!store) assertNull(intent)
        }
    }

    @Test
    fun sharedConfirmDialogsShowTheirTextAndRunOnlyTheChosenAction() {
        startAtHome()
        var confirmed = 0
        // Each "Yes" adds one to confirmed and each "No" adds nothing, so two Yes of four dialogs
        // gives 2.
        DeleteConfirmDialog(activity, "medicine") { confirmed++ }.show()
        assertEquals("Are you sure you want to delete this medicine?", message())
        tap(R.id.dialog_no)
        assertNull(dialog())
        DeleteConfirmDialog(activity, "prescription") { confirmed++ }.show()
        assertEquals("Are you sure you want to delete this prescription?", message())
        tap(R.id.dialog_yes)
        assertNull(dialog())
        assertEquals(1, confirmed)

        ToggleConfirmDialog(activity, "Prescription") { confirmed++ }.show()
        assertEquals("Are you sure you want to disable this prescription?", message())
        tap(R.id.dialog_no)
        ToggleConfirmDialog(activity, "Medicine") { confirmed++ }.show()
        assertEquals("Are you sure you want to disable this medicine?", message())
        tap(R.id.dialog_yes)
        assertNull(dialog())
        assertEquals(2, confirmed)

        var answer = ""
        // Each button runs only its own lambda, so answer records which one was pressed.
        AlertDialogs.showConfirmDialog(activity, "Leave?", { answer = "yes" }, { answer = "no" })
        tap("No")
        assertEquals("no", answer)
        AlertDialogs.showConfirmDialog(activity, "Leave?", { answer = "yes" }, { answer = "no" })
        tap("Yes")
        assertEquals("yes", answer)
        assertNull(dialog())
    }
}
