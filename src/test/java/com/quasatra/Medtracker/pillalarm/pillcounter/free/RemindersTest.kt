/*
 * Tests the Reminders home screen on top of the prescriptions and alarms databases: the sample
 * plan added on a first start, the split of medicines into an active and a paused list, the enable
 * and disable toggle, navigation from its cards and buttons, and the notification permission
 * prompt. Data is written on the IO dispatcher, often before startAtHome, so that the screen loads
 * it. Because the app writes in the background, until() polls a condition while idling the main
 * looper. RemindersViewModel.hasOverdueAlarm is also called directly, showing that a medicine
 * counts as active only with an alarm before its plan's end.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alarms.Alarm
import app.core.ui.RemindersListAdapter
import app.model.MedicineTime
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
import app.reminders.coroutines.RemindersViewModel
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prescription.repository.PrescriptionsRepository
import repository.RepositoryProvider
import java.time.Duration

/** The home screen: Reminders on the prescriptions, medicines and alarms databases. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest : AppTest() {
    /**
     * One week in ms: 7 × 24 × 3,600,000 = 604,800,000.
     */
    private val week = 7 * 24 * 3600_000L

    /**
     * Both are companion statics, so a value left by an earlier test would otherwise carry into
     * this one.
     */
    @Before
    fun freshStatics() {
        RemindersFragment.tooltipShownFlag = false
        MainActivity.isAppVisible = true
    }

    /** Lets the delayed work (bottom bar after 300 ms) and the 1 s click debounce pass. */
    private fun later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        settle()
    }

    /** Waits (up to 5 s) for the app's background writes and the screen's update. */
    private fun until(done: () -> Boolean) {
        // The deadline is 5 × 10^9 ns, which is 5 s.
        val end = System.nanoTime() + 5_000_000_000
        // Sleeps 20 ms so background threads can progress, then runs what they posted to the main
        // looper; at the deadline it returns without failing, leaving the following assertion to
        // report it.
        while (!done() && System.nanoTime() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        settle()
    }

    private val dao get() = koin(PrescriptionDataBase::class).prescriptionDao()
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Prescription 1 ending in a week, and medicines of it; [alarm] gives a medicine an alarm before that end. */
    private fun plan() = io { dao.insertPrescription(Prescription(1, 1, "Plan", "Dr A", "Activated", now(), now() + week, "", now())) }
    private fun medicine(id: Int, name: String, status: String, timestamp: Long, alarm: Boolean) = io {
        dao.insertMedicine(PrescriptionMedicine(name, "Tablet", "30", "Before Meal", arrayListOf(1, 2, 3, 4, 5, 6, 7),
            arrayListOf(MedicineTime(8, 0)), id, status, 1, 30, timestamp, "1", 0))
        // The alarm is an hour away, inside the plan's week; its id is the medicine id × 100
        // (medicine 11 gets alarm 1100), and its last value links it back to the medicine.
        if (alarm) koin(AlarmsDatabase::class).alarmDao().insert(Alarm(id * 100, now() + 3600_000L, 1, 8, 0, "Active", id))
    }
    private fun plans() = runBlocking(Dispatchers.IO) { dao.getAll().first() }
    private fun now() = System.currentTimeMillis()
    /**
     * Reads the stored alarmStatus of one medicine.
     */
    private fun status(id: Int) = io { dao.getMedicineById(id).alarmStatus }

    private val list get() = view<RecyclerView>(R.id.remindersRcv)
    private val adapter get() = list.adapter as RemindersListAdapter
    /**
     * Position 0 holds the active list's header, so position 1 is its first medicine.
     */
    private fun row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun continueLandsOnRemindersAndTheTabsSwitchScreens() {
        startAtHome()
        assertEquals(R.id.remindersFragment, destination)
        later()
        for (tab in listOf(R.id.plansFragment, R.id.medicinesFragment, R.id.historyFragment, R.id.remindersFragment)) {
            tap(tab)
            assertEquals(tab, destination)
        }
    }

    @Test
    fun firstLaunchAddsMyPrescriptionOnceAndShowsTheFirstTimeCard() {
        startAtHome()
        // Waits for the sample plan that the first start writes in the background.
        until { plans().isNotEmpty() }
        val sample = plans().single()
        assertEquals(listOf("My Prescription", "Self", "Activated"), listOf(sample.prescriptionName, sample.prescribedBy, sample.alarmStatus))
        // End minus start must equal a week, within 1000 ms.
        assertEquals(week.toDouble(), (sample.endDate!! - sample.startDate!!).toDouble(), 1000.0)
        assertEquals(View.VISIBLE, view<View>(R.id.firstTimeCard).visibility)

        // On the second start no second sample plan is added and the first-time card is hidden.
        startAtHome() // a second start, on the same storage
        assertEquals(1, plans().size)
        assertEquals(View.INVISIBLE, view<View>(R.id.firstTimeCard).visibility)
    }

    @Test
    fun listShowsActiveThenPausedMedicinesNewestFirstAndEmptyStateWithNone() {
        startAtHome()
        // With no medicines, the empty view shows and the list is INVISIBLE.
        assertEquals(View.VISIBLE, view<View>(R.id.noRemindersScroll).visibility)
        assertEquals(View.INVISIBLE, list.visibility)

        plan()
        // Timestamps order each list: active 3000 before 1000, paused 4000 before 2000; only the
        // active ones get an alarm, because the screen pauses medicines without one before the
        // plan ends.
        medicine(11, "Old active", "Activated", 1_000L, alarm = true)
        medicine(12, "New active", "Activated", 3_000L, alarm = true)
        medicine(13, "Old paused", "Deactivated", 2_000L, alarm = false)
        medicine(14, "New paused", "Deactivated", 4_000L, alarm = false)
        // 4 medicines plus 2 headers make 6 items.
        until { adapter.itemCount == 6 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.noRemindersScroll).visibility)
        assertEquals(listOf("New active", "Old active"), adapter.medicines.map { it.medicineName })
        assertEquals(listOf("New paused", "Old paused"), adapter.pendingMedicines.map { it.medicineName })
        assertEquals(6, adapter.itemCount) // a header before each list
        assertEquals("New active", row(1).findViewById<TextView>(R.id.addMedName).text.toString())
    }

    @Test
    fun disablingAsksThenWritesDeactivatedAndEnablingWritesActivated() {
        plan()
        medicine(21, "Aspirin", "Activated", now(), alarm = true)
        startAtHome()
        later()
        // enableBt on an active row asks for confirmation before disabling.
        row(1).findViewById<View>(R.id.enableBt).performClick()
        settle()
        assertEquals("Are you sure you want to disable this medicine?", view<TextView>(R.id.dialog_message).text.toString())
        val before = now()
        tap(R.id.dialog_yes)
        until { adapter.pendingMedicines.isNotEmpty() }
        assertEquals("Deactivated", status(21))
        assertTrue(io { dao.getMedicineById(21) }.timestamp!! >= before) // a toggled medicine sorts first
        assertEquals(listOf("Aspirin"), adapter.pendingMedicines.map { it.medicineName })

        later()
        // Enabling writes Activated with no confirmation step.
        row(1).findViewById<View>(R.id.enableBt).performClick()
        until { adapter.medicines.isNotEmpty() }
        assertEquals("Activated", status(21))
        assertEquals(listOf("Aspirin"), adapter.medicines.map { it.medicineName })
    }

    @Test
    fun tappingARowOpensTheMedicineDetailsFromReminders() {
        plan()
        medicine(31, "Aspirin", "Activated", now(), alarm = true)
        startAtHome()
        later()
        row(1).performClick()
        settle()
        assertEquals(R.id.galriTixFragment, destination)
        val args = nav.currentBackStackEntry!!.arguments!!
        // Opening details from Reminders passes the plan id, medicine id, isFrom "reminders" and
        // showInter false.
        assertEquals(listOf(1, 31, "reminders", false), listOf(args.getInt("pres_id"), args.getInt("med_id"), args.getString("isFrom"), args.getBoolean("showInter")))
    }

    @Test
    fun cardsAndToolbarButtonsOpenTheirScreensAndPremiumStaysHidden() {
        startAtHome()
        // With no purchase and the settings of this test, the premium button stays INVISIBLE.
        assertEquals(View.INVISIBLE, view<View>(R.id.premium_bt).visibility)
        // The expected screen is read from the graph, so it follows wherever that action leads.
        val addMedicine = nav.graph.findNode(R.id.remindersFragment)!!.getAction(2131296356)!!.destinationId // the action the code names by number
        val targets = listOf(
            R.id.firstTimeCard to addMedicine,
            R.id.hisCard to R.id.historyFragment,
            R.id.historyCard to R.id.plansFragment,
            R.id.crossTooltip to R.id.medicinesFragment,
            R.id.settings_bt to R.id.settingsFragment,
            R.id.scannerBt to R.id.plansFragment,
        )
        for ((button, screen) in targets) {
            later()
            tap(button)
            // The button's resource entry name serves as the assertion message, naming the button
            // that went wrong.
            assertEquals(activity.resources.getResourceEntryName(button), screen, destination)
            // inclusive false keeps Reminders on the stack, so every button is tried from the same
            // screen.
            nav.popBackStack(R.id.remindersFragment, false)
            settle()
        }
    }

    @Test
    fun deniedNotificationPermissionShowsTheDialog() {
        startAtHome()
        // 1.6 s on the looper lets the delayed permission request go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Feeds a denial back to the activity, using the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
        assertNotNull(dialog())
        assertNotNull(withText("Allow notifications to get your medicine reminders."))
    }

    @Test
    fun activeMeansAnAlarmBeforeThePrescriptionEndsAndTheScreenPausesTheRest() {
        plan()
        val alarms = koin(AlarmsDatabase::class).alarmDao()
        io {
            // Medicine 41 has an alarm an hour away; 42's only alarm is two weeks away, past the
            // plan's one-week end; 44's alarm is near, but it is checked against prescription 99.
            alarms.insert(Alarm(1, now() + 3600_000L, 1, 8, 0, "Active", 41))
            alarms.insert(Alarm(2, now() + 2 * week, 1, 8, 0, "Active", 42))
            alarms.insert(Alarm(3, now() + 3600_000L, 1, 8, 0, "Active", 44))
        }
        // Built by hand from Koin's instances, so hasOverdueAlarm can be called without the
        // screen.
        val vm = RemindersViewModel(koin(RepositoryProvider::class), koin(PrescriptionsRepository::class), koin(AlarmsDatabase::class))
        assertTrue(io { vm.hasOverdueAlarm(41, 1) })   // alarm before the end
        assertFalse(io { vm.hasOverdueAlarm(42, 1) })  // its only alarm after the end
        assertFalse(io { vm.hasOverdueAlarm(43, 1) })  // no alarm
        assertFalse(io { vm.hasOverdueAlarm(44, 99) }) // no such prescription

        // Medicine 42 is saved Activated with only that far alarm; opening the screen writes it
        // Deactivated and lists it as paused.
        medicine(42, "Late alarm", "Activated", now(), alarm = false)
        startAtHome()
        until { adapter.pendingMedicines.isNotEmpty() && status(42) == "Deactivated" }
        assertEquals("Deactivated", status(42))
        assertEquals(listOf("Late alarm"), adapter.pendingMedicines.map { it.medicineName })
    }
}
