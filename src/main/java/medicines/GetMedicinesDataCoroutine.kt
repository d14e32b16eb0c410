/*
 * Keeps the medicines screen in step with the stored prescription medicines. getMedicinesData
 * collects the DAO flow and passes each list to loadMedicines. That function either shows the
 * empty state, or rebuilds the fragment's medicineItems off the main thread and then hands the
 * adapter a copy on Main. The rebuild must finish before that copy is taken.
 */
package medicines

import android.view.View.GONE
import android.view.View.VISIBLE
import app.ui.listeners.ViewUtils.invisible
import app.ui.listeners.ViewUtils.show
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun MedicinesFragment.getMedicinesData(){
    // collectLatest cancels a loadMedicines that is still running when a newer list arrives, so
    // only the latest list reaches the adapter.
    viewModel.repository.database.prescriptionDao().observeAll()
        .collectLatest(){
            loadMedicines(it)
        }
}

private suspend fun MedicinesFragment.loadMedicines(items: List<PrescriptionMedicine>){
    // An empty list hides search and list and shows noActMed; topCard keeps whatever visibility it
    // already had.
    if (items.size < 1) {
        withContext(Dispatchers.Main) {
            invisible(binding.searchCard)
            invisible(binding.medicinesRcv)
            show(binding.noActMed)
        }
    } else {
        // Rebuilt off the main thread; the adapter gets a copy afterwards, on Main, so a later
        // rebuild never changes the list it shows.
        withContext(Dispatchers.IO){
            rebuildMedicines(items)
        }
        withContext(Dispatchers.Main){
            binding.searchCard.visibility = VISIBLE
            binding.medicinesRcv.visibility = VISIBLE
            binding.topCard.visibility = VISIBLE
            binding.noActMed.visibility = GONE
            adapter.items = ArrayList(medicineItems)
            adapter.notifyDataSetChanged()
        }
    }
}

private suspend inline fun MedicinesFragment.rebuildMedicines(items: List<PrescriptionMedicine>){
    medicineItems.clear()
    // Sorting newest timestamp first means the duplicate check below keeps the newest entry per
    // medicineId: with medicineId 5 at timestamps 100 and 200, only the 200 entry stays.
    items.sortedWith(ByKeyDescendingComparator).forEach {
        // A null prescriptionId skips the lookup and leaves prescriptioName null.
        val prescription = it.prescriptionId?.let { prescriptionId ->
            viewModel.repository.getPrescriptionEntity(prescriptionId.toInt())
        }
        it.prescriptioName = prescription?.prescriptionName
        if (!medicineItems.any { item -> item.medicineId == it.medicineId })
            medicineItems.add(it)
    }
}

private object ByKeyDescendingComparator : Comparator<PrescriptionMedicine> {
    override fun compare(a: PrescriptionMedicine, b: PrescriptionMedicine): Int {
        return compareValues(b.timestamp, a.timestamp)
    }
}

/**
 * getMedicinesData as a coroutine body, for the Java launch `new GetMedicinesDataCoroutine(fragment, null)`.
 */
class GetMedicinesDataCoroutine(private val fragment: MedicinesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getMedicinesData()
}
