/*
 * Loads every prescription from the medicine view model's repository into the fragment's spinner
 * item list. Invoking it switches to the IO dispatcher and collects the repository's prescription
 * flow, replacing presItems with name and id pairs on each emission. The call stays suspended
 * until that flow completes or the coroutine is cancelled.
 */
package app.medicine.ui

import android.util.Log
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class FetchPresNames(private val fragment: UpdateMedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            // collectLatest cancels an unfinished rebuild when a newer list arrives, so the log
            // line shows each list only once it is fully rebuilt.
            fragment.medicineViewModel.
                repository.getAllPrescriptions().collectLatest { prescriptions ->
                    // Rebuild the spinner items from each new emission
                    fragment.presItems?.clear()
                    prescriptions.forEach { prescription ->
                        fragment.presItems?.add(
                            PresSpinnerItem(
                                prescription.prescriptionName,
                                prescription.prescriptionId
                            )
                        )
                    }
                    Log.d("presItemsList1", fragment.presItems.toString())
                }
        }
    }
}
