/*
 * Collects each prescription list the repository emits, in the fragment's lifecycle scope, and
 * hands it to collectPrescriptions.
 */
package app.prescriptions

import androidx.lifecycle.lifecycleScope
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun PlansFragment.getData() {
    lifecycleScope.launch {
        viewModel.repository.getAllPrescriptions().collectLatest {
            collectPrescriptions(it)
        }
    }
}
