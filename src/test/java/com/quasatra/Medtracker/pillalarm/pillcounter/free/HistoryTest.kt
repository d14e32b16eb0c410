/*
 * Fills the history database with date rows and dose rows, opens the History tab, and reads the
 * RecyclerView's rows to check their order, times, labels, missed marker and the destination a tap
 * leads to. record adds a day's date row only when findDate finds none, then one dose row for each
 * given hour. midnight is the day boundary that both record and header use, so stored dates and
 * expected headers agree. rows() reads only the children the RecyclerView has laid out, which is
 * why the screen qualifier makes the screen tall.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model.MedicineTime
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import medicine.db.MedData
import medicine.db.MedDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The History tab: the doses taken and missed, by date. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp") // every row on the screen
class HistoryTest : AppTest() {
    /** Doses as Take / Skip record them: the day's date row, then each dose (at [hours], :30) under it. */
    private fun record(daysAgo: Int, state: String, vararg hours: Int) {
        val dao = koin(HistoryDataBase::class).historyDao()
        // Date row id is 100 + daysAgo, so a second call for the same day adds only doses.
        if (dao.findDate(midnight(daysAgo).timeInMillis) == null) dao.insertDates(MedDate(100 + daysAgo, midnight(daysAgo).time))
        // Dose id 200 + 24 × daysAgo + hour stays unique per day and hour: today at 20 gives 220,
        // and yesterday at 8 gives 232.
        for (hour in hours) dao.insertMedData(MedData(200 + 24 * daysAgo + hour, 100 + daysAgo, "Aspirin", state, hour, 30, "2", "Tablet", 12, 7))
    }

    private fun midnight(daysAgo: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * Only attached children, in screen order.
     */
    private fun rows(): List<View> = view<RecyclerView>(R.id.historyRcv).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun header(daysAgo: Int) = SimpleDateFormat("EEE, d MMMM yyyy", Locale.getDefault()).format(midnight(daysAgo).time)

    @Test
    fun historyListsTheDatesNewestFirstAndOpensADose() {
        startAtHome()
        val now = System.currentTimeMillis()
        koin(PrescriptionDataBase::class).prescriptionDao().apply {
            insertPrescription(Prescription(7, 7, "My Prescription", "Self", "Activated", now, now + 30 * 86_400_000L, "", now))
            insertMedicine(PrescriptionMedicine("Aspirin", "Tablet", "20", "Before Meal", arrayListOf(Calendar.MONDAY),
                arrayListOf(MedicineTime(8, 30)), 12, "Activated", 7, 20, now, "2", 0))
        }
        // Yesterday one dose taken at 8:30; today one taken at 8:30 and one missed at 20:30.
        record(daysAgo = 1, state = "Taken", 8)
        record(daysAgo = 0, state = "Taken", 8)
        record(daysAgo = 0, state = "Missed", 20)
        tap(R.id.historyFragment)
        val rows = rows()
        // Layout: today's header, its two doses, yesterday's header, then its dose, so the headers
        // sit at rows 0 and 3.
        assertEquals(listOf(header(0), header(1)), listOf(text(rows[0], R.id.row_txt_homeSchedule_date), text(rows[3], R.id.row_txt_homeSchedule_date)))
        // Within a day the later dose comes first: row 1 is the missed 20:30 dose.
        assertEquals(listOf("Aspirin", "08:30PM", "(2 Tablet)"), listOf(R.id.row_txt_medName, R.id.row_txt_scheduleTime, R.id.row_txt_med_more).map { text(rows[1], it) })
        assertEquals("08:30AM", text(rows[2], R.id.row_txt_scheduleTime))
        // Only the missed dose shows its marker; the taken row keeps its space but hides it.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(rows[1], rows[2]).map { it.findViewById<View>(R.id.row_txt_missed).visibility })
        assertEquals(View.GONE, view<View>(R.id.noHistoryLayout).visibility)
        // Yesterday's dose opens the detail screen.
        rows[4].performClick()
        settle()
        assertEquals(R.id.galriTixFragment, destination)
        val args = nav.currentBackStackEntry!!.arguments!!
        // The arguments carry where the screen was opened from, prescription 7 and medicine 12.
        assertEquals(listOf("history", 7, 12), listOf(args.getString("isFrom"), args.getInt("pres_id"), args.getInt("med_id")))
    }

    @Test
    fun emptyHistoryShowsTheEmptyStateUntilAPullFindsADose() {
        startAtHome()
        tap(R.id.historyFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.noHistoryLayout).visibility)
        assertEquals(View.GONE, view<View>(R.id.premium_bt).visibility) // the remote flag is off
        record(daysAgo = 0, state = "Taken", 8)
        // Date id 100 is today's row from record; with no minute stored, the dose is shown on the
        // hour.
        koin(HistoryDataBase::class).historyDao().insertMedData(MedData(300, 100, "Zinc", "Taken", 9, null, "1", "Tablet", 13, 7)) // no minute
        val swipe = view<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
        assertEquals(View.GONE, view<View>(R.id.noHistoryLayout).visibility)
        // Today's header and its two doses.
        assertEquals(3, rows().size)
        assertEquals("09:00AM", text(rows().single { it.findViewById<TextView>(R.id.row_txt_medName)?.text == "Zinc" }, R.id.row_txt_scheduleTime)) // on the hour
        tap(R.id.settings_bt)
        assertEquals(R.id.settingsFragment, destination)
    }
}
