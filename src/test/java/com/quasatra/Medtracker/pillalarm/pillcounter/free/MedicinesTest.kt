/*
 * Drives the Medicines tab and a medicine's details screen through the running app under
 * Robolectric, seeding data with the helpers declared above the test class. A test calls
 * startAtHome, then addPlan before any addMedicine, because every medicine carries MEDS_PLAN as
 * its prescription id. addMedicine goes through PrescriptionsRepository, so the medicine's alarm
 * rows and AlarmManager entries are made as the app makes them. Checks read back from three
 * places: the RecyclerView's rows, the Room tables (medicines, alarmRows) and the request codes
 * held by the shadow AlarmManager (alarmCodes).
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.AlarmManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alarms.Alarm
import app.model.MedicineTime
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.alarms.AlarmsDatabase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prescription.repository.PrescriptionsRepository

/** The plan the medicines of these tests belong to: its row id and prescription id are the same, as the app saves them. */
const val MEDS_PLAN = 77

/** Dr. Lee's plan "Winter", ending never (so Reminders leaves its medicines on). */
fun AppTest.addPlan() = runBlocking(Dispatchers.IO) {
    // runBlocking on Dispatchers.IO holds the test thread until the insert returns, so the next
    // helper already sees the plan row.
    koin(PrescriptionDataBase::class).prescriptionDao()
        .insertPrescription(Prescription(MEDS_PLAN, MEDS_PLAN, "Winter", "Dr. Lee", "Activated", 0L, Long.MAX_VALUE, "", 0L))
}

/** A medicine saved as the add forms save it: the row, then an alarm for each day and time. */
fun AppTest.addMedicine(name: String, medId: Int, days: List<Int> = listOf(2, 4), times: List<MedicineTime> = listOf(MedicineTime(8, 30))) {
    runBlocking(Dispatchers.IO) {
        // Inserting through the repository rather than the DAO is what also writes and schedules
        // the alarms; the lists are wrapped in ArrayList because the constructor takes that type.
        koin(PrescriptionsRepository::class).insertMedicine(MEDS_PLAN, PrescriptionMedicine(name, "Capsule", "30", "After Meal",
            ArrayList(days), ArrayList(times), medId, "Activated", MEDS_PLAN, 30, System.currentTimeMillis(), "2", 4096))
    }
    // Lets posted work run after the blocking write, so a screen observing the tables has caught
    // up before the caller looks at it.
    settle()
}

/**
 * first() takes one emission of the observed query, the table as it stands now, so the result can
 * be read synchronously.
 */
fun AppTest.medicines(): List<PrescriptionMedicine> =
    runBlocking(Dispatchers.IO) { koin(PrescriptionDataBase::class).prescriptionDao().observeAll().first() }

fun AppTest.alarmRows(): List<Alarm> = runBlocking(Dispatchers.IO) { koin(AlarmsDatabase::class).alarmDao().getAll() }

/**
 * Request codes of the PendingIntents the shadow AlarmManager holds, sorted so that comparisons do
 * not depend on scheduling order.
 */
fun AppTest.alarmCodes(): List<Int> = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
    .map { shadowOf(it.operation).requestCode }.sorted()

/** The Medicines tab of the bottom bar. */
fun AppTest.openMedicines() {
    tap(R.id.medicinesFragment)
    // The assertion makes a failed tab switch show up here rather than as a confusing failure
    // further on.
    assertEquals(R.id.medicinesFragment, destination)
}

