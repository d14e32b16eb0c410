/*
 * Mirrors the repository's prescription list into the fragment's prescriptionItems as name-and-id
 * spinner items, clearing and rebuilding the list on every emission so it matches the latest data.
 */
package app.medinfo

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun MedInfoWithPresFragment.fetchPresNamesCoroutine() {
    lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher within lifecycleScope; collectLatest drops an unfinished
            // rebuild when a newer list arrives, and a null prescriptionItems makes each emission
            // a no-op.
            viewModel.value.repository.getAllPrescriptions()
                .collectLatest { prescriptions ->
                    prescriptionItems?.clear()
                    prescriptions.forEachIndexed { _, prescription ->
                        prescriptionItems?.add(
                            PresSpinnerItem(
                                prescription.prescriptionName,
                                prescription.prescriptionId
                            )
                        )
                    }
                    Log.d("presItemsList1",prescriptionItems.toString())
                }
        }
    }
}
