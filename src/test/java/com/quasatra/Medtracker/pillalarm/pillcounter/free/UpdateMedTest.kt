/*
 * Each test builds a plan and one medicine through the shared helpers and opens the update form
 * from the Medicines list. It then saves with ms_text_p, or leaves with ms_text_m or back. Results
 * are read from the form's fields and state, the stored medicines, and the alarm rows and codes
 * scheduled for them, as well as from toasts, field errors and the destination. A save goes back
 * to Medicines; a refused save, or No in the leave dialog, keeps the form open.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.model.MedicineTime
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Updating a medicine (UpdateMedFragment), opened from a row of the Medicines list. */
@RunWith(RobolectricTestRunner::class)
class UpdateMedTest : AppTest() {
    /** Aspirin (capsules, 30, 2 a dose, After Meal, Mon and Wed at 8:30) of the plan "Winter", opened for update. */
    private fun openForm(): UpdateMedFragment {
        startAtHome()
        addPlan()
        addMedicine("Aspirin", 11, days = listOf(2, 4), times = listOf(MedicineTime(8, 30)))
        openMedicines()
        // The row's edit area opens the form; checking the destination first turns a wrong screen
        // into an assertion failure before form() casts.
        tap(R.id.row_edit_del_container)
        assertEquals(R.id.updateMedFragment, destination)
        return form()
    }

    /**
     * The shown screen is the NavHostFragment's primary navigation fragment; the cast throws if it
     * is not UpdateMedFragment, so call this only while the form is the destination.
     */
    private fun form() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as UpdateMedFragment


    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun theFormOpensFilledFromTheMedicine() {
        val form = openForm()
        // Name, total pills and dose come back in ms_notes_edit, ms_edit_y and ms_edit_x.
        assertEquals(listOf("Aspirin", "30", "2"), listOf(text(R.id.ms_notes_edit), text(R.id.ms_edit_y), text(R.id.ms_edit_x)))
        assertEquals("Capsule", form.selectedTypeName)
        assertEquals(listOf(MedicineTime(8, 30)), form.adapterItems.toList())
        assertEquals(listOf(2, 4), form.selectedIds.toList())
        assertEquals(listOf("After Meal"), form.getSelectedMeals())
        // The selected spinner position indexes presItems, so it names the medicine's plan.
        assertEquals("Winter", form.presItems!![view<Spinner>(R.id.ms_type_spinner).selectedItemPosition].name)
    }

    @Test
    fun savingUpdatesTheRowAndReplacesItsAlarms() {
        openForm()
        // Two days at one time give two alarm codes before the edit.
        assertEquals(listOf(1120830, 1140830), alarmCodes())
        type(R.id.ms_notes_edit, "Aspirin Forte"); type(R.id.ms_edit_y, "40"); type(R.id.ms_edit_x, "3")
        tap(R.id.layout_m) // Whenever
        tap(R.id.ms_layout_j) // specific days: none yet
        tap(R.id.ms_layout_f) // Sunday
        tap(R.id.ms_text_p)

        assertEquals(R.id.medicinesFragment, destination)
        val med = medicines().single()
        // Saving a new total resets remainingPills to it (40), while the plan stays the same.
        assertEquals(listOf("Aspirin Forte", "40", "3", 40, "Whenever", listOf(1), MEDS_PLAN),
            listOf(med.medicineName, med.numberOfPills, med.pillsPerDose, med.remainingPills, med.mealType, med.days, med.prescriptionId))
        // Only Sunday (day 1) is left, so both old alarms are replaced by one code and one alarm
        // row.
        assertEquals(listOf(1110830), alarmCodes())
        assertEquals(listOf(1), alarmRows().map { it.day })
        assertTrue(withText("Aspirin Forte") != null) // the Medicines list shows the change
    }

