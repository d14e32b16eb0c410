/*
 * Robolectric tests for the add-medicine forms and AlarmScheduler. A shared routine drives either
 * form through invalid saves in a fixed order, checking that each save reports only the first
 * remaining problem and stores nothing. A valid Form A save is checked field by field. The
 * scheduler is called directly to check request codes, trigger times and the matching alarm rows.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.alarm.AlarmScheduler
import app.model.MedicineTime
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** The rules under the add forms: what each form refuses, in its order, and the alarms a save sets. */
@RunWith(RobolectricTestRunner::class)
class AddMedicineRulesTest : AppTest() {
    /**
     * Exact alarms are allowed before each test; without this, a save asks for the permission
     * instead of storing the medicine.
     */
    @Before
    fun freshClicks() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Advances the main looper by 1.1 s so the one-tap-per-second buttons accept the next tap.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    /**
     * Returns null when the field shows no error, which lets the test prove that later checks did
     * not report.
     */
    private fun error(id: Int) = view<EditText>(id).error?.toString()
    private fun color(id: Int) = view<TextView>(id).currentTextColor

    /** Saves with one problem fixed after another: each time only the first remaining problem is reported, nothing saved. */
    private fun refusesBadInputInOrder(form: Int, args: Bundle?) {
        startAtHome()
        nav.navigate(form, args); settle()
        fun save() { later(); tap(R.id.form_save) }

        // A name of spaces only counts as missing, so the name check looks past blanks.
        type(R.id.medicineNameEt, "   "); save()
        assertEquals("Medicine Name is required", error(R.id.medicineNameEt))
        // Only the first failing check reports, so the total field is still free of errors.
        assertNull(error(R.id.form_total))
        type(R.id.medicineNameEt, "Aspirin"); save()
        assertEquals("Please Enter the total number of medicines in the prescription.", error(R.id.form_total))
        assertNull(error(R.id.form_dose))
        type(R.id.form_total, "10"); save()
        assertEquals("Enter the number of medicines to take at each dose.", error(R.id.form_dose))
        type(R.id.form_dose, "2"); save()
        assertEquals("Please Enter Med Time", error(R.id.form_time_text))

        // OK in the picker adds the current time, which clears the time check.
        later(); tap(R.id.form_choose_time); tap("OK")
        tap(R.id.form_specific_days) // and no day chosen; its label takes the chosen colour
        // Colours are compared through their resource ids: the chosen label takes one colour and
        // the other label a second colour.
        assertEquals(ContextCompat.getColor(activity, 2131034920), color(R.id.form_specific_days_text))
        assertEquals(ContextCompat.getColor(activity, 2131034153), color(R.id.form_every_day_text))
        save()
        assertEquals("Please Select A Day first", ShadowToast.getTextOfLatestToast())
        tap(R.id.form_every_day)
        assertEquals(ContextCompat.getColor(activity, 2131034920), color(R.id.form_every_day_text))
        // Zero gets past the empty-field check but fails the positive-number check, which reports
        // by toast.
        type(R.id.form_total, "0"); save()
        assertEquals("Please enter a valid number for pills and dose.", ShadowToast.getTextOfLatestToast())
        // A total of 1 with a dose of 2 makes the dose exceed the total, so the refusal appears
        // both as a toast and as a dose error.
        type(R.id.form_total, "1"); save()
        assertEquals("Dose exceeds prescription pills. Please adjust.", ShadowToast.getTextOfLatestToast())
        assertEquals("Dose exceeds prescription pills. Please adjust.", error(R.id.form_dose))
        type(R.id.form_dose, "123456789012"); save() // more digits than an int holds: the field keeps nine
        assertEquals("123456789", view<EditText>(R.id.form_dose).text.toString())
        // The nine kept digits, 123456789, still exceed the total of 1, so the same refusal
        // follows.
        assertEquals("Dose exceeds prescription pills. Please adjust.", error(R.id.form_dose))

        // After every refusal the form is still on screen and the prescriptions database is still
        // empty.
        assertEquals(form, destination)
        assertTrue(runBlocking(Dispatchers.IO) { koin(PrescriptionDataBase::class).prescriptionDao().observeAll().first() }.isEmpty())
    }

    @Test
    fun formARefusesBadInputFirstProblemOnly() = refusesBadInputInOrder(R.id.dortaRenFragment, Bundle().apply { putInt("pres_id", 5) })

    @Test
    fun formBRefusesBadInputFirstProblemOnly() = refusesBadInputInOrder(R.id.medInfoWithPresFragment, null)

