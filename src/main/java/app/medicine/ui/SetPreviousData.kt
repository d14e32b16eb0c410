/*
 * Fills the update-medicine screen with a stored medicine's values once it is invoked from a
 * coroutine. invokeSuspend fetches the record for the fragment's medId in the caller's context,
 * then switches to the main dispatcher because bindPreviousData writes into views, adapters and
 * fragment fields. Binding sets the times list, text fields, meal card, days, dosage form and
 * prescription spinner. Two helpers paint views as selected and never unpaint them.
 */
package app.medicine.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R

class SetPreviousData(private val fragment: UpdateMedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val medicineData = fragment.medicineViewModel.repository.getMedicine(fragment.args.medId)
        withContext(Dispatchers.Main) {
            bindPreviousData(fragment, medicineData)
        }
    }

    private fun bindPreviousData(fragment: UpdateMedFragment, medicineData: app.prescription.PrescriptionMedicine?) {
        // The !! throws if the record or its times are null, and past this line medicineData is
        // treated as non-null. Times are appended rather than replacing existing adapter items, so
        // the adapter is told to redraw fully.
        fragment.adapterItems.addAll(medicineData?.times!!.toMutableList())
        fragment.adapter?.notifyDataSetChanged()
        fragment.selectedDose = medicineData.remainingPills
        fragment.binding?.medicineNameEdit?.setText(medicineData.medicineName.toString())
        fragment.binding?.totalEdit?.setText(medicineData.numberOfPills.toString())
        fragment.binding?.doseEdit?.setText(medicineData.pillsPerDose.toString())
        fragment.randomId = medicineData.medicineId
        // mealType must match one of these four labels exactly. Any other value leaves selectedLayout
        // unchanged, and each branch throws if its layout binding is null.
        when (medicineData.mealType) {
            "During Meal" -> {
                // Each branch marks its card as the selected layout and repaints that card's icon
                // and label with the shared selected text colour.
                fragment.selectedLayout = fragment.binding?.duringMealCard!!
                applyColorResources(
                    fragment.binding?.duringMealIcon,
                    fragment.binding?.duringMealText,
                    R.drawable.during_meal_active,
                    R.color.meal_text_selected
                )
            }

            "Before Meal" -> {
                fragment.selectedLayout = fragment.binding?.beforeMealCard!!
                applyColorResources(
                    fragment.binding?.beforeMealIcon,
                    fragment.binding?.beforeMealText,
                    R.drawable.before_meal_active,
                    R.color.meal_text_selected
                )
            }

            "After Meal" -> {
                fragment.selectedLayout = fragment.binding?.afterMealCard!!
                applyColorResources(
                    fragment.binding?.afterMealIcon,
                    fragment.binding?.afterMealText,
                    R.drawable.after_meal_active,
                    R.color.meal_text_selected
                )
            }

            "Whenever" -> {
                fragment.selectedLayout = fragment.binding?.wheneverCard!!
                applyColorResources(
                    fragment.binding?.wheneverIcon,
                    fragment.binding?.wheneverText,
                    R.drawable.whenever_active,
                    R.color.meal_text_selected
                )
            }
        }
        // This runs after the when, so with an unmatched mealType the previously selected layout,
        // if any, still gets the selected background.
        fragment.selectedLayout?.setBackgroundResource(R.drawable.meal_card_selected)
        // The meal option whose id equals the selected layout's view id is flagged as selected. If
        // none matches, nothing is flagged.
        val selectedMealOption = fragment.mealOptions.find { it.id == fragment.selectedLayout?.id }
        selectedMealOption?.selected = true
        // The click is simulated before the stored days are added, so the button's handler sees
        // selectedIds before this record's days are merged in.
        fragment.binding?.specificDaysButton?.performClick()
        medicineData.days?.let { fragment.selectedIds?.addAll(it) }

        // Exactly seven entries switch to the every-day button. Otherwise day numbers map 1 to
        // Sunday through 7 to Saturday, so stored days [2, 4] highlight only Monday and Wednesday.
        if (fragment.selectedIds?.size == 7) {
            fragment.binding?.everyDayButton?.performClick()
        } else {
            updateDayLayout(
                fragment.binding?.sundayLayout,
                fragment.binding?.sundayText,
                fragment.selectedIds?.contains(1)
            )
            updateDayLayout(
                fragment.binding?.mondayLayout,
                fragment.binding?.mondayText,
                fragment.selectedIds?.contains(2)
            )
            updateDayLayout(
                fragment.binding?.tuesdayLayout,
                fragment.binding?.tuesdayText,
                fragment.selectedIds?.contains(3)
            )
            updateDayLayout(
                fragment.binding?.wednesdayLayout,
                fragment.binding?.wednesdayText,
                fragment.selectedIds?.contains(4)
            )
            updateDayLayout(
                fragment.binding?.thursdayLayout,
                fragment.binding?.thursdayText,
                fragment.selectedIds?.contains(5)
            )
            updateDayLayout(
                fragment.binding?.fridayLayout,
                fragment.binding?.fridayText,
                fragment.selectedIds?.contains(6)
            )
            updateDayLayout(
                fragment.binding?.saturdayLayout,
                fragment.binding?.saturdayText,
                fragment.selectedIds?.contains(7)
            )
        }

        val prescriptionSpinner = fragment.binding?.prescriptionSpinner
        // A `from` value outside these six leaves the dosage-form spinner where it was.
        when (medicineData.from) {
            "Tablet" -> fragment.binding?.dosageFormSpinner ?.setSelection(0)
            "Capsule" -> fragment.binding?.dosageFormSpinner ?.setSelection(1)
            "Injection" -> fragment.binding?.dosageFormSpinner ?.setSelection(2)
            "Drops" -> fragment.binding?.dosageFormSpinner ?.setSelection(3)
            "Liquid" -> fragment.binding?.dosageFormSpinner ?.setSelection(4)
            "Inhaler" -> fragment.binding?.dosageFormSpinner ?.setSelection(5)
        }
        val prescriptionId = fragment.args.presId
        // Matching needs presItems to hold the loaded prescriptions already. If the list is empty
        // or no id equals presId, neither the spinner nor pendingPosition changes. The loop has no
        // break, so with duplicate ids the last match wins.
        fragment.presItems?.forEachIndexed { index, presSpinnerItem ->
            if (presSpinnerItem.id == prescriptionId) {
                prescriptionSpinner?.setSelection(index)
                fragment.pendingPosition = index
            }
        }
    }

    /**
     * Swaps the icon to its active drawable and recolours the label. requireContext throws if the
     * fragment is not attached.
     */
    private fun applyColorResources(imageView: ImageView?, textView: TextView?, iconResId: Int, textColorResId: Int) {
        imageView?.setImageResource(iconResId)
        textView?.setTextColor(ContextCompat.getColor(fragment.requireContext(), textColorResId))
    }

    private fun updateDayLayout(layout: View?, textView: TextView?, isSelected: Boolean?) {
        // This only highlights: a false or null flag leaves the day's background and text colour
        // as they were, so no day is ever cleared here.
        if (isSelected == true) {
            layout?.setBackgroundResource(R.drawable.image_sideshow)
            textView?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.purple))
        }
    }
}
