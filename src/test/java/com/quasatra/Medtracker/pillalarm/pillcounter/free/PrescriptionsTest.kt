/*
 * Walks the Plans tab, the plan form (GaldeTro) and the plan view (DradaLin) through the running
 * app, starting from the sample prescription that a first start creates. The app ignores taps that
 * come too soon after the previous one, so later() advances the main looper between taps. Tests
 * read plans from Room with blocking calls on the IO dispatcher and compare them with the views,
 * toasts and nav destination. The screen size is fixed by qualifiers so that the rows the tests
 * tap are laid out.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.PlansAdapter
import app.model.MedicineTime
import app.prescription.Prescription
import app.prescription.PrescriptionMedicine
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The prescription screens through the app: Plans list, GaldeTro form, DradaLin view. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // as RunApp: room below DradaLin's header for its medicines list
class PrescriptionsTest : AppTest() {
    /** Lets the app's click debounce (one shared clock, up to 2 s) pass before the next tap. */
    private fun later() = repeat(2) {
        // Two steps of 1.1 s make 2.2 s, just past the 2 s the debounce can take; settle() after
        // each step runs the posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        settle()
    }

    private val dao get() = koin(PrescriptionDataBase::class).prescriptionDao()
    /**
     * first() takes the current contents of the observed plans query.
     */
    private fun plans(): List<Prescription> = runBlocking(Dispatchers.IO) { dao.getAll().first() }
    /**
     * Runs a DAO call off the main thread on the IO dispatcher and returns its result.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
    /**
     * Formats with the pattern dd MMM yyyy in the default locale, the form the duration texts are
     * compared against.
     */
    private fun day(ms: Long) = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(ms))

    /** Reminders adds "My Prescription" on a first start; then the Plans tab. */
    private fun atPlans() {
        startAtHome()
        tap(R.id.plansFragment)
        later()
    }

    private fun rows() = view<RecyclerView>(R.id.prescriptionsRcv)

    /**
     * Names of the laid-out rows, in on-screen order.
     */
    private fun rowNames() = (0 until rows().childCount).map { rows().getChildAt(it).findViewById<TextView>(R.id.row_txt_plan_name).text.toString() }

    @Test
    fun plansListsPrescriptionsNewestFirst() {
        atPlans()
        assertEquals(listOf("My Prescription"), rowNames())
        // Its last value, one minute ahead of now, places it above the sample plan once the list
        // is ordered newest first.
        io { dao.insertPrescription(Prescription(7, 7, "Newer", "Dr A", "Activated", 0L, 1L, "", System.currentTimeMillis() + 60_000)) }
        settle()
        assertEquals(listOf("Newer", "My Prescription"), rowNames())
    }

    @Test
    fun disablesEnablesAndDeletesFromAPlansRow() {
        atPlans()
        val id = plans().single().prescriptionId!!
        // Disabling from the status icon asks first; afterwards both the stored row and the
        // adapter's first item read Deactivated.
        tap(R.id.row_img_plan_status)
        tap(R.id.dialog_yes)
        assertEquals("Deactivated", io { dao.getPrescriptionById(id) }.alarmStatus)
        assertEquals("Deactivated", (rows().adapter as PlansAdapter).items[0].alarmStatus)
        later()
        // Enabling happens on the tap itself, with no dialog.
        tap(R.id.row_img_plan_status)
        assertEquals("Activated", io { dao.getPrescriptionById(id) }.alarmStatus)
        later()
        // A long press on the row asks before deleting; with no plans left, the empty view shows
        // and the list is GONE.
        rows().getChildAt(0).performLongClick()
        settle()
        tap(R.id.dialog_yes)
        assertTrue(plans().isEmpty())
        assertEquals(View.VISIBLE, view<View>(R.id.noActPres).visibility)
        assertEquals(View.GONE, rows().visibility)
    }

    @Test
    fun createsAPlanWithItsDefaultsAndGoesOnToAddMedicines() {
        atPlans()
        tap(R.id.tvScan)
        assertEquals(R.id.galdeTroFragment, destination)
        later()
        // Create with an empty name sets the field's error and stays on the form.
        tap(R.id.createBt)
        assertEquals("Plan Name Required", view<EditText>(R.id.planNameEt).error)
        assertEquals(R.id.galdeTroFragment, destination)
        view<EditText>(R.id.planNameEt).setText("Heart")
        later()
        tap(R.id.createBt)
        assertEquals(R.id.addMedFragment, destination)
        // A new plan defaults prescribedBy to Self, stores its row id as its prescription id, and
        // spans one day: 24 × 3,600,000 = 86,400,000 ms from start to end.
        val plan = plans().single { it.prescriptionName == "Heart" }
        assertEquals("Self", plan.prescribedBy)
        assertEquals(plan.id, plan.prescriptionId)
        assertEquals(24 * 3600_000L, plan.endDate!! - plan.startDate!!)
    }

    @Test
    fun choosesTheTreatmentPeriodWithTheDateRangePicker() {
        atPlans()
        tap(R.id.tvScan)
        later()
        tap(R.id.durationCard)
        val form = nav.let { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] }
            as com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment
        // The date range picker is added as a child fragment of the form.
        assertTrue(form.childFragmentManager.fragments.any { it is com.google.android.material.datepicker.MaterialDatePicker<*> })
        val start = form.createdAt
        // The selection action is invoked directly with start equal to end (5 ms both), shorter
        // than a day, so a toast shows and createdAt is left as it was.
        galdetro.DateRangeSelectedAction(form).invoke(androidx.core.util.Pair(5L, 5L))
        assertEquals("Select a duration of at least 1 day for your prescription.", ShadowToast.getTextOfLatestToast())
        assertEquals(start, form.createdAt)
        val from = 1_700_000_000_000L
        // A three-day range: to = from + 3 × 86,400,000 ms; both ends are stored on the form and
        // shown as "<from> to <to>".
        val to = from + 3 * 86_400_000L
        galdetro.DateRangeSelectedAction(form).invoke(androidx.core.util.Pair(from, to))
        assertEquals(from to to, form.createdAt to form.tomorrowMillis)
        assertEquals("${day(from)} to ${day(to)}", form.binding!!.durationText.text.toString())
    }

    @Test
    fun editsThenDeletesAPrescriptionFromItsView() {
        atPlans()
        tap("My Prescription")
        // The view's edit button opens the same form, filled from the plan; saving returns to
        // Plans and updates the single row in place.
        tap(R.id.editBt)
        assertEquals(R.id.galdeTroFragment, destination)
        assertEquals("My Prescription", view<EditText>(R.id.planNameEt).text.toString())
        view<EditText>(R.id.planNameEt).setText("Edited")
        view<EditText>(R.id.noteEt).setText("after food")
        later()
        tap(R.id.createBt)
        assertEquals(R.id.plansFragment, destination)
        assertEquals("Edited" to "after food", plans().single().let { it.prescriptionName to it.note })
        later()
        tap("Edited")
        tap(R.id.editBt)
        later()
        // Deleting from the form, after confirmation, removes the plan and returns to Plans.
        tap(R.id.deleteBt)
        tap(R.id.dialog_yes)
        assertEquals(R.id.plansFragment, destination)
        assertTrue(plans().isEmpty())
    }

    @Test
    fun viewsAPrescriptionWithItsMedicines() {
        atPlans()
        val plan = plans().single()
        tap("My Prescription")
        assertEquals(R.id.dradaLinFragment, destination)
        assertEquals("My Prescription", view<TextView>(R.id.pres_name_bt).text.toString())
        assertEquals("Self", view<TextView>(R.id.tvPrescribedBy).text.toString())
        // The view joins start and end with " - ", where the form uses " to ".
        assertEquals("${day(plan.startDate!!)} - ${day(plan.endDate!!)}", view<TextView>(R.id.tvDuration).text.toString())
        assertEquals("No Note Added", view<TextView>(R.id.tvNote).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.no_data_layout).visibility)
        // Inserting the medicine straight into the DAO, with no alarms, is enough for the view's
        // list to pick it up and hide the empty layout.
        io {
            dao.insertMedicine(PrescriptionMedicine("Aspirin", "Tablet", "10", "Before Meal", arrayListOf(2),
                arrayListOf(MedicineTime(8, 0)), 31, "Activated", plan.prescriptionId, 10, 1L, "1", 0))
        }
        settle()
        assertEquals(View.INVISIBLE, view<View>(R.id.no_data_layout).visibility)
        later()
        tap(R.id.back_arrow)
        assertEquals(R.id.plansFragment, destination)
        later()
        tap("My Prescription")
        later()
        // Tapping a medicine in the plan view opens its details screen.
        tap("Aspirin")
        assertEquals(R.id.galriTixFragment, destination)
    }

    @Test
    fun leavingTheFormAsksFirst() {
        atPlans()
        tap(R.id.tvScan)
        later()
        // Both the form's back arrow and the system back ask before leaving; the form stays the
        // destination until Yes is tapped, and no dialog remains afterwards.
        tap(R.id.back_arrow)
        assertTrue(withText("Are you sure about leaving without saving?") != null)
        tap("Yes")
        assertEquals(R.id.plansFragment, destination)
        later()
        tap(R.id.tvScan)
        back()
        assertEquals(R.id.galdeTroFragment, destination)
        tap("Yes")
        assertEquals(R.id.plansFragment, destination)
        assertNull(dialog())
    }
}
