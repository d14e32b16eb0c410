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

class SetPreviousData(private val fragment: UpdateMedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Only the view binding moves to Main, because views must be touched on the main thread.
        // The lookup runs in the caller's context.
        val medicineData = fragment.medicineViewModel.repository.getMedicine(fragment.preferencesViewModel.medId)
        withContext(Dispatchers.Main) {
            bindPreviousData(fragment, medicineData)
        }
    }

    private fun bindPreviousData(fragment: UpdateMedFragment, medicineData: app.prescription.PrescriptionMedicine?) {
        // A null record or null times throws here. Past this line medicineData is treated as
        // non-null.
        fragment.adapterItems.addAll(medicineData?.times!!.toMutableList())
        fragment.adapter?.notifyDataSetChanged()
        fragment.selectedDose = medicineData.remainingPills
        fragment.binding?.notesEdit?.setText(medicineData.medicineName.toString())
        fragment.binding?.editY?.setText(medicineData.numberOfPills.toString())
        fragment.binding?.editX?.setText(medicineData.pillsPerDose.toString())
        fragment.randomId = medicineData.medicineId
        // mealType must match one of these four labels exactly. Any other value leaves mainLayout
        // unchanged, and each branch throws if its layout binding is null.
        when (medicineData.mealType) {
            "During Meal" -> {
                fragment.selectedLayout = fragment.binding?.layoutM!!
                applyColorResources(
                    fragment.binding?.avatarImage,
                    fragment.binding?.nameText,
                    2131165377,
                    2131034148
                )
            }

            "Before Meal" -> {
                fragment.selectedLayout = fragment.binding?.thirdLayout!!
                applyColorResources(
                    fragment.binding?.badgeImage,
                    fragment.binding?.badgeText,
                    2131165317,
                    2131034148
                )
            }

            "After Meal" -> {
                fragment.selectedLayout = fragment.binding?.secondLayout!!
                applyColorResources(
                    fragment.binding?.iconImage,
                    fragment.binding?.titleText,
                    2131165309,
                    2131034148
                )
            }

            "Whenever" -> {
                fragment.selectedLayout = fragment.binding?.layoutS!!
                applyColorResources(
                    fragment.binding?.iconT,
                    fragment.binding?.textU,
                    2131165562,
                    2131034148
                )
            }
        }
        // This runs after the branch so the background lands on whichever layout was chosen.
        fragment.selectedLayout?.setBackgroundResource(2131165440)
        // The meal option is matched by view id, so mealOptions ids must equal the layout ids.
        val selectedMealOption = fragment.mealOptions.find { it.id == fragment.selectedLayout?.id }
        selectedMealOption?.selected = true
        fragment.binding?.layoutJ?.performClick()
        medicineData.days?.let { fragment.selectedIds?.addAll(it) }

        // Seven ids means every day, so one click replaces per-day styling. Otherwise ids 1 to 7
        // map in order to the seven day layouts.
        if (fragment.selectedIds?.size == 7) {
            fragment.binding?.layoutK?.performClick()
        } else {
            updateDayLayout(
                fragment.binding?.layoutF,
                fragment.binding?.textG,
                fragment.selectedIds?.contains(1)
            )
            updateDayLayout(
                fragment.binding?.layoutV,
                fragment.binding?.summaryLabel,
                fragment.selectedIds?.contains(2)
            )
            updateDayLayout(
                fragment.binding?.layoutJ2,
                fragment.binding?.textK,
                fragment.selectedIds?.contains(3)
            )
            updateDayLayout(
                fragment.binding?.layoutQ,
                fragment.binding?.textR,
                fragment.selectedIds?.contains(4)
            )
            updateDayLayout(
                fragment.binding?.layoutH,
                fragment.binding?.textI,
                fragment.selectedIds?.contains(5)
            )
            updateDayLayout(
                fragment.binding?.layoutP,
                fragment.binding?.priceText,
                fragment.selectedIds?.contains(6)
            )
            updateDayLayout(
                fragment.binding?.layoutD,
                fragment.binding?.textE,
                fragment.selectedIds?.contains(7)
            )
        }

        val pillSpinner = fragment.binding?.typeSpinner
        // A `from` value outside these six leaves the category spinner where it was.
        when (medicineData.from) {
            "Tablet" -> fragment.binding?.categorySpinner ?.setSelection(0)
            "Capsule" -> fragment.binding?.categorySpinner ?.setSelection(1)
            "Injection" -> fragment.binding?.categorySpinner ?.setSelection(2)
            "Drops" -> fragment.binding?.categorySpinner ?.setSelection(3)
            "Liquid" -> fragment.binding?.categorySpinner ?.setSelection(4)
            "Inhaler" -> fragment.binding?.categorySpinner ?.setSelection(5)
        }
        // If presItems is empty or lacks the stored id, nothing is selected. With duplicate ids
        // the last index wins.
        val prescriptionId = fragment.preferencesViewModel.presId
        fragment.presItems?.forEachIndexed { index, presSpinnerItem ->
            if (presSpinnerItem.id == prescriptionId) {
                pillSpinner?.setSelection(index)
                fragment.pendingPosition = index
            }
        }
    }

    private fun applyColorResources(imageView: ImageView?, textView: TextView?, iconResId: Int, textColorResId: Int) {
        imageView?.setImageResource(iconResId)
        textView?.setTextColor(ContextCompat.getColor(fragment.requireContext(), textColorResId))
    }

    /**
     * A false or null isSelected leaves the view untouched. Nothing here resets an unselected day.
     */
    private fun updateDayLayout(layout: View?, textView: TextView?, isSelected: Boolean?) {
        if (isSelected == true) {
            layout?.setBackgroundResource(2131165360)
            textView?.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131034920))
        }
    }
}