/** The Medicines list and a medicine's details (GalriTix). */
@RunWith(RobolectricTestRunner::class)
class MedicinesTest : AppTest() {
    /**
     * Walks the RecyclerView's laid-out children, not the adapter's items, so only attached rows
     * count; the !! makes a row without a name view fail at once.
     */
    private fun rows(): List<String> = view<RecyclerView>(R.id.medicines_rcv).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.row_txt_medName)!!.text.toString() }
    }

    /**
     * isShown is true only when the view and every ancestor are visible and attached, so a view
     * hidden by its parent counts as not shown.
     */
    private fun shown(id: Int) = view<View>(id).isShown

    @Test
    fun theTabListsEveryMedicineWithItsPlanOrSaysThereAreNone() {
        startAtHome()
        openMedicines()
        // With no medicines, the empty-state layout shows and both the search card and the list
        // are hidden.
        assertTrue(shown(R.id.no_data_layout))
        assertTrue(!shown(R.id.search_card) && !shown(R.id.medicines_rcv))

        addPlan()
        addMedicine("Aspirin", 11)
        addMedicine("Zinc", 12)
        // Compared as sets, so the assertion does not fix the order the list sorts its rows in.
        assertEquals(setOf("Aspirin", "Zinc"), rows().toSet())
        assertTrue(withText("Winter") != null) // the plan's name on the row
        assertTrue(shown(R.id.search_card) && !shown(R.id.no_data_layout))
    }

    @Test
    fun searchNarrowsByNameIgnoringCaseAndSpacesAndTheIconClearsIt() {
        startAtHome()
        addPlan(); addMedicine("Aspirin", 11); addMedicine("Zinc", 12)
        openMedicines()
        val search = view<EditText>(R.id.search_et)
        // Mixed case and surrounding spaces still leave Aspirin as the only match, which requires
        // the filter to trim and ignore case.
        search.setText("  aSP "); settle()
        assertEquals(listOf("Aspirin"), rows())
        search.setText("vitamin"); settle()
        assertEquals(emptyList<String>(), rows())
        // A query matching nothing shows the no-medicines text.
        assertTrue(shown(R.id.no_medicines_text))
        tap(R.id.search_icon) // with text: clears it, and all are listed again
        assertEquals("", search.text.toString())
        assertEquals(2, rows().size)
        tap(R.id.search_icon) // empty: the field takes the focus
        assertTrue(search.hasFocus())
    }

    @Test
    fun tappingAMedicineShowsItsDetails() {
        startAtHome()
        // Days are given out of order (4, 2) and shown below as "Monday, Wednesday", so the screen
        // sorts them; two times give the times list two items.
        addPlan(); addMedicine("Aspirin", 11, days = listOf(4, 2), times = listOf(MedicineTime(8, 30), MedicineTime(20, 0)))
        openMedicines()
        tap("Aspirin")
        assertEquals(R.id.galriTixFragment, destination)
        // isFrom names the screen the details were opened from; Reminders passes "reminders" the
        // same way.
        assertEquals("medicines", nav.currentBackStackEntry!!.arguments!!.getString("isFrom"))
        val texts = listOf(R.id.medicineNameEt, R.id.tvPlanName, R.id.tvPrescribedBy, R.id.tvQuantity, R.id.tvRemaining,
            R.id.tvQuantityPerDose, R.id.beforeMealText, R.id.tvDays).map { view<TextView>(it).text.toString() }
        // Built from the saved values: quantity "30" with type Capsule gives "30 Capsule", the
        // remaining count 30 gives the bracketed line, and "2" gives "2 Capsule".
        assertEquals(listOf("Aspirin", "Winter", "Dr. Lee", "30 Capsule", "(Remaining Capsule: 30)", "2 Capsule", "After Meal",
            "Monday, Wednesday"), texts)
        assertEquals(2, view<RecyclerView>(R.id.medicineTimesRcv).adapter!!.itemCount)
    }

    @Test
    fun aMedicineIsDeletedFromTheListOrFromItsDetailsWithItsAlarms() {
        startAtHome()
        addPlan(); addMedicine("Aspirin", 11); addMedicine("Zinc", 12)
        openMedicines()
        // rows() and getChildAt both walk the same laid-out children, so the name's index in
        // rows() is the child to long-press, which opens the confirm dialog.
        view<View>(R.id.medicines_rcv).let { (it as RecyclerView).getChildAt(rows().indexOf("Aspirin")).performLongClick() }
        settle()
        assertEquals("Are you sure you want to delete this medicine?", view<TextView>(R.id.dialog_message).text.toString())
        tap(R.id.dialog_yes)
        assertEquals(listOf("Zinc"), rows())
        // Each remaining alarm row is mapped back to its medicine: Zinc's default two days at one
        // time give two rows, and none are left for Aspirin.
        assertEquals(listOf("Zinc", "Zinc"), alarmRows().map { row -> medicines().single { it.medicineId == row.medId }.medicineName })

        tap("Zinc")
        // The details screen's delete button removes the last medicine after the same confirmation
        // and returns to the list.
        tap(R.id.deleteBt)
        tap(R.id.dialog_yes)
        assertEquals(R.id.medicinesFragment, destination)
        // All three stores must end up empty: the medicine table, the alarm table and the
        // scheduled AlarmManager entries.
        assertTrue(medicines().isEmpty() && alarmRows().isEmpty() && alarmCodes().isEmpty())
        assertTrue(shown(R.id.no_data_layout))
    }

    @Test
    fun theEditAreaOfARowOpensTheUpdateForm() {
        startAtHome()
        addPlan(); addMedicine("Aspirin", 11)
        openMedicines()
        // The only row's edit area opens the update form with the plan id, name, medicine id and
        // show_pres_card set to true.
        tap(R.id.row_edit_del_container)
        assertEquals(R.id.updateMedFragment, destination)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(MEDS_PLAN, "Aspirin", 11, true),
            listOf(args.getInt("pres_id"), args.getString("med_name"), args.getInt("medId"), args.getBoolean("show_pres_card")))
    }

    @Test
    fun settingsAndBackButtonsGoWhereTheCodeSays() {
        startAtHome()
        addPlan(); addMedicine("Aspirin", 11)
        openMedicines()
        tap(R.id.settings_bt)
        assertEquals(R.id.settingsFragment, destination)
        back()
        // On the details screen both back_arrow and backBtRight return to Medicines, while the
        // list's own back_bt leads to Reminders.
        tap("Aspirin"); tap(R.id.back_arrow)
        assertEquals(R.id.medicinesFragment, destination)
        tap("Aspirin"); tap(R.id.backBtRight)
        assertEquals(R.id.medicinesFragment, destination)
        tap(R.id.back_bt)
        assertEquals(R.id.remindersFragment, destination)
    }

    @Test
    fun deletingAMedicineCancelsEveryAlarmOfItAndNoOther() {
        startAtHome()
        addPlan()
        // Aspirin has three days times two times, 6 alarms; Zinc has one day times one time, 1
        // alarm; together the 7 checked next.
        addMedicine("Aspirin", 11, days = listOf(1, 3, 5), times = listOf(MedicineTime(8, 0), MedicineTime(21, 15)))
        addMedicine("Zinc", 12, days = listOf(1), times = listOf(MedicineTime(8, 0)))
        assertEquals(7, alarmCodes().size)
        // Deleting through the repository, with no screen involved, shows that cancelling the
        // alarms happens there.
        runBlocking(Dispatchers.IO) { koin(PrescriptionsRepository::class).deleteMedicine(11) }
        settle()
        // Only the single request code of Zinc's alarm is left.
        assertEquals(listOf(1210800), alarmCodes())
        assertEquals(listOf(12), alarmRows().map { it.medId })
        assertEquals(listOf("Zinc"), medicines().map { it.medicineName })
    }
}