    @Test
    fun formASavesTheRowAsTyped() {
        start() // nothing else on the back stack that reads the medicines
        nav.navigate(R.id.dortaRenFragment, Bundle().apply { putInt("pres_id", 5) }); settle()
        type(R.id.medicineNameEt, "Aspirin"); type(R.id.form_total, "30"); type(R.id.form_dose, "2")
        later(); tap(R.id.form_choose_time); tap("OK")
        tap(R.id.iconLayout) // After Meal
        later(); saveAndWait { view<android.view.View>(R.id.form_save).performClick() }

        // Saving pops back, and with only splash below the form, that is where navigation lands.
        assertEquals(R.id.splashFragment, destination)
        val med = runBlocking(Dispatchers.IO) { koin(PrescriptionDataBase::class).prescriptionDao().observeAll().first() }.single()
        // Untouched fields take their defaults: "Tablet" for the form, all seven days 1 to 7, and
        // remaining pills equal to the total of 30. The prescription id is the pres_id 5 that was
        // passed in.
        assertEquals(listOf("Aspirin", "Tablet", "30", "2", "After Meal", "Activated", 5, 30, listOf(1, 2, 3, 4, 5, 6, 7)),
            listOf(med.medicineName, med.from, med.numberOfPills, med.pillsPerDose, med.mealType, med.alarmStatus,
                med.prescriptionId, med.remainingPills, med.days))
        assertEquals(1, med.times!!.size)
        assertTrue(med.medicineId!! in 0..9998)
    }

    @Test
    fun oneExactAlarmAndOneAlarmsRowPerDayAndTime() {
        val before = System.currentTimeMillis()
        // Two times on two days give four alarms.
        koin(AlarmScheduler::class).scheduleAlarms(5, 42, listOf(MedicineTime(8, 5), MedicineTime(20, 30)), arrayListOf(2, 7))
        settle()

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // request code = medicine id, day, hour, minute written one after another, hour and minute two digits each
        val byCode = manager.scheduledAlarms.associateBy { shadowOf(it.operation).requestCode }
        // For example, medicine 42 on day 2 at 8:05 reads 42, 2, 08, 05, which is 4220805; day 7
        // at 20:30 gives 4272030.
        assertEquals(setOf(4220805, 4222030, 4270805, 4272030), byCode.keys)
        for ((code, day, hour, minute) in listOf(listOf(4220805, 2, 8, 5), listOf(4272030, 7, 20, 30))) {
            val alarm = byCode.getValue(code)
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
            // The trigger falls on the chosen weekday, hour and minute, at second 5.
            assertEquals(listOf(day, hour, minute, 5), listOf(at[Calendar.DAY_OF_WEEK], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.SECOND]))
            // The trigger lies within one week of now, with one second of slack before the start.
            assertTrue(alarm.triggerAtTime > before - 1000 && alarm.triggerAtTime <= before + 7 * 86_400_000L) // the next such slot
            // The PendingIntent carries the medicine id as the medId extra.
            assertEquals(42, shadowOf(alarm.operation).savedIntent.getIntExtra("medId", 0))
        }

        val rows = runBlocking(Dispatchers.IO) { koin(AlarmsDatabase::class).alarmDao().getAll() }.associateBy { it.alarmId }
        // Each alarm has exactly one database row, whose alarmId is the alarm's request code.
        assertEquals(byCode.keys, rows.keys)
        assertEquals(listOf(7, 20, 30, "Active", 42), rows.getValue(4272030).let { listOf(it.day, it.hour, it.minute, it.state, it.medId) })
        assertEquals(byCode.getValue(4220805).triggerAtTime, rows.getValue(4220805).alarmTime)
    }

    @Test
    fun timesWhoseDigitsRunTogetherOrThatLackAFieldEachKeepTheirAlarm() {
        // 1:15 and 11:05 both read "115" unpadded; a time with neither field set takes the defaults.
        koin(AlarmScheduler::class).scheduleAlarms(5, 43, listOf(MedicineTime(1, 15), MedicineTime(11, 5), MedicineTime(null, null)), arrayListOf(3))
        settle()
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Zero-padding keeps 1:15 (4330115) apart from 11:05 (4331105), and the unset time takes
        // hour 0 and minute 0, giving 4330000.
        assertEquals(setOf(4330115, 4331105, 4330000), manager.scheduledAlarms.map { shadowOf(it.operation).requestCode }.toSet())
    }
}
