/*
 * Keeps a prescription detail screen in step with the database. Each emission of the observed list
 * reloads the selected prescription on the IO dispatcher, then switches to Main to fill the text
 * views and the medicines adapter. The class is itself a suspend function of a CoroutineScope, so
 * it can be launched directly, and it stays suspended while the flow is collected.
 */
package dradaLin.updates

import android.util.Log
import android.view.View
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dradaLin.DradaLinFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class DradaLinUpdateValues(private val fragment: DradaLinFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; the work runs in the contexts that updateValues picks itself.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateValues()

    suspend fun updateValues() {
        withContext(Dispatchers.IO) {
            // collectLatest cancels the handling of an older list once a newer one arrives, so
            // only the latest emission finishes updating the views.
            fragment.viewModelHolder.value.repository.database.prescriptionDao().observeAll().collectLatest { medicines ->
                val prescription =
                    fragment.viewModelHolder.value.repository.getPrescriptionEntity(fragment.navArgs.value.prescriptionId)
                // UI updates must run on the main thread
                withContext(Dispatchers.Main) {
                    fragment.binding.prescriptionName.text = prescription?.prescriptionName
                    fragment.binding.prescribedBy.text = prescription?.prescribedBy
                    // If a date is null, the string template prints "null" in its place.
                    fragment.binding.dates.text =
                        "${prescription?.startDate?.formatDate()} - ${prescription?.endDate?.formatDate()}"
                    fragment.binding.note.text =
                        prescription?.note.takeIf { it.isNullOrEmpty().not() }
                            ?: "No Note Added"

                    val adapter = fragment.adapterHolder.value
                    fragment.binding.medicinesList.adapter = adapter
                    val prescriptionMedicines =
                        medicines.filter { it.prescriptionId == fragment.navArgs.value.prescriptionId }
                    // INVISIBLE hides the empty-state view but keeps its layout space.
                    if (prescriptionMedicines.size > 0) {
                        fragment.binding.noActMed.visibility = View.INVISIBLE
                    } else {
                        fragment.binding.noActMed.visibility = View.VISIBLE
                    }
                    // The adapter gets a fresh mutable list of only this prescription's medicines,
                    // and notifyDataSetChanged then redraws every row.
                    adapter.medicines =
                        medicines.filter {
                            it.prescriptionId == fragment.navArgs.value.prescriptionId
                        }.toMutableList()


                    Log.e("ListIsLess", "updateValues:${adapter.medicines}${adapter.medicines.size} ")
                    adapter.notifyDataSetChanged()
                    Log.e("ListIsLess", "Size:${adapter.medicines.size} ")
                }

            }
        }

    }


}
