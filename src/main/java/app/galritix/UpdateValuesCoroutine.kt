/*
 * Loads the medicine for args.medId from the repository, plus its prescription when one is linked,
 * then switches to the main thread to fill the fragment's views: texts, unit word, remaining
 * count, weekdays, times list and images. The repository reads run on whatever dispatcher the
 * caller uses, and only the view updates move to Main. Every view access goes through binding?, so
 * updates are skipped when the binding is null. UpdateValuesCoroutine wraps updateValues as a
 * launch block.
 */
package app.galritix

import android.view.View
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix.GalriTixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GalriTixFragment.updateValues() {
    val medicine = viewModel.repository.getMedicine(args.medId)

    // If no medicine has this id, no prescription is loaded and no view is filled.
    if (medicine == null) {
        activity?.runOnUiThread {
            // show som view with error
        }
        return
    }

    val prescription = if (medicine.prescriptionId != null)
        // The id is converted to Int for the lookup, and -1 is passed only if it reads as null
        // here.
        viewModel.repository.getPrescriptionEntity(medicine.prescriptionId?.toInt() ?: -1) else null

    withContext(Dispatchers.Main) {

        // INVISIBLE hides the filter but keeps its layout space.
        binding?.filterView?.visibility = if (args.isFrom == "history" || args.isFrom == "reminders") View.INVISIBLE else View.VISIBLE

        // The unit word is the form name except for two renames, e.g. 10 of "Tablet" shows "10
        // Tablet" and 10 of "Liquid" shows "10 Spoons".
        var from = medicine.from
        if (medicine.from == "Liquid"){
            from = "Spoons"
        }

        if (medicine.from == "Inhaler"){
            from = "Inhalations"
        }

        binding?.medicineNameText?.visibility = View.VISIBLE
        binding?.detailsView?.visibility = View.VISIBLE
        binding?.hintView?.visibility = View.INVISIBLE

        binding?.medicineNameText?.text = medicine.medicineName
        // Without a prescription, both prescription fields are given null text.
        binding?.prescriptionNameText?.text = prescription?.prescriptionName
        binding?.prescribedByText?.text = prescription?.prescribedBy
        binding?.pillsText?.text = "${medicine.numberOfPills} $from"
        binding?.pillsPerDoseText?.text = "${medicine.pillsPerDose} $from"
        binding?.mealTypeText?.text = medicine.mealType

        // A negative count means doses were taken past the supply and is shown as a positive extra
        // count, e.g. -3 gives "You have taken 3 extra Spoons." A null count takes the first
        // branch and shows a dash.
        if ((medicine.remainingPills ?: 0) >= 0)
            binding?.remainingText?.text = "(Remaining $from: ${medicine.remainingPills ?: "-"})"
        else
            binding?.remainingText?.text = "You have taken ${-(medicine.remainingPills ?: -1)} extra $from."

        // Days are numbers with 1 as Sunday, sorted into week order, and numbers outside 1 to 7
        // are dropped; e.g. [4, 2] gives "Monday, Wednesday".
        binding?.daysText?.text = medicine.days?.sorted()?.mapNotNull {
            mapOf(1 to "Sunday",
                2 to "Monday",
                3 to "Tuesday",
                4 to "Wednesday",
                5 to "Thursday",
                6 to "Friday",
                7 to "Saturday")[it]

        }?.joinToString(", ")

        // Reading adapterLazy.value creates the adapter on first use, and the whole list is
        // refreshed after its items are replaced.
        binding?.timesList?.adapter = adapterLazy.value
        adapterLazy.value.items = medicine.times
        adapterLazy.value.notifyDataSetChanged()

        // A form not listed here leaves the image as it was, as does an unlisted meal type below.
        when (medicine.from) {
            "Liquid" -> binding?.typeImage?.setImageResource(R.drawable.liquids)
            "Injection" -> binding?.typeImage?.setImageResource(R.drawable.injection_bottle)
            "Tablet" -> binding?.typeImage?.setImageResource(R.drawable.tablets)
            "Capsule" -> binding?.typeImage?.setImageResource(R.drawable.capsule)
            "Drops" -> binding?.typeImage?.setImageResource(R.drawable.eye_care)
            "Inhaler" -> binding?.typeImage?.setImageResource(R.drawable.inhaler)
        }

        when (medicine.mealType) {
            "Before Meal" -> binding?.mealImage?.setImageResource(R.drawable.placed_by_rules)
            "During Meal" -> binding?.mealImage?.setImageResource(R.drawable.vu_detail_clock)
            "After Meal" -> binding?.mealImage?.setImageResource(R.drawable.timecooked)
            "Whenever" -> binding?.mealImage?.setImageResource(R.drawable.quantity)
        }
    }


}

/**
 * Launch block for updateValues(), as started by GalriTixFragment.onViewCreated.
 */
class UpdateValuesCoroutine(private val fragment: GalriTixFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.updateValues()
}