    @Test
    fun badInputIsRefusedWithTheFirstProblemAndNothingIsSaved() {
        openForm()
        // Taps save, checks that the form stayed open and returns the newest toast; a step whose
        // problem shows only as a field error can still get an older toast back, so those steps
        // check the error instead.
        fun save(): CharSequence? {
            tap(R.id.ms_text_p)
            assertEquals(R.id.updateMedFragment, destination)
            return ShadowToast.getTextOfLatestToast()
        }
        type(R.id.ms_edit_y, "0")
        assertEquals("Please enter a valid number for pills and dose.", save())
        // A dose of 12 against a total of 10 is refused.
        type(R.id.ms_edit_y, "10"); type(R.id.ms_edit_x, "12")
        assertEquals("Dose exceeds prescription pills. Please adjust.", save())
        type(R.id.ms_edit_x, "123456789012") // more digits than an int holds: the field keeps nine
        assertEquals("Dose exceeds prescription pills. Please adjust.", save())
        assertEquals("123456789", text(R.id.ms_edit_x))
        // The same message is also set as the dose field's error.
        assertEquals("Dose exceeds prescription pills. Please adjust.", view<EditText>(R.id.ms_edit_x).error)
        type(R.id.ms_edit_x, "2"); tap(R.id.ms_layout_j) // specific days, none chosen
        assertEquals("Please Select A Day first", save())
        tap(R.id.ms_type_label) // clear the times
        save(); assertEquals("Please Enter Med Time", view<EditText>(R.id.ms_memo_edit).error)
        // Each step adds a problem that is checked earlier, so that problem is the one reported: a
        // blank name comes before an empty total, which comes before an empty dose, which comes
        // before missing times.
        type(R.id.ms_edit_x, "")
        save(); assertEquals("Enter the number of medicines to take at each dose.", view<EditText>(R.id.ms_edit_x).error)
        type(R.id.ms_edit_y, "")
        save(); assertEquals("Please Enter the total number of medicines in the prescription.", view<EditText>(R.id.ms_edit_y).error)
        // A name of spaces only counts as empty.
        type(R.id.ms_notes_edit, "  ")
        save(); assertEquals("Medicine Name is required", view<EditText>(R.id.ms_notes_edit).error)

        // After every refused save, the stored medicine and its alarms are unchanged.
        val med = medicines().single()
        assertEquals(listOf("Aspirin", "30", "2"), listOf(med.medicineName, med.numberOfPills, med.pillsPerDose))
        assertEquals(listOf(1120830, 1140830), alarmCodes())
    }

    @Test
    fun theSpinnerMovesTheMedicineToAnotherPlanAndTheLinkAddsAPlan() {
        val form = openForm()
        val other = form.presItems!!.indexOfFirst { it.name != "Winter" } // the plan Reminders adds on a first run
        val otherId = form.presItems!![other].id
        view<Spinner>(R.id.ms_type_spinner).setSelection(other); settle()
        type(R.id.ms_edit_y, "50")
        tap(R.id.ms_text_p)
        val med = medicines().single()
        assertEquals(listOf(otherId, 30), listOf(med.prescriptionId, med.remainingPills)) // moved: the remaining count stays as stored, not the new total

        tap(R.id.row_edit_del_container)
        tap(R.id.first_layouts) // Before Meal, left behind: back from the link the form is made again from the medicine
        // The header link opens the plan screen in create mode, passed as the type argument.
        tap(R.id.ms_header_text)
        assertEquals(R.id.galdeTroFragment, destination)
        assertEquals("create", nav.currentBackStackEntry!!.arguments!!.getString("type"))
        back(); tap("Yes") // leave the new plan unsaved
        tap(R.id.ms_text_p)
        assertEquals("After Meal", medicines().single().mealType) // the meal the form shows again
    }

    @Test
    fun leavingAsksFirst() {
        openForm()
        type(R.id.ms_notes_edit, "Changed")
        tap(R.id.ms_text_m)
        // android.R.id.message is the message view of the platform alert dialog.
        assertEquals("Are you sure you want to leave without updating the medicine?", text(android.R.id.message))
        tap("No")
        assertEquals(R.id.updateMedFragment, destination)
        back() // the back key asks too
        tap("Yes")
        assertEquals(R.id.medicinesFragment, destination)
        // Yes leaves without saving, so the typed name is dropped.
        assertEquals("Aspirin", medicines().single().medicineName)
    }
}
