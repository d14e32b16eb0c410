package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.alarms.Alarm
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

/** Adding a medicine: Form A (DortaRen) from a prescription's list (AddMed), Form B (MedInfoWithPres) from Reminders. */
@RunWith(RobolectricTestRunner::class)
class AddMedicineTest : AppTest() {
    @Before
    fun freshClicks() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /** The one-click buttons take one tap a second: let a second pass first. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))


    private fun fill(name: String, total: String, dose: String) {
        type(R.id.medicineNameEt, name); type(R.id.form_total, total); type(R.id.form_dose, dose)
    }

    /** Choose time: the picker opens on the current time; OK adds it. */
    private fun pickTime() {
        later(); tap(R.id.form_choose_time); tap("OK")
    }

    private fun medicines(): List<PrescriptionMedicine> =
        runBlocking(Dispatchers.IO) { koin(PrescriptionDataBase::class).prescriptionDao().observeAll().first() }

    private fun alarmRows(): List<Alarm> = runBlocking(Dispatchers.IO) { koin(AlarmsDatabase::class).alarmDao().getAll() }

    private fun alarmManager() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** Reminders' add-prescription button and a new plan: its medicine list. */
    private fun openPlan(plan: String) {
        startAtHome()
        later(); tap(R.id.addPresFab)
        type(R.id.planNameEt, plan)
        later(); tap(R.id.createBt)
        assertEquals(R.id.addMedFragment, destination)
        // A plan made without a duration ends tomorrow, and Reminders (still alive below) then switches off a medicine
        // with no alarm before that: give the plan a far end so the medicines stay as saved.
        val presId = nav.currentBackStackEntry!!.arguments!!.getInt("pres_id")
        runBlocking(Dispatchers.IO) {
            koin(PrescriptionDataBase::class).prescriptionDao().updatePrescription(
                Prescription(presId, presId, plan, "Self", "Activated", 0L, Long.MAX_VALUE, "", 0L))
        }
    }

    /** The plan's new row: Form A. */
    private fun openFormA(plan: String) {
        openPlan(plan)
        tap(R.id.add_med_new_text)
        assertEquals(R.id.dortaRenFragment, destination)
    }

    @Test
    fun formAFromANewPrescriptionSavesTheMedicineAndItsAlarms() {
        openFormA("Morning")
        val presId = nav.currentBackStackEntry!!.arguments!!.getInt("pres_id")
        fill("Aspirin", "30", "2")
        pickTime()
        tap(R.id.form_specific_days); tap(R.id.form_mon); tap(R.id.form_wed)
        later(); saveAndWait { view<android.view.View>(R.id.form_save).performClick() }

        assertEquals(R.id.addMedFragment, destination)
        val med = medicines().single()
        assertEquals(listOf("Aspirin", presId, listOf(2, 4)), listOf(med.medicineName, med.prescriptionId, med.days))
        assertEquals(2, alarmManager().scheduledAlarms.size)
        assertEquals(listOf(2, 4), alarmRows().map { it.day }.sorted())
        assertTrue(withText("Aspirin") != null) // listed on the prescription's medicines
    }

    @Test
    fun aPrescriptionsMedicineListEditsDisablesAndDeletes() {
        openPlan("Daily")
        val presId = nav.currentBackStackEntry!!.arguments!!.getInt("pres_id")
        view<android.view.View>(R.id.add_med_new_delete).apply { performClick(); performClick() } // the second tap finds the row leaving
        settle()
        assertTrue(activity.findViewById<android.view.View>(R.id.add_med_new_delete) == null)
        val times = arrayListOf(app.model.MedicineTime(9, 0))
        koin(app.alarm.AlarmScheduler::class).scheduleAlarms(presId, 42, times, arrayListOf(1))
        settle() // its alarm first, so that Reminders (below) finds one before the plan's end and leaves it on
        runBlocking(Dispatchers.IO) {
            koin(PrescriptionDataBase::class).prescriptionDao().insertMedicine(PrescriptionMedicine("Vitamin D", "Capsule", "10",
                "Whenever", arrayListOf(1), times, 42, "Activated", presId, 10, 0L, "1", 4096))
        }
        settle()

        tap(R.id.add_med_item_container) // edit
        assertEquals(R.id.updateMedFragment, destination)
        nav.popBackStack(); settle()

        tap(R.id.add_med_item_switch) // disable, after a yes
        tap(R.id.dialog_yes)
        assertEquals("Deactivated", medicines().single().alarmStatus)
        tap(R.id.add_med_item_switch) // enable: no question
        assertEquals("Activated", medicines().single().alarmStatus)

        view<android.view.View>(R.id.add_med_item_container).performLongClick(); settle() // the name menu
        tap(R.id.med_name_dialog_delete)
        tap(R.id.dialog_yes)
        assertTrue(medicines().isEmpty())
        assertTrue(alarmManager().scheduledAlarms.isEmpty())
        assertTrue(alarmRows().isEmpty())

        later(); tap(R.id.back_arrow) // the plan form was left behind when the plan was made
        assertEquals(R.id.remindersFragment, destination)
    }

    @Test
    fun formBFromRemindersSavesToTheChosenPrescription() {
        startAtHome() // on a first run Reminders adds a prescription: the spinner's first
        val first = runBlocking(Dispatchers.IO) { koin(PrescriptionDataBase::class).prescriptionDao().getAll().first() }.first()
        later(); tap(R.id.addMedFab)
        assertEquals(R.id.medInfoWithPresFragment, destination)
        fill("Zinc", "20", "1")
        pickTime()
        later(); saveAndWait { view<android.view.View>(R.id.form_save).performClick() }

        assertEquals(R.id.remindersFragment, destination)
        val med = medicines().single()
        assertEquals(listOf("Zinc", first.prescriptionId, 20, 7), listOf(med.medicineName, med.prescriptionId, med.remainingPills, med.days!!.size))
        assertEquals(7, alarmManager().scheduledAlarms.size)
        assertEquals(7, alarmRows().size)
    }

    @Test
    fun formBLinksToANewPrescription() {
        startAtHome()
        later(); tap(R.id.addMedFab)
        tap(R.id.form_add_new_pres)
        assertEquals(R.id.galdeTroFragment, destination)
    }

    @Test
    fun cancelAsksBeforeLeaving() {
        openFormA("Night")
        later(); tap(R.id.form_cancel)
        assertEquals("Are you sure about leaving without saving?", view<TextView>(android.R.id.message).text.toString())
        tap("No")
        assertEquals(R.id.dortaRenFragment, destination)
        later(); tap(R.id.form_cancel)
        tap("Yes")
        assertEquals(R.id.addMedFragment, destination)
    }

    @Test
    fun withNotificationsOffChoosingATimeAsksForThem() {
        openFormA("Noon")
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        later(); tap(R.id.form_choose_time)
        assertTrue(withText("Permission Required") != null)
        tap("Yes")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        assertNull(dialog())
    }

    @Test
    fun withoutTheExactAlarmPermissionSavingWaitsForTheGrant() {
        openFormA("Gym")
        fill("Iron", "10", "1")
        pickTime()
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        later(); tap(R.id.form_save)
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", asked.intent.action)
        assertTrue(medicines().isEmpty())

        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user grants it and comes back
        saveAndWait { shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null) }
        assertEquals("Iron", medicines().single().medicineName)
        assertEquals(R.id.addMedFragment, destination)
    }
}
